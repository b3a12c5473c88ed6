package com.dh.flash.game.wxapi;


import com.dh.flash.game.Screens;
import com.dh.flash.game.ui.activitys.MultifunctionalShareActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * WeChat's answer to a share reaches the page that shared.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    private final List<String> posted = new ArrayList<>();

    @Subscriber(tag = "share_callback_multifunction")
    public void onShareResult(MultifunctionalShareActivity.ShareResult result) {
        posted.add(result.result + "/" + result.callbackId + "/" + result.activityId);
    }

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private static SendMessageToWX.Resp shareResp(int errCode) {
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        return resp;
    }

    @Test
    public void shareAnswerReachesThePageThatShared() {
        WXEntryActivity.ActivityId = "page1";
        WXEntryActivity.CallbackId = 7;
        WXEntryActivity entry = Screens.launch(WXEntryActivity.class, WXPayEntryActivityTest.fromWechat(WXEntryActivity.class, shareResp(BaseResp.ErrCode.ERR_OK)));
        assertEquals("[1/7/page1]", posted.toString());
        assertTrue(entry.isFinishing());
        assertEquals("", WXEntryActivity.ActivityId);
        assertEquals(-1, WXEntryActivity.CallbackId);
    }

    @Test
    public void cancelledAndDeniedSharesAreReported() {
        WXEntryActivity.ActivityId = "page1";
        WXEntryActivity.CallbackId = 7;
        Screens.launch(WXEntryActivity.class, WXPayEntryActivityTest.fromWechat(WXEntryActivity.class, shareResp(BaseResp.ErrCode.ERR_USER_CANCEL)));
        WXEntryActivity.ActivityId = "page1";
        WXEntryActivity.CallbackId = 8;
        Screens.launch(WXEntryActivity.class, WXPayEntryActivityTest.fromWechat(WXEntryActivity.class, shareResp(BaseResp.ErrCode.ERR_AUTH_DENIED)));
        assertEquals("[2/7/page1, 0/8/page1]", posted.toString());
    }
}
