package com.dh.flash.game.ui.activitys;

import android.content.Intent;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.model.db.RealmHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VideoInfoActivityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        Screens.clicksEnabled();
    }

    @After
    public void tearDown() {
        RealmHelper.getInstance().deleteAllCollection();
        server.stop();
    }

    private static VideoInfoActivity open(String id) {
        VideoInfo video = new VideoInfo();
        video.dataId = id;
        VideoInfoActivity info = Robolectric.buildActivity(VideoInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoInfoActivity.class).putExtra("videoInfo", video)).setup().get();
        // 先让页面排版（建好两个分页），如同真机上详情返回之前
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        Screens.idle(300);
        return info;
    }

    @Test
    public void detailsShowAndCollectingListsItInTheCollection() {
        VideoInfoActivity info = open("v2");
        List<String> texts = Screens.texts(info);
        assertTrue(texts.contains("山海奇谭"));
        assertTrue(texts.contains("评分：8.6"));
        assertTrue(texts.contains("导演：李导"));

        Screens.click(info, R.id.rl_collect);
        assertEquals("山海奇谭", RealmHelper.getInstance().getCollectionList().get(0).getTitle());
        Screens.click(info, R.id.rl_collect);
        assertEquals(0, RealmHelper.getInstance().getCollectionList().size());

        Screens.click(info, R.id.btn_play);
        assertEquals(server.url() + "/page/home",
                ((com.dh.flash.game.model.bean.WebViewInfo) Screens.nextStarted().getSerializableExtra("webViewInfo")).url);
    }

    @Test
    public void anUnknownVideoShowsTheServersMessage() {
        open("nope");
        assertEquals("视频不存在", ShadowToast.getTextOfLatestToast());
    }
}
