package com.dh.flash.game.ui.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.Collection;
import com.dh.flash.game.model.bean.VideoInfo;
import com.dh.flash.game.ui.fragments.MineFragment;
import com.dh.flash.game.ui.fragments.RecommendFragment;
import com.dh.flash.game.ui.view.VideoListView;
import com.dh.flash.game.utils.PreUtils;
import com.dh.flash.game.widget.theme.Theme;
import com.google.gson.JsonObject;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.simple.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The video screens: the recommend tab's "找片" and "影视" links and the tabs they open. */
@RunWith(RobolectricTestRunner.class)
public class VideoTabsTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        Screens.clicksEnabled();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps a link of the recommend tab's header and opens the screen it starts. */
    private Activity openFromRecommend(int link, Class<?> expected) throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecommendFragment()).commitNow();
        Screens.idle(300);
        Screens.nextStarted();
        host.findViewById(link).performClick();
        Intent open = Screens.nextStarted();
        assertEquals(expected.getName(), open.getComponent().getClassName());
        Activity screen = Screens.follow(open);
        Screens.idle(300);
        return screen;
    }

    /** Clicks the list cell whose title is the given text. */
    private static void clickCell(Activity activity, String title) {
        View cell = find(activity.getWindow().getDecorView(), title);
        ((View) cell.getParent()).performClick();
        Screens.idle(0);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static JsonObject failure(String msg) {
        JsonObject res = new JsonObject();
        res.addProperty("code", 500);
        res.addProperty("msg", msg);
        return res;
    }

    @Test
    public void findMovieShowsTheColumnsAndAColumnListsItsVideos() throws Exception {
        Activity find = openFromRecommend(R.id.my_record_rl2, FunctionFindActivity.class);
        assertTrue(Screens.texts(find).contains("热播"));
        clickCell(find, "精彩推荐");
        Activity list = Screens.follow(Screens.nextStarted());
        Screens.idle(300);
        assertTrue(Screens.texts(list).contains("精彩推荐"));
        assertTrue(Screens.texts(list).contains("江湖夜雨"));
        assertFalse(Screens.texts(list).contains("热播一号"));

        clickCell(list, "星际远航");
        assertEquals("v3", ((VideoInfo) Screens.nextStarted().getSerializableExtra("videoInfo")).dataId);
    }

    @Test
    public void columnsThatFailToLoadShowTheErrorView() throws Exception {
        server.route("/front/homePageApi/homePage.do", request -> failure("视频服务维护中"));
        Activity find = openFromRecommend(R.id.my_record_rl2, FunctionFindActivity.class);
        assertEquals("视频服务维护中", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(find).contains(find.getString(R.string.view_error_retry)));
    }

    @Test
    public void anUnknownColumnAndAFailedNextPageAreTold() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoListActivity.class)
                .putExtra("catalogId", "没有").putExtra("title", "没有");
        Activity list = Screens.launch(VideoListActivity.class, intent);
        Screens.idle(300);
        assertEquals("栏目不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(list).contains(list.getString(R.string.view_error_retry)));

        list = Screens.launch(VideoListActivity.class, intent.putExtra("catalogId", "精彩推荐"));
        Screens.idle(300);
        server.route("/front/columns/getVideoList.do", request -> failure("下一页取不到"));
        ((VideoListView) list.findViewById(R.id.video_list_view)).onLoadMore();
        Screens.idle(300);
        assertEquals("下一页取不到", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.texts(list).contains("山海奇谭"));
    }

    @Test
    public void discoverDealsTheVideosAsCardsAndReloadsWhenDealt() throws Exception {
        Activity find = openFromRecommend(R.id.my_record_rl2, FunctionFindActivity.class);
        Screens.click(find, R.id.tab_discover);
        Screens.idle(300);
        assertTrue(Screens.texts(find).contains("热播一号"));
        for (int i = 0; i < 4; i++) {
            Screens.clicksEnabled();
            Screens.click(find, R.id.btn_next);
        }
        assertFalse(Screens.texts(find).contains("江湖夜雨"));
        assertEquals(View.VISIBLE, find.findViewById(R.id.tv_nomore).getVisibility());

        Screens.clicksEnabled();
        Screens.click(find, R.id.tv_nomore);
        Screens.idle(300);
        clickCell(find, "热播一号");
        assertEquals("v1", ((VideoInfo) Screens.nextStarted().getSerializableExtra("videoInfo")).dataId);
    }

    @Test
    public void discoverThatFailsToLoadOffersAReload() throws Exception {
        server.route("/front/homePageApi/homePage.do", request -> failure("视频服务维护中"));
        Activity find = openFromRecommend(R.id.my_record_rl2, FunctionFindActivity.class);
        Screens.click(find, R.id.tab_discover);
        Screens.idle(300);
        assertEquals(View.GONE, find.findViewById(R.id.loading).getVisibility());
        assertEquals(View.VISIBLE, find.findViewById(R.id.tv_nomore).getVisibility());
    }

    @Test
    public void aClosedMineTabIsNotRefilledByALaterCollect() {
        ActivityController<FunctionMoreActivity> closed = Robolectric.buildActivity(FunctionMoreActivity.class).setup();
        Screens.idle(300);
        Fragment mine = null;
        for (Fragment f : closed.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f;
            }
        }
        RecyclerArrayAdapter<?> list = (RecyclerArrayAdapter<?>) Screens.listIn(mine.getView().findViewById(R.id.recyclerView)).getAdapter();
        closed.pause().stop().destroy();

        HistoryActivityTest.collect("v5", "秦时明月");
        EventBus.getDefault().post("", "Refresh_Collection_List");
        Screens.idle(0);
        assertEquals(0, list.getCount());
    }

    @Test
    public void mineListsTheCollectedVideosAndOpensThemesAndCollection() throws Exception {
        HistoryActivityTest.collect("v4", "江湖夜雨");
        Activity more = openFromRecommend(R.id.my_record_rl4, FunctionMoreActivity.class);
        Screens.click(more, R.id.tab_mine);
        assertTrue(Screens.texts(more).contains("江湖夜雨"));

        Screens.click(more, R.id.rl_collection);
        assertEquals(HistoryActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());

        Screens.clicksEnabled();
        Screens.click(more, R.id.rl_them);
        Activity themes = Screens.follow(Screens.nextStarted());
        clickCell(themes, "Blue");
        assertEquals(Theme.Blue, PreUtils.getCurrentTheme(themes));
        assertTrue(Screens.texts(themes).contains(themes.getString(R.string.theme_set_title, "Blue")));
        Screens.click(themes, R.id.rl_collect_clear);
        assertEquals(Theme.Black, PreUtils.getCurrentTheme(themes));
    }
}
