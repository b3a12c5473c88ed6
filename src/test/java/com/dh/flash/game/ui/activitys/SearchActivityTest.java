package com.dh.flash.game.ui.activitys;

import android.content.Intent;
import android.widget.EditText;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.VideoInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private AppServer server;
    private int requests;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SearchActivity search(String key) {
        SearchActivity search = Screens.launch(SearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        ((EditText) search.findViewById(R.id.et_search_key)).setText(key);
        Screens.click(search, R.id.tv_search);
        Screens.idle(300);
        return search;
    }

    @Test
    public void aKeywordFindsVideosAndOneOpensItsDetails() {
        SearchActivity search = search("星");
        List<String> texts = Screens.texts(search);
        assertTrue(texts.contains("星际远航"));
        assertTrue(texts.contains("星空下的约定"));
        assertFalse(texts.contains("山海奇谭"));

        ((android.view.View) search.findViewById(R.id.img_video).getParent()).performClick();
        Intent open = Screens.nextStarted();
        assertEquals("com.dh.flash.game.ui.activitys.VideoInfoActivity", open.getComponent().getClassName());
        assertEquals("v3", ((VideoInfo) open.getSerializableExtra("videoInfo")).dataId);
    }

    @Test
    public void anEmptyKeywordAsksNothing() {
        server.route("/front/searchKeyWordApi/getVideoListByKeyWord.do", request -> {
            requests++;
            return null;
        });
        SearchActivity search = search("  ");
        assertEquals(0, requests);
        assertFalse(Screens.texts(search).contains("星际远航"));
    }

    @Test
    public void aServerErrorShowsItsMessage() {
        server.route("/front/searchKeyWordApi/getVideoListByKeyWord.do", request -> {
            com.google.gson.JsonObject res = new com.google.gson.JsonObject();
            res.addProperty("code", 500);
            res.addProperty("msg", "搜索服务维护中");
            return res;
        });
        SearchActivity search = search("星");
        assertEquals("搜索服务维护中", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(search).contains(search.getString(R.string.view_error_retry)));
    }
}
