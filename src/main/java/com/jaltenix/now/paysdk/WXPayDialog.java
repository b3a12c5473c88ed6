/*
 * Runs a title-less Activity that asks PayHelper to start a WeChat payment and gets the outcome
 * back through the PayCallback methods. On success, the returned json goes to IpaynowPlugin.pay,
 * and the result is read in onActivityResult. Each known response code goes to the shared
 * PayHelper.resultHandler, and then the activity closes.
 */
package com.jaltenix.now.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;

import com.dh.flash.game.R;
import com.ipaynow.plugin.api.IpaynowPlugin;

/**
 * WXPayDialog
 * 用于调用ipaynow平台界面，并接收界面返回支付结果
 */
public class WXPayDialog extends Activity implements PayHelper.PayCallback {
    private final String tag = "DH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, or Android throws when the window feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.now_pay_dialog_wechat);
        PayHelper.startWxPay(WXPayDialog.this, this);
    }

    /**
     * 获取支付结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // With null data nothing is reported and the activity stays open.
        if (data != null) {
            String respCode = data.getExtras().getString("respCode");
            String respMsg = data.getExtras().getString("respMsg");
            // Only codes 00, 01, 02 and 03 reach the handler; any other code is only followed by
            // finish.
            if (respCode.equals("00")) {
                PayHelper.resultHandler.handleResult("00");
                Log.v(tag, "交易状态:成功");
            }
            if (respCode.equals("02")) {
                PayHelper.resultHandler.handleResult("02");
                Log.v(tag, "交易状态:取消");
            }
            if (respCode.equals("01")) {
                PayHelper.resultHandler.handleResult("01");
                Log.v(tag, "交易状态:失败" + "\n原因:" + respMsg);
            }
            if (respCode.equals("03")) {
                PayHelper.resultHandler.handleResult("03");
                Log.v(tag, "交易状态:未知" + "\n原因:" + respMsg);
            }
            this.finish();
        }
    }

    @Override
    public void success(String json) {
        // Passes the json from PayHelper to the payment plugin, with this activity as its host.
        IpaynowPlugin.pay(this, json);
    }

    @Override
    public void error(String err) {
        // The error text itself becomes the result value, and this activity is not finished here.
        PayHelper.resultHandler.handleResult(err);
    }
}
