package com.dh.flash.game.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dh.flash.game.R;
import com.dh.flash.game.Screens;
import com.dh.flash.game.js.GetInfo.GetSetShareOperate;
import com.dh.flash.game.js.GetInfo.GetSetShareOperateMap;
import com.dh.flash.game.js.GetInfo.GetSetToolBarOperation;
import com.dh.flash.game.js.PostInfo.OpenShareFunctionOption;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivity;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivityLandscape;
import com.dh.flash.game.utils.JumpUtil;
import com.dh.flash.game.wxapi.WXEntryActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web tab's share sheet (onShowToolBar / the more button), opened through JumpUtil as the web
 * tab opens it, and the share results it posts back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareSheetTest {
    private final List<Object> posted = new ArrayList<>();
    private final Gson gson = new Gson();

    @Subscriber(tag = "share_callback_multifunction")
    public void onShareResult(MultifunctionalShareActivity.ShareResult result) {
        posted.add(result.result + "/" + result.callbackId + "/" + result.activityId);
    }

    @Subscriber(tag = "reload_one_webView")
    public void onReload(String activityId) {
        posted.add("reload " + activityId);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    /** Opens the sheet as the web tab does after onSetToolBarOperation and onSetShareOperate. */
    private Intent open(boolean landscape) {
        GetSetToolBarOperation toolBar = gson.fromJson("{\"args\":{\"firstLine\":[\"AppMessage\",\"Weibo\",\"Timeline\",\"QQ\"],\"secondLine\":[\"copyLink\"]}}", GetSetToolBarOperation.class);
        HashMap<String, GetSetShareOperate> map = new HashMap<>();
        for (String target : new String[]{"AppMessage", "Timeline", "QQ"}) {
            map.put(target, gson.fromJson("{\"callbackId\":7,\"args\":{\"target\":\"" + target + "\",\"title\":\"Game\",\"desc\":\"Play\",\"imgUrl\":\"\",\"link\":\"http://127.0.0.1/page/game\"}}", GetSetShareOperate.class));
        }
        GetSetShareOperateMap shareMap = new GetSetShareOperateMap();
        shareMap.setMap(map);
        OpenShareFunctionOption option = new OpenShareFunctionOption();
        option.setActivityId("page1");
        JumpUtil.goToShareOrFunctionActivity(Robolectric.setupActivity(Activity.class), toolBar, shareMap, option, landscape, false, "Game");
        return Screens.nextStarted();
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

    private static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void shareToWechatFriendSendsToWechat() throws Exception {
        installApp("com.tencent.mm");
        Intent intent = open(false);
        assertEquals(MultifunctionalShareActivity.class.getName(), intent.getComponent().getClassName());
        MultifunctionalShareActivity sheet = (MultifunctionalShareActivity) Screens.follow(intent);
        List<String> texts = Screens.texts(sheet);
        assertTrue(texts.toString(), texts.contains("微信好友") && texts.contains("QQ好友") && !texts.contains("新浪微博"));
        Screens.picture(sheet, "share_sheet");

        tap((RecyclerView) sheet.findViewById(R.id.recycler_view_share), "微信好友");
        Intent toWechat = Screens.nextStarted();
        System.out.println("to wechat: " + toWechat);
        assertEquals("page1", WXEntryActivity.ActivityId);
        assertEquals(7, WXEntryActivity.CallbackId);
        Screens.idle(600);
        assertTrue(sheet.isFinishing());
    }

    @Test
    public void noWechatReportsShareFailedToThePage() throws Exception {
        MultifunctionalShareActivityLandscape sheet = (MultifunctionalShareActivityLandscape) Screens.follow(open(true));
        tap((RecyclerView) sheet.findViewById(R.id.recycler_view_share), "微信朋友圈");
        assertEquals("[0/7/page1]", posted.toString());
    }

    @Test
    public void refreshReloadsThePageAndCloses() throws Exception {
        MultifunctionalShareActivity sheet = (MultifunctionalShareActivity) Screens.follow(open(false));
        RecyclerView functions = sheet.findViewById(R.id.recycler_view_function);
        tap(functions, "刷新");
        assertEquals("[reload page1]", posted.toString());
        Screens.idle(600);
        assertTrue(sheet.isFinishing());
    }
}
