/*
 * Bridges the platform SDK to the WeChat Open SDK for login and payment through one shared
 * instance. init builds and registers the IWXAPI from the config bundle and must run before login
 * or pay, which send requests through it. Responses come back through checkResp, which routes
 * payment results to dopay and auth results to dologin; dologin exchanges the auth code through
 * loginWithChannel. Every outcome goes to the most recently supplied IDHSDKCallback, with the
 * request code naming the operation (0 init, 1 login, 2 pay, 3 exit) and 0 or 1 marking success or
 * failure.
 */
package com.dh.platform.channel.wechat;

import android.app.Activity;
import android.os.Bundle;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.DHFramework;
import com.dh.framework.exception.DHException;
import com.dh.logsdk.log.Log;
import com.dh.platform.DHPlatform;
import com.dh.platform.IDHPlatformUnion;
import com.dh.platform.callback.LoginResultCallback;
import com.dh.platform.entities.DHPlatformLoginResult;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class DHPlatform2wechat extends IDHPlatformUnion {

	/**
	 * Created eagerly behind a private constructor, so all callers share the activity, API and
	 * callback fields below.
	 */
	private static DHPlatform2wechat mDHPlatform2wechat = new DHPlatform2wechat();

	private Activity mActivity;

	private IWXAPI api;

	/**
	 * Replaced by every init, login, pay and exit call, so only the latest caller hears results;
	 * onDestroy clears it, which is why most reports check for null first.
	 */
	private IDHSDKCallback mDhsdkCallback;

	public IWXAPI getWXAPI() {
		return api;
	}

	private DHPlatform2wechat() {
	}

	public static DHPlatform2wechat getInstance() {
		return mDHPlatform2wechat;
	}

	@Override
	public String sdkVersion() {
		return "3.1.1";
	}

	@Override
	public void init(Activity act, IDHSDKCallback cb) {
		mActivity = act;
		mDhsdkCallback = cb;
		Bundle bundle = DHFramework.getInstance().getConf(mActivity).DATA;
		String wechat_appId = bundle.getString("wechat_appId");
		boolean dh_debug = bundle.getBoolean("dh_eng");
		Log.d(bundle.toString());
		// The third argument turns on signature checking, which is off only when dh_eng is true.
		api = WXAPIFactory.createWXAPI(mActivity, wechat_appId, !dh_debug);
		api.registerApp(wechat_appId);
		if (mDhsdkCallback != null) {
			mDhsdkCallback.onDHSDKResult(0, 0, "init ok");
		}
	}

	@Override
	public void login(Activity act, IDHSDKCallback cb) {
		mActivity = act;
		mDhsdkCallback = cb;

		SendAuth.Req req = new SendAuth.Req();
		req.scope = "snsapi_userinfo";
		req.state = "samplestudio";
		// Returns at once; the auth result arrives later through checkResp and dologin.
		api.sendReq(req);
	}

	/**
	 * Entry point for responses from the WeChat SDK; any response type other than the two handled
	 * below is only logged, and no callback fires.
	 */
	public void checkResp(BaseResp resp) {
		Log.d("onResp, errCode: " + resp.errCode + ", errStr: " + resp.errStr
				+ ", transaction: " + resp.transaction + ", openId: "
				+ resp.openId);
		if (resp.getType() == 5) { // 支付
			dopay(resp);
		} else if (resp.getType() == 1) { // 授权 登录
			dologin(resp);
		}

	}

	private void dopay(BaseResp resp) {
		// Any errCode besides the three handled falls to default and produces no callback.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			Log.d("支付成功");
			if (mDhsdkCallback != null) {
				mDhsdkCallback.onDHSDKResult(2, 0, "支付成功");
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			Log.d("用户取消支付");
			if (mDhsdkCallback != null) {
				mDhsdkCallback.onDHSDKResult(2, 1, "用户取消支付");
			}
			break;
		case BaseResp.ErrCode.ERR_COMM:
			Log.d("支付失败");
			if (mDhsdkCallback != null) {
				mDhsdkCallback
						.onDHSDKResult(2, 1, resp.errStr);
			}
			break;
		default:
			break;
		}
	}

	private void dologin(BaseResp resp) {
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			if (resp instanceof SendAuth.Resp) {
				SendAuth.Resp wxresp = (SendAuth.Resp) resp;
				Log.d("sendAuth, code: " + wxresp.code + ", state: "
						+ wxresp.state + ", url: " + wxresp.url + ", lang: "
						+ wxresp.lang + ", country: " + wxresp.country);

				// The auth code and its metadata are packed as JSON and exchanged through
				// loginWithChannel with the channel id from the config key wechat_channelId; the
				// resulting object is sent to the caller as Gson JSON with status 0.
				JsonObject data = new JsonObject();
				data.addProperty("ErrCode", resp.errCode);
				data.addProperty("code", wxresp.code);
				data.addProperty("state", wxresp.state);
				data.addProperty("lang", wxresp.lang);
				data.addProperty("country", wxresp.country);
				
				int channelID = DHFramework.getInstance().getConf(mActivity).DATA
						.getInt("wechat_channelId");
				DHPlatform.getInstance().getSDKCfg()
						.loginWithChannel(mActivity, channelID, "", data, new LoginResultCallback() {
							@Override
							public void onResult(
									DHPlatformLoginResult dHPlatformLoginResult) {
								Gson gson = new Gson();
								try {
									String result = gson
											.toJson(dHPlatformLoginResult);
									if (mDhsdkCallback != null) {
										mDhsdkCallback.onDHSDKResult(
												1, 0, result);
									}

								} catch (Exception e) {
									// A serialization failure is reported as a login failure
									// rather than lost.
									new DHException(e).log();
									if (mDhsdkCallback != null) {
										mDhsdkCallback.onDHSDKResult(
												1,
												1,
												"login exception:"
														+ e.getLocalizedMessage());
									}
								}
							}

							@Override
							public void onFailed(int errorNo, String strMsg) {
								if (mDhsdkCallback != null) {
									mDhsdkCallback.onDHSDKResult(
											1, 1, strMsg);
								}
							}
						});
			} else {
				// errCode OK without a SendAuth.Resp carries no auth code, so it is rejected.
				if (mDhsdkCallback != null) {
					mDhsdkCallback.onDHSDKResult(1, 1,
							"illegal request");
				}
			}
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			if (mDhsdkCallback != null) {
				mDhsdkCallback.onDHSDKResult(1, 1,
						"auth denied");
			}
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			if (mDhsdkCallback != null) {
				mDhsdkCallback.onDHSDKResult(1, 1,
						"user cancel");
			}
			break;
		default:
			if (mDhsdkCallback != null) {
				mDhsdkCallback.onDHSDKResult(1, 1,
						"unknown type");
			}
			break;
		}
	}

	@Override
	public void pay(Activity act, DHPlatformPayInfo info,
			IDHSDKCallback cb) {

		mActivity = act;
		mDhsdkCallback = cb;

		PayReq req = new PayReq();
		try {
			// sdk_memo must be a JSON string holding all seven keys read below; a missing key or
			// bad JSON throws JSONException, which is only logged, so no request is sent and the
			// caller gets no callback.
			JSONObject jsonObject = new JSONObject(info.getSdk_memo());
			String appId = jsonObject.getString("appid");
			String partnerId = jsonObject.getString("partnerid");
			String prepayId = jsonObject.getString("prepayid");
			String myPackage = jsonObject.getString("package");
			String nonceStr = jsonObject.getString("noncestr");
			String timeStamp = jsonObject.getString("timestamp");
			String sign = jsonObject.getString("sign");
			req.appId = appId;
			req.partnerId = partnerId;
			req.prepayId = prepayId;
			req.packageValue = myPackage;
			req.nonceStr = nonceStr;
			req.timeStamp = timeStamp;
			req.sign = sign;

			api.sendReq(req);

		} catch (JSONException e) {
			new DHException(e).log();
		}

	}

	@Override
	public void exit(Activity act, IDHSDKCallback cb) {
		mActivity = act;
		mDhsdkCallback = cb;
		// Reports exit immediately under request code 3 without calling the WeChat SDK.
		mDhsdkCallback.onDHSDKResult(3, 0, "exit game");
	}

	@Override
	public void onDestroy(Activity act) {

		mActivity = null;
		mDhsdkCallback = null;

	}

}
