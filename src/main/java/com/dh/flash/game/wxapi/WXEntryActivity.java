/*
 * Receives WeChat SDK callbacks: onCreate hands the launching intent to the API, which calls back
 * onResp. A login response with a non-empty code is posted on EventBus under the WeChatLogin tag.
 * Other responses become a share result tagged with the static ActivityId and CallbackId, which
 * must be set before the response arrives and are reset after reporting. The activity finishes
 * after every response.
 */
package com.dh.flash.game.wxapi;

import android.os.Bundle;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.dh.flash.game.ui.activitys.MultifunctionalShareActivity;
import com.dh.flash.game.utils.LOG;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

public class WXEntryActivity extends WechatHandlerActivity implements IWXAPIEventHandler {

    public static final String WeChatLogin = "WeChatLogin";
    private static final String TAG = "WXEntryActivity";

    private IWXAPI api;

    /**
     * Static state shared with the code that starts a share; consumed and reset in onResp.
     */
    public static String ActivityId = "";
    public static int CallbackId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Dispatches the intent's request or response to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Requests from WeChat are ignored.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Non-login responses keep this true and always reach the share callback.
        boolean isToCallback = true;
        if (resp instanceof SendAuth.Resp) {
            String code = ((SendAuth.Resp) resp).code;
            // A login without a code only closes the loading dialog and finishes, with no share
            // callback.
            if (code == null) {
                LOG.logI(TAG, "code=null");
                EventBus.getDefault().post("", "Close_Loading_Dialog");
                finish();
                return;
            } else {
                LOG.logI(TAG, "code length=" + code.length());
                // A non-empty code counts as a login and skips the share callback; an empty code
                // is still posted but also falls through to it.
                isToCallback = code.length() <= 0;
                EventBus.getDefault().post(code, WeChatLogin);
            }
        }

        if (isToCallback) {
            MultifunctionalShareActivity.ShareResult shareResult = new MultifunctionalShareActivity.ShareResult();
            shareResult.activityId = ActivityId;
            // Cancel maps to 2, denial to 0 and success to 1; other codes post nothing.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    // 发送取消
                    LOG.logI(TAG, "发送取消ERR_USER_CANCEL");
                    shareResult.result = 2;
                    shareResult.callbackId = CallbackId;
                    EventBus.getDefault().post(shareResult, "share_callback_multifunction");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    // 发送被拒绝
                    LOG.logI(TAG, "发送取消ERR_AUTH_DENIED" + "ERR_AUTH_DENIED" + "ERR_AUTH_DENIED");
                    shareResult.result = 0;
                    shareResult.callbackId = CallbackId;
                    EventBus.getDefault().post(shareResult, "share_callback_multifunction");
                    break;
                case BaseResp.ErrCode.ERR_OK:
                    // 发送成功
                    LOG.logI(TAG, "发送成功ERR_OKERR_OK");
                    shareResult.result = 1;
                    shareResult.callbackId = CallbackId;
                    EventBus.getDefault().post(shareResult, "share_callback_multifunction");
                    break;
                default:
                    // 返回
                    LOG.logI(TAG, "发送返回" + "break" + "break" + "break");
                    break;
            }

            // Reset so a later response cannot reuse this share's ids.
            ActivityId = "";
            CallbackId = -1;
        }

        finish();
    }
}
