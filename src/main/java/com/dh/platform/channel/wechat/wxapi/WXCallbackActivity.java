package com.dh.platform.channel.wechat.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dh.framework.utils.DHMetaDataUtils;
import com.dh.logsdk.log.Log;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * The activity WeChat answers (a wxapi.WXPayEntryActivity of the app extends it): it reads the
 * answer with the WeChat id from the meta-data "wechat_appId" (signature checked unless "dh_eng"),
 * logs it and closes.
 */
public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle metaData = DHMetaDataUtils.getMetaData(this);
		api = WXAPIFactory.createWXAPI(this, DHMetaDataUtils.getString(metaData, "wechat_appId"),
				!DHMetaDataUtils.getBoolean(metaData, "dh_eng"));
		// An intent that is not WeChat's answer is dropped and the page closes.
		if (!api.handleIntent(getIntent(), this)) {
			finish();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d("onResp, type: " + resp.getType() + ", errCode: " + resp.errCode + ", errStr: " + resp.errStr);
		finish();
	}
}
