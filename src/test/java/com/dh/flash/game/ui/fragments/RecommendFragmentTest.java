package com.dh.flash.game.ui.fragments;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.HomeGameRes;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.model.db.RealmHelper;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.SearchActivity;
import com.dh.flash.game.ui.activitys.ShellScreens;
import com.dh.flash.game.ui.view.RecommendView;
import com.dh.flash.game.utils.SystemUtils;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecommendFragmentTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
    }

    @After
    public void tearDown() {
        ShellScreens.closeAll();
        server.stop();
    }

    private FragmentActivity showRecommendTab() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RecommendFragment()).commitNow();
        Screens.idle(300);
        return host;
    }

    /** The main shell on its recommend tab, as a new user reaches it. */
    private static MainActivity openRecommendTab() {
        MainActivity main = ShellScreens.openMain().get();
        Screens.click(main, R.id.tab_rl_normal4);
        Screens.idle(300);
        return main;
    }

    @Test
    public void theSearchBoxOpensSearch() {
        MainActivity main = openRecommendTab();
        while (Screens.nextStarted() != null) {
            // 之前打开的页面(如隐藏网页)
        }
        Screens.click(main, R.id.rlGoSearch);
        assertEquals(SearchActivity.class.getName(), Screens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedAndOkDownloadsIt() {
        openRecommendTab();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("检测到有新版本，是否更新？", shadowOf(dialog).getTitle());
        assertEquals("新增视频专区，修复已知问题", shadowOf(dialog).getMessage());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle(0);
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(server.url() + "/apk/sdw.apk",
                shadowOf(shadowOf(dm).getRequest(RealmHelper.getInstance().getDownLoadInfoId())).getUri().toString());
    }

    @Test
    public void theSameVersionOffersNothing() {
        server.section("recommend").getAsJsonObject("appVersion")
                .addProperty("codever", SystemUtils.getVersionCode(RuntimeEnvironment.getApplication()));
        openRecommendTab();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void newsListLoadsPagesAndAClickOpensThePage() {
        FragmentActivity host = showRecommendTab();
        List<String> texts = Screens.texts(host);
        assertTrue(texts.contains("新版本上线：跨服战场开启"));
        assertTrue(texts.contains("新手入门攻略"));
        // show_type不为0的条目不显示
        assertFalse(texts.contains("视频专题（不在列表里显示）"));
        // 轮播图来自内置数据，圆点按图片数生成
        assertEquals(3, ((android.view.ViewGroup) host.findViewById(R.id.circles)).getChildCount());

        // 滑到底：下一页接在后面
        ((RecommendView) host.findViewById(R.id.one_view)).onLoadMore();
        Screens.idle(300);
        RecyclerArrayAdapter<HomeGameRes.ListBean> adapter = listAdapter(host.findViewById(R.id.recyclerView));
        assertEquals(6, adapter.getCount());
        assertEquals("春节礼包免费领", adapter.getItem(5).getTitle());

        Screens.nextStarted();
        host.findViewById(R.id.entity_ll_visible).performClick();
        Intent open = Screens.nextStarted();
        assertEquals("com.dh.flash.game.ui.activitys.WebViewItemActivity", open.getComponent().getClassName());
        WebViewInfo info = (WebViewInfo) open.getSerializableExtra("webViewInfo");
        assertEquals(server.url() + "/page/home", info.url);
    }

    @Test
    public void serverErrorShowsTheErrorView() {
        server.route("/index.php", request -> {
            throw new IllegalStateException("down");
        });
        FragmentActivity host = showRecommendTab();
        assertTrue(Screens.texts(host).contains(host.getString(R.string.view_error_retry)));
    }

    @Test
    public void noNetworkTellsTheUser() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        showRecommendTab();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.connect_failed_check_net), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void meizuChannelShowsTheVideoHomePage() throws Exception {
        ApplicationInfo app = RuntimeEnvironment.getApplication().getPackageManager()
                .getApplicationInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_META_DATA);
        if (app.metaData == null) {
            app.metaData = new Bundle();
        }
        app.metaData.putString("PUBLIC_CHANNEL", "meizu");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(packageInfo(app));
        FragmentActivity host = showRecommendTab();
        List<String> texts = Screens.texts(host);
        // "精彩推荐"栏目的视频
        assertTrue(texts.contains("山海奇谭"));
        assertFalse(texts.contains("热播一号"));
    }

    @SuppressWarnings("unchecked")
    static <T> RecyclerArrayAdapter<T> listAdapter(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerArrayAdapter<T>) ((RecyclerView) view).getAdapter();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerArrayAdapter<T> found = listAdapter(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static android.content.pm.PackageInfo packageInfo(ApplicationInfo app) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = app.packageName;
        info.applicationInfo = app;
        return info;
    }
}
