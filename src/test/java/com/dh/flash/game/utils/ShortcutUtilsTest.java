package com.dh.flash.game.utils;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.dh.flash.game.Screens;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.activitys.WelcomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab's createDesktop / 放到桌面: the shortcut asked of the launcher, the check of the
 * launcher's table, and the shortcut opening its link through the start page.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortcutUtilsTest {
    private static final String LAUNCHER = "com.example.launcher";
    private static final List<String> launcherTitles = new ArrayList<>();
    private final List<ShortcutUtils.AddShortcutResult> checks = new ArrayList<>();
    private final Context context = RuntimeEnvironment.getApplication();

    /** The launcher's table of shortcuts, as launchers publish it. */
    public static class LauncherSettings extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"title"});
            if (launcherTitles.contains(args[0])) {
                cursor.addRow(new Object[]{args[0]});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Subscriber(tag = "check_webview_desktop")
    public void onCheck(ShortcutUtils.AddShortcutResult result) {
        checks.add(result);
    }

    @Before
    public void setUp() {
        launcherTitles.clear();
        EventBus.getDefault().register(this);
        ResolveInfo home = new ResolveInfo();
        home.activityInfo = new ActivityInfo();
        home.activityInfo.packageName = LAUNCHER;
        home.activityInfo.name = LAUNCHER + ".Launcher";
        shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), home);
        ProviderInfo provider = new ProviderInfo();
        provider.authority = LAUNCHER + ".settings";
        provider.readPermission = LAUNCHER + ".permission.READ_SETTINGS";
        PackageInfo pack = new PackageInfo();
        pack.packageName = LAUNCHER;
        pack.providers = new ProviderInfo[]{provider};
        shadowOf(context.getPackageManager()).installPackage(pack);
        Robolectric.buildContentProvider(LauncherSettings.class).create(provider.authority);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void shortcutIsAskedCheckedAndOpensItsLink() throws Exception {
        ShortcutUtils.addShortcut("page1", null, 3, context, "Game", "", "http://127.0.0.1/page/game", true, false, false);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent ask = sent.get(sent.size() - 1);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", ask.getAction());
        assertEquals("Game", ask.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertEquals(1, checks.size());
        assertEquals(3, checks.get(0).callbackId);

        // 桌面还没有它；桌面加上之后查得到
        assertFalse(ShortcutUtils.hasShortcut(context, "Game"));
        launcherTitles.add("Game");
        assertTrue(ShortcutUtils.hasShortcut(context, "Game"));

        // 点桌面图标：启动页打开链接
        SystemUtils.isFirstOpenAppRequestPermissions(context, true);
        Intent shortcut = ask.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        assertEquals(WelcomeActivity.class.getName(), shortcut.getComponent().getClassName());
        WelcomeActivity welcome = Screens.launch(WelcomeActivity.class, shortcut);
        Intent page = Screens.nextStarted();
        WebViewInfo info = (WebViewInfo) page.getSerializableExtra("webViewInfo");
        assertEquals("http://127.0.0.1/page/game", info.url);
        assertEquals("Game", info.title);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void pageGivingAnIconGetsNoShortcut() {
        ShortcutUtils.addShortcut("page1", null, 3, context, "Game", "http://127.0.0.1/img/2196F3.png", "http://127.0.0.1/page/game", true, false, false);
        assertTrue(checks.isEmpty());
    }
}
