package com.dh.flash.game.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.WebPage;
import com.dh.flash.game.model.bean.WebViewInfo;
import com.dh.flash.game.ui.activitys.InviteShareFriendActivity;
import com.dh.flash.game.ui.activitys.MainActivity;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivity;
import com.dh.flash.game.ui.activitys.ShellScreens;
import com.dh.flash.game.ui.activitys.WebViewItemActivity;
import com.dh.flash.game.ui.activitys.WelcomeActivity;
import com.dh.flash.game.utils.SystemUtils;
import com.dh.flash.game.wxapi.WXEntryActivity;
import com.dh.flash.game.wxapi.WXPayEntryActivityTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.AppServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stand-in server's share page (/page/share) opened from the main shell's web tab: its links
 * (sdw:// commands) open the share sheet, WeChat, the desktop shortcut and the invite poster, and
 * each result comes back to the page as sdwCallback(callbackId, result).
 */
@RunWith(RobolectricTestRunner.class)
public class SharePageTest {
    private AppServer server;
    private android.webkit.WebView page;
    private final Map<String, String> links = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        server = AppServer.start();
        MainActivity main = ShellScreens.openMain().get();
        android.webkit.WebView home = WebPage.page(main, 0);
        WebPage.load(home);
        while (Screens.nextStarted() != null) {
            // the welcome flow's own starts
        }
        WebPage.send(home, "openWindow", "{\"callbackId\":1,\"args\":{\"title\":\"share\",\"link\":\"" + server.url() + "/page/share\"}}");
        WebViewItemActivity item = ShellScreens.follow(Screens.nextStarted());
        page = WebPage.core(item.getWindow().getDecorView());
        Matcher m = Pattern.compile("<a href=\"([^\"]*)\">([^<]*)</a>").matcher(WebPage.load(page));
        while (m.find()) {
            links.put(m.group(2), m.group(1));
        }
    }

    @After
    public void tearDown() {
        ShellScreens.closeAll();
        server.stop();
    }

    /** The user taps a link of the page. */
    private void tapLink(String label) {
        assertTrue(WebPage.navigate(page, links.get(label)));
        Screens.idle(0);
    }

    private static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static void tap(RecyclerView row, String label) {
        row.measure(0, 0);
        row.layout(0, 0, 1000, 300);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (label.equals(((TextView) row.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                row.getChildAt(i).performClick();
                Screens.idle(0);
                return;
            }
        }
        throw new AssertionError("no " + label);
    }

    /** WeChat answers the share it was sent. */
    private static void wechatAnswers(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Screens.launch(WXEntryActivity.class, WXPayEntryActivityTest.fromWechat(WXEntryActivity.class, resp));
    }

    /** The page sets its tool bar and share texts, then the user taps its share link. */
    private MultifunctionalShareActivity openSheet() throws Exception {
        for (String label : new String[]{"设置工具栏", "设置微信分享", "设置朋友圈分享", "设置QQ分享", "分享"}) {
            tapLink(label);
        }
        return ShellScreens.follow(Screens.nextStarted());
    }

    @Test
    public void toolBarSheetSharesToQQAndThePageHearsIt() throws Exception {
        installApp("com.tencent.mobileqq");
        MultifunctionalShareActivity sheet = openSheet();
        List<String> texts = Screens.texts(sheet);
        assertTrue(texts.toString(), texts.contains("微信好友") && texts.contains("QQ好友") && texts.contains("复制链接"));
        tap((RecyclerView) sheet.findViewById(R.id.recycler_view_share), "QQ好友");
        Intent toQQ = Screens.nextStarted();
        assertEquals("com.tencent.mobileqq", toQQ.getPackage());
        assertTrue(toQQ.getStringExtra(Intent.EXTRA_TEXT).contains(server.url() + "/page/share"));
        assertTrue(WebPage.lastUrl(page), WebPage.lastUrl(page).endsWith("(13,{\"result\":1,\"msg\":\"分享成功\"})"));
    }

    @Test
    public void toolBarCopyLinkCopiesThePageLink() throws Exception {
        tap((RecyclerView) openSheet().findViewById(R.id.recycler_view_function), "复制链接");
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(server.url() + "/page/share", clipboard.getText().toString());
    }

    @Test
    public void shareToWechatFriendGoesToWechatWhoseAnswerReachesThePage() throws Exception {
        installApp("com.tencent.mm");
        tapLink("分享给微信好友");
        assertEquals("com.tencent.mm", Screens.nextStarted().getComponent().getPackageName());
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertTrue(WebPage.lastUrl(page), WebPage.lastUrl(page).endsWith("(23,{\"result\":2,\"msg\":\"取消分享\"})"));
    }

    @Test
    public void desktopShortcutOpensThePageThroughTheStartPage() throws Exception {
        tapLink("放到桌面");
        Screens.idle(300);
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent shortcut = sent.get(sent.size() - 1).getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        SystemUtils.isFirstOpenAppRequestPermissions(RuntimeEnvironment.getApplication(), true);
        ShellScreens.start(WelcomeActivity.class, shortcut);
        WebViewInfo info = (WebViewInfo) Screens.nextStarted().getSerializableExtra("webViewInfo");
        assertEquals(server.url() + "/page/share", info.url);
    }

    @Test
    public void inviteOpensThePosterAndClosingItTellsThePage() throws Exception {
        tapLink("邀请好友");
        ActivityController<InviteShareFriendActivity> controller = ShellScreens.start(InviteShareFriendActivity.class, Screens.nextStarted());
        InviteShareFriendActivity invite = controller.get();
        assertTrue(Screens.texts(invite).contains("AB12"));
        Screens.click(invite, R.id.tv_cancel);
        assertTrue(invite.isFinishing());
        controller.pause().stop().destroy();
        Screens.idle(0);
        assertTrue(WebPage.lastUrl(page), WebPage.lastUrl(page).endsWith("(22,{\"result\":2,\"msg\":\"取消分享\"})"));
    }
}
