package com.dh.flash.game.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.app.UserManager;
import com.dh.flash.game.model.bean.UserInfo;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.MyMoreAttentionActivity;
import com.dh.flash.game.ui.activitys.PrefectureDetailsActivity;
import com.google.gson.JsonArray;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;


import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community tab (CommunityFragment in MainActivity) and the topic-area pages, against the
 * stand-in server's "community" data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CommunityTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        signIn(1001, "tok-1001");
        Screens.clicksEnabled();
    }

    @After
    public void tearDown() {
        UserManager.getInstance().user = null;
        UserManager.getInstance().isLogin = false;
        server.stop();
    }

    @Test
    public void latestPostsLoadPageByPageAndATapOpensThePost() throws Exception {
        Activity main = openCommunity();
        // 第一页5帖，加载更多带出第6帖
        assertNotNull(withText(main, "三国国战心得"));
        assertNotNull(withText(main, "仙侠攻略"));
        assertNotNull(withText(main, "社区公约"));
        Screens.picture(main, "community_latest");

        itemOf(withText(main, "三国国战心得")).performClick();
        Intent next = Screens.nextStarted();
        assertEquals("com.dh.flash.game.ui.activitys.PostDetailsActivity", next.getComponent().getClassName());
        assertEquals("c5", next.getStringExtra("postId"));
    }

    @Test
    public void deletingOwnPostRemovesItEverywhere() {
        Activity main = openCommunity();
        View item = itemOf(withText(main, "三国国战心得"));
        item.findViewById(R.id.iv_more_function).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delete).performClick();
        Screens.idle(1000);

        assertNull(withText(main, "三国国战心得"));
        assertNotNull(withText(main, "新人报到"));
        assertFalse(server.section("community").getAsJsonArray("notes").toString().contains("\"c5\""));
    }

    @Test
    public void followingAnAreaSticksOnTheServer() throws Exception {
        Activity main = openCommunity();
        Screens.click(main, R.id.btn_community_main_area);
        Screens.idle(800);
        assertNotNull(withText(main, "#仙侠世界"));

        View row = itemOf(withText(main, "#仙侠世界"));
        TextView follow = row.findViewById(R.id.btn_attention);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        Screens.idle(800);

        assertEquals("已关注", follow.getText().toString());
        Screens.picture(main, "community_areas");
        assertTrue(server.section("community").getAsJsonObject("follows").getAsJsonArray("1001").toString().contains("2"));
        // 关注的专区也出现在“关注”标签的帖子里
        Screens.click(main, R.id.btn_community_main_attention);
        Screens.idle(800);
        assertNotNull(withText(main, "仙侠新区开了"));
    }

    @Test
    public void areaPageKeepsFollowsRightWithoutAdsPastThreeAndAfterAClosedPage() throws Exception {
        JsonObject community = server.section("community");
        JsonArray ads = community.getAsJsonArray("adList");
        while (ads.size() > 0) {
            ads.remove(0);
        }
        for (int id = 4; id <= 5; id++) {
            JsonObject more = community.getAsJsonArray("topic").get(2).getAsJsonObject().deepCopy();
            more.addProperty("id", id);
            more.addProperty("name", "新手村" + id);
            community.getAsJsonArray("topic").add(more);
        }
        JsonArray follows = new JsonArray();
        follows.add(1);
        follows.add(2);
        follows.add(3);
        community.getAsJsonObject("follows").add("1001", follows);

        Activity main = openCommunity();
        Screens.click(main, R.id.btn_community_main_area);
        Screens.idle(800);
        // the followed areas show even when no ads come with them
        View mine = main.findViewById(R.id.recyclerView_my_attention_prefecture);
        assertEquals(View.VISIBLE, mine.getVisibility());
        assertEquals(3, ((RecyclerArrayAdapter<?>) Screens.listIn(mine).getAdapter()).getCount());

        View row = itemOf(withText(main, "#新手村4"));
        row.findViewById(R.id.btn_attention).performClick();
        Screens.idle(800);
        // a fourth follow is kept on its row when the row is drawn again
        ((RecyclerView) row.getParent()).getAdapter().notifyDataSetChanged();
        Screens.idle(0);
        assertEquals("已关注", ((TextView) itemOf(withText(main, "#新手村4")).findViewById(R.id.btn_attention)).getText().toString());

        // signed out, a follow asks for login; a page opened and closed meanwhile asks no more
        UserManager.getInstance().clearUserInfo(main);
        Screens.idle(0);
        countLogins();
        itemOf(withText(main, "#新手村5")).findViewById(R.id.btn_attention).performClick();
        Screens.idle(0);
        int asks = countLogins();
        signIn(1001, "tok-1001");
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        openCommunity(closed.get());
        Screens.click(closed.get(), R.id.btn_community_main_area);
        Screens.idle(800);
        closed.pause().stop().destroy();
        UserManager.getInstance().clearUserInfo(main);
        countLogins();
        itemOf(withText(main, "#新手村5")).findViewById(R.id.btn_attention).performClick();
        Screens.idle(0);
        assertEquals(asks, countLogins());
    }

    @Test
    public void areaDetailsShowItsPostsAndFollowToggles() throws Exception {
        Activity main = openCommunity();
        Screens.click(main, R.id.btn_community_main_area);
        Screens.idle(800);
        itemOf(withText(main, "#休闲小游戏")).performClick();
        Intent open = Screens.nextStarted();
        assertEquals(PrefectureDetailsActivity.class.getName(), open.getComponent().getClassName());
        Activity details = Screens.follow(open);
        Screens.idle(800);
        assertNotNull(withText(details, "休闲游戏推荐"));
        assertNull(withText(details, "三国国战心得"));
        assertEquals("轻松一刻", ((TextView) details.findViewById(R.id.tv_prefecture_sub)).getText().toString());
        Screens.picture(details, "prefecture_details");

        TextView follow = details.findViewById(R.id.tv_header_attention);
        assertEquals("+ 关注", follow.getText().toString());
        follow.performClick();
        Screens.idle(500);
        assertEquals("已关注", follow.getText().toString());
        assertTrue(server.section("community").getAsJsonObject("follows").getAsJsonArray("1001").toString().contains("3"));

        follow.performClick();
        Screens.idle(500);
        assertEquals("+ 关注", follow.getText().toString());
        assertFalse(server.section("community").getAsJsonObject("follows").getAsJsonArray("1001").toString().contains("3"));
    }

    @Test
    public void myFollowedAreasListsThemAndUnfollowRemovesTheRow() {
        signIn(1002, "tok-1002");
        Activity page = Screens.launch(MyMoreAttentionActivity.class, null);
        Screens.idle(800);
        assertNotNull(withText(page, "#三国天下"));
        View row = itemOf(withText(page, "#仙侠世界"));
        row.findViewById(R.id.btn_attention).performClick();
        Screens.idle(800);

        assertNull(withText(page, "#仙侠世界"));
        assertNotNull(withText(page, "#三国天下"));
        assertEquals("[1]", server.section("community").getAsJsonObject("follows").getAsJsonArray("1002").toString());
    }

    @Test
    public void choosingAnAreaForANewPostSendsItBack() throws Exception {
        Activity main = openCommunity();
        Screens.click(main, R.id.rl_publish_note);
        Activity publish = Screens.follow(Screens.nextStarted());
        Screens.click(publish, R.id.ll_choose_prefecture);
        Activity choose = Screens.follow(Screens.nextStarted());
        Screens.idle(800);
        assertNotNull(withText(choose, "#仙侠世界"));

        Screens.click(choose, R.id.tv_my_prefecture);
        Screens.idle(800);
        assertNull(withText(choose, "#仙侠世界"));
        itemOf(withText(choose, "#三国天下")).performClick();
        Screens.idle(0);

        assertTrue(choose.isFinishing());
        assertEquals("三国天下", ((TextView) publish.findViewById(R.id.tv_choose_prefecture)).getText().toString());
    }

    @Test
    public void searchButtonOpensSearch() {
        Activity main = openCommunity();
        Screens.click(main, R.id.rl_search);
        Intent next = Screens.nextStarted();
        while (next != null && !next.getComponent().getClassName().endsWith("SearchActivity")) {
            next = Screens.nextStarted();
        }
        assertNotNull(next);
    }

    @Test
    public void emptyListsShowTheirEmptyViews() {
        signIn(1003, "tok-1003");
        Activity main = openCommunity();
        Screens.click(main, R.id.btn_community_main_mine);
        Screens.idle(800);
        assertNotNull(withText(main, "还没有发过帖子"));
        Screens.click(main, R.id.btn_community_main_attention);
        Screens.idle(800);
        assertNotNull(withText(main, "还没有关注的专区的帖子"));
    }

    @Test
    public void expiredLoginSendsToLogin() {
        signIn(1001, "stale-token");
        openCommunity();
        assertTrue(startedLogin());
        Activity page = Screens.launch(MyMoreAttentionActivity.class, null);
        Screens.idle(500);
        assertTrue(page.isFinishing());
        assertTrue(startedLogin());
    }

    @Test
    public void serverErrorLeavesTheListLoading() {
        server.stop();
        Activity main = openCommunity();
        assertNull(withText(main, "三国国战心得"));
        assertFalse(startedLogin());
    }

    // ---- helpers ----

    public static void signIn(int id, String token) {
        UserInfo user = new UserInfo();
        user.setId(id);
        user.setToken(token);
        user.setNick("u" + id);
        user.setPromotionID(1);
        UserManager.getInstance().init(RuntimeEnvironment.getApplication(), user);
    }

    private static Activity openCommunity() {
        return openCommunity(Screens.launch(MainActivity.class, null));
    }

    private static Activity openCommunity(MainActivity main) {
        CommunityFragment fragment = new CommunityFragment();
        fragment.setArguments(new Bundle());
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Screens.idle(1000);
        return main;
    }

    private static boolean startedLogin() {
        return countLogins() > 0;
    }

    /** How many login pages were started since the last look. */
    private static int countLogins() {
        int logins = 0;
        for (Intent next = Screens.nextStarted(); next != null; next = Screens.nextStarted()) {
            logins += next.getComponent().getClassName().endsWith("SMSLoginActivity") ? 1 : 0;
        }
        return logins;
    }

    /** The shown text view whose text contains the given text, or null. */
    private static TextView withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list row a view sits in. */
    private static View itemOf(View view) {
        while (!(view.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
