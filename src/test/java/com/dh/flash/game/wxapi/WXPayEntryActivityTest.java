package com.dh.flash.game.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dh.flash.game.Screens;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/**
 * WeChat's pay answer reaches the app's pay entry page (WXCallbackActivity), which reads it and
 * closes; an intent that is not WeChat's is dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /** The intent WeChat starts an entry page of the app with, as the open SDK checks it. */
    public static Intent fromWechat(Class<? extends Activity> page, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp";
        int sdkVersion = com.tencent.mm.opensdk.constants.Build.SDK_INT;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), page);
        intent.putExtras(bundle);
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        intent.putExtra("_mmessage_content", content);
        intent.putExtra("_mmessage_sdkVersion", sdkVersion);
        intent.putExtra("_mmessage_appPackage", "com.tencent.mm");
        intent.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, sdkVersion, "com.tencent.mm"));
        intent.putExtra("_wxapi_command_type", resp.getType());
        return intent;
    }

    @Test
    public void payAnswerClosesThePayEntry() {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        WXPayEntryActivity pay = Screens.launch(WXPayEntryActivity.class, fromWechat(WXPayEntryActivity.class, resp));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void intentNotFromWechatIsDropped() {
        WXPayEntryActivity pay = Screens.launch(WXPayEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class));
        assertTrue(pay.isFinishing());
    }
}
