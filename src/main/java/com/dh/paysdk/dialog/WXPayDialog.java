/*
 * Shows a title-less WeChat pay screen and hands the payment flow to the PayChannelManager
 * singleton. onCreate passes preparePay a PayResultCallback bound to this activity. The manager
 * then uses that callback to start the payment, report an error or deliver a result, and each
 * outcome sends a success or failure notice before the activity finishes. When the activity gets a
 * result for the query request code, the returned Intent is not read. Instead, a three-second
 * timer fires and asks the manager to query the payment result.
 */
package com.dh.paysdk.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;

import com.dh.loginsdk.utils.DialogLoginHelper;
import com.dh.logsdk.log.Log;
import com.dh.paysdk.pay.channel.manager.PayChannelManager;

import org.json.JSONObject;

public class WXPayDialog extends Activity {

	/**
	 * Public and not final, so changing it at run time also changes which onActivityResult calls
	 * start the query timer.
	 */
	public static int wxQueryRequestCode = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(DialogLoginHelper.getLayout("dh_pay_dialog_wechat", this));

		PayChannelManager.getInstance().preparePay(this, new PayResultCallback(this));
	}

	public class PayResultCallback {
		private static final String TEL_LOGIN_KEY = "YOUR_TEL_LOGIN_KEY";
		private static final String MOBILE_LOG_KEY = "YOUR_MOBILE_LOG_KEY";
		private static final String SIGN_KEY = "YOUR_SIGN_KEY";
		
		private WXPayDialog dialog;

		public PayResultCallback(WXPayDialog dialog) {
			this.dialog = dialog;
		}

		public final void startPay() {
			PayChannelManager.getInstance().startPay(dialog);
		}

		public final void onError(String message) {
			PayChannelManager.getInstance().notifyPayFailure("xqt weixin pay fail:" + message);
			dialog.finish();

		}

		/** state为"1"表示支付成功 */
		public final void handleResult(String result) {
			JSONObject json = PayChannelManager.parseResult(result);
			String state = json.optString("state");
			Log.d(json.toString());
			if ("1".equals(state)) {
				Log.d("pay success");
				PayChannelManager.getInstance().notifyPaySuccess("xqt weixin pay success:" + json.toString());
			} else {
				PayChannelManager.getInstance().notifyPayFailure("xqt weixin pay fail:" + json.toString());
			}
			// Reached in both branches, so any result, success or failure, closes the screen once
			// the manager has been notified.
			dialog.finish();
		}

		public PayResultCallback() {
		}
	}

	/**
	 * requestCode=1000 微信支付返回后，延迟3秒查询支付结果
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		com.dh.logsdk.log.Log.d("requestCode:" + requestCode + ", resultCode:" + resultCode);
		if (WXPayDialog.wxQueryRequestCode == requestCode) {
			com.dh.logsdk.log.Log.d("query wx result");
			new CountDownTimer(3000, 1000) {
				private WXPayDialog dialog;

				@Override
				public final void onTick(long millisUntilFinished) {
					// Integer division logs whole seconds left; for example, 2999 ms logs 2.
					com.dh.logsdk.log.Log.v("onTick:  " + millisUntilFinished / 1000);
				}

				@Override
				public final void onFinish() {
					PayChannelManager.getInstance().queryPayResult();
				}
			}.start();

		}
	}

}
