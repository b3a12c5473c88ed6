package com.jaltenix.now.paysdk;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

/**
 * 现在支付（ipaynow）微信支付帮助类：
 * 从WXPayDialog的Intent取出商户服务端签好的订单串交给支付插件，支付结果交给resultHandler。
 */
public class PayHelper {

    /** Intent中订单串的键 */
    public static final String EXTRA_PAY_INFO = "payInfo";

    /**
     * 订单准备结果
     */
    public interface PayCallback {
        void success(String json);

        void error(String err);
    }

    /**
     * 支付结果处理：00成功，01失败，02取消，03未知；准备订单出错时为错误信息
     */
    public interface ResultHandler {
        void handleResult(String result);
    }

    /** 发起支付的一方设置；默认只记录结果 */
    public static ResultHandler resultHandler = new ResultHandler() {
        @Override
        public void handleResult(String result) {
            Log.v("DH", "pay result:" + result);
        }
    };

    public static void startWxPay(Activity activity, PayCallback callback) {
        String payInfo = activity.getIntent() == null ? null : activity.getIntent().getStringExtra(EXTRA_PAY_INFO);
        if (TextUtils.isEmpty(payInfo)) {
            callback.error("订单信息为空");
            return;
        }
        callback.success(payInfo);
    }
}
