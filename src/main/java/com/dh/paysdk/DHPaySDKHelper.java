/*
 * Starts payment flows in three ways. OpenPay and Pay fetch a pay-API list from a start URL, parse
 * it into the shared static payApiListInfo, then build a query URL and open it in a pay WebView.
 * pay posts an order JSON to a URL from that list and acts on the server's result type. The start
 * URL comes from preferences, a built-in default, or a sandbox address when sdkTest is set.
 * Results go back through PayListening or IDHSDKCallback.
 */
package com.dh.paysdk;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.dh.callback.IDHSDKCallback;
import com.dh.compat.PreferenceHelper;
import com.dh.compat.VersionInfo;
import com.dh.framework.utils.DHJsonUtils;
import com.dh.framework.utils.DHMetaDataUtils;
import com.dh.loginsdk.utils.DeviceUtils;
import com.dh.logsdk.log.Log;
import com.dh.paysdk.core.PayParamUtils;
import com.dh.paysdk.core.http.PayRequestSender;
import com.dh.paysdk.core.http.PayResponseHandler;
import com.dh.paysdk.entities.CPayInfo;
import com.dh.paysdk.entities.PayAPIListInfo;
import com.dh.paysdk.entities.PayInfo;
import com.dh.paysdk.entities.PayItem;
import com.dh.paysdk.exception.DHException;
import com.dh.paysdk.listening.PayHttpListener;
import com.dh.paysdk.listening.PayListening;
import com.dh.paysdk.pay.PayListDialog;
import com.dh.paysdk.pay.PayManager;
import com.dh.paysdk.pay.PayWebViewLauncher;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DHPaySDKHelper {
	/**
	 * Theme passed to every PayWebViewLauncher this instance creates; setWebViewtheme replaces it
	 * only with a positive id.
	 */
	private int webViewTheme = android.R.style.Theme_Black_NoTitleBar_Fullscreen;

	/**
	 * Static and overwritten by each successful parse in any flow, so getPayAPIListInfo reflects
	 * the latest reply.
	 */
	static PayAPIListInfo payApiListInfo;

	/**
	 * Static, so it affects all callers. When true, OpenPayBack, OpenPay, Pay and pay use sandbox
	 * addresses instead of the stored or default ones.
	 */
	private static boolean sdkTest = false;

	private static DHPaySDKHelper instance;
	
	/**
	 * Handles the pay-API list reply for OpenPay and Pay. cpPay chooses between cpInfo with
	 * buildCpQuery and payInfo with buildQuery. failed allows one retry when the decoded reply is
	 * itself a URL.
	 */
	final class PayOpenListener extends PayHttpListener {
		private Activity activity;
		private PayListening listening;
		private CPayInfo cpInfo;
		private PayInfo payInfo;
		private boolean cpPay = false;
		private boolean failed = false;

		/**
		 * Only this constructor sets cpPay, so a CPayInfo request always takes the cp branch when
		 * the URL is built.
		 */
		public PayOpenListener(Activity act, PayListening lis, CPayInfo paraminfo) {
			activity = act;
			listening = lis;
			cpInfo = paraminfo;
			cpPay = true;
		}

		public PayOpenListener(Activity act, PayListening lis, PayInfo paraminfo) {
			activity = act;
			listening = lis;
			payInfo = paraminfo;
		}

		@Override
		public final void onResult(String resp) {
			super.onResult(resp);
			// content is final so the UI-thread Runnable and the catch block can both use the
			// decoded text.
			final String content = PayParamUtils.decode(resp);

			try {
				// A parse failure jumps to the catch before anything is posted, so no WebView
				// opens for an unparsable reply.
				payApiListInfo = PayAPIListInfo.fromJson(content, PayAPIListInfo.class);
				// The Runnable runs later on the UI thread, so exceptions thrown inside it are not
				// caught by the surrounding try.
				activity.runOnUiThread(new Runnable() {
					public final void run() {
						PayWebViewLauncher launcher = PayWebViewLauncher.create(
								activity, outerHelper().webViewTheme, listening);
						String url;
						// appId picks the base URL. Example: a PayInfo with appId 0 gives the
						// other-game URL, then "?", then buildQuery(payInfo), then "&version=" and
						// VERSION_NAME.
						if (!cpPay) {
							int appid = payInfo.getAppId();
							if (appid > 0) {
								url = payApiListInfo.getActionurl() + "?"
										+ PayParamUtils.buildQuery(payInfo)
										+ "&version="
										+ outerHelper().getVersion();
							} else {
								url = payApiListInfo
										.getOther_game_url()
										+ "?"
										+ PayParamUtils.buildQuery(payInfo)
										+ "&version="
										+ outerHelper().getVersion();
							}
						} else {
							int appid = cpInfo.getAppId();
							if (appid > 0) {
								url = payApiListInfo.getCp_actionurl()
										+ "?"
										+ PayParamUtils.buildCpQuery(cpInfo)
										+ "&version="
										+ outerHelper().getVersion();
							} else {
								// On the cp path with appId <= 0, this builds the query from
								// cpInfo against the other-game URL.
								url = payApiListInfo
										.getOther_game_url()
										+ "?"
										+ PayParamUtils.buildCpQuery(cpInfo)
										+ "&version="
										+ outerHelper().getVersion();
							}
						}
						// Storing pay_start_url makes the next OpenPay, Pay or pay fetch the list
						// from this address instead of the default.
						if (!TextUtils.isEmpty(payApiListInfo
							.getPay_start_url())) {
							PreferenceHelper.with(activity)
								.setString("pay_start_url",
											payApiListInfo
												.getPay_start_url());
						}
						if (TextUtils.isEmpty(url)) {
							listening.OnFailure(-8,
									"open pay url error");
						} else {
							launcher.open(url);
						}
					}
				});
			} catch (Exception e) {
				if (!failed) {
					failed = true;
					boolean isUrl = false;
					if (!TextUtils.isEmpty(content)) {
						if (content.startsWith("http://")
								|| content.startsWith("https://")) {
							isUrl = true;
						}
					}
					if (isUrl) {
						PayRequestSender.get(activity, content,
								this);
					} else {
						if (listening != null)
							listening.OnFailure(-8,
									"get pay api list 2 and url is err");
					}
				} else {
					if (listening != null)
						listening.OnFailure(-8,
								"get pay api list and parse json error");
				}
			}
		}

		/**
		 * Any network failure of the list fetch is reported as -8, whatever paramInt was.
		 */
		@Override
		public final void OnFailure(int paramInt, String paramString) {
			super.OnFailure(paramInt, paramString);
			listening
					.OnFailure(-8,
							"get pay api list error. please check network is ok ?");

		}

		/**
		 * Lets the anonymous Runnable reach the enclosing instance's webViewTheme and getVersion.
		 */
		final DHPaySDKHelper outerHelper() {
			return DHPaySDKHelper.this;
		}
	}
	
	private DHPaySDKHelper() {}

	/**
	 * Lazily creates one shared instance, so webViewTheme set on it applies to all later calls.
	 */
	public static DHPaySDKHelper getInstance(){
		if (instance == null) {
			instance = new DHPaySDKHelper();
		}
		
		return instance;
	}

	/**
	 * Opens a fixed back page directly in the WebView, without fetching the pay-API list.
	 */
	public void OpenPayBack(final Activity activity, final PayListening listening) {
		PayWebViewLauncher launcher = PayWebViewLauncher.create(activity,
				webViewTheme, listening);
		String path = "https://pay.vendor.example/sdk/index.aspx?back=1";
		if (sdkTest) {
			path = "http://sandbox.pay.vendor-cdn.example/sdk/index.aspx?back=1";
		}
		launcher.open(path);
	}

	/** 支付调用 ---只支持传入CPayInfo **/
	public void Pay(final Activity activity, final PayListening listening,
			CPayInfo cpinfo) throws DHException {
		// A null cpinfo throws DHException before any request is sent.
		if (cpinfo == null) {
			throw new DHException("payinfo not set PayInfo ");
		} else {
			// The default applies until a list reply has stored pay_start_url.
			String url = PreferenceHelper.with(activity).getString("pay_start_url",
					"https://pay.vendor.example/sdk/paysdk_callback.aspx");
			if (sdkTest) {
				url = "http://sandbox.pay.vendor-cdn.example/sdk/paysdk_callback.aspx";
			}
			String devicename = DeviceUtils.getDeviceName();
			// A device name containing "DHPLAYER-ES" marks the order with source type 4.
			if (devicename.contains("DHPLAYER-ES")) {
				cpinfo.setSourceType(4);
			}
			
			Bundle metaData = DHMetaDataUtils.getMetaData(activity);
			// Bundle.getInt returns 0 when the key is missing or not an int, so the channels
			// default to 0.
			int log_mainchannel = metaData.getInt("dh_mainchannel");
			int log_secochannel = metaData.getInt("dh_secochannel");
			cpinfo.setMainChannel(log_mainchannel);
			cpinfo.setSecoChannel(log_secochannel);
			PayRequestSender.get(activity, url, new PayOpenListener(
					activity, listening, cpinfo));
		}
	}

	/** 支付调用 ---只支持传入PayInfo **/
	public void OpenPay(final Activity activity, final PayListening listening,
			PayInfo payinfo) throws DHException {
		if (payinfo == null) {
			throw new DHException("payinfo not set PayInfo ");
		} else {
			String url = PreferenceHelper.with(activity).getString("pay_start_url",
					"https://pay.vendor.example/sdk/paysdk_callback.aspx");

			if (sdkTest) {
				url = "http://sandbox.pay.vendor-cdn.example/sdk/paysdk_callback.aspx";
			}
			String devicename = DeviceUtils.getDeviceName();
			if (devicename.contains("DHPLAYER-ES")) {
				payinfo.setSourceType(4);
			}
			
			Bundle metaData = DHMetaDataUtils.getMetaData(activity);
			int log_mainchannel = metaData.getInt("dh_mainchannel");
			int log_secochannel = metaData.getInt("dh_secochannel");
			payinfo.setMainChannel(log_mainchannel);
			payinfo.setSecoChannel(log_secochannel);
			// Same sequence as Pay: source type, channel metadata, then the list fetch, with
			// OpenPayListener taking the non-cp branch.
			PayRequestSender.get(activity, url, new PayOpenListener(activity, listening,
					payinfo));
		}
	}

	public String getVersion() {
		return VersionInfo.VERSION_NAME;
	}

	public int getWebViewTheme() {
		return webViewTheme;
	}

	/**
	 * Zero or negative ids are ignored; for example, setWebViewtheme(0) keeps the current theme.
	 */
	public void setWebViewtheme(int theme) {
		if (theme > 0) {
			webViewTheme = theme;
		}
	}

	public boolean isSDKTest() {
		return sdkTest;
	}

	public void setSDKTest(boolean DebugTest) {
		sdkTest = DebugTest;
	}
	
	/**
	 * Fetches the list, then posts payInfo with "weixinid" added to the sdkcp action URL. The
	 * reply's result decides the path: 1 hands cmdLink, orderid and data to PayManager, 3 shows a
	 * choice dialog, and 2 or anything else fails. A payInfo that is not a JSON object text throws
	 * at the JSONObject constructor and ends in callbackFail.
	 */
	public void pay(final Activity activity, final String payInfo, final IDHSDKCallback callback){
		final String startUrl = PreferenceHelper
				.with(activity).getString("pay_start_url",
						"https://pay.vendor.example/sdk/paysdk_callback.aspx");
				PayRequestSender.get(
						activity,
						sdkTest ? "http://sandbox.pay.vendor-cdn.example/sdk/paysdk_callback.aspx" : startUrl,
						new PayHttpListener() {
							@Override
							public final void onResult(String resp) {
								super.onResult(resp);
								String content = PayParamUtils.decode(resp);
								try {
									payApiListInfo = PayAPIListInfo.fromJson(
											content, PayAPIListInfo.class);
									// Bundle.getString returns null for a missing key, and
									// JSONObject.put with a null value removes the key rather than
									// storing null.
									String wechatId = DHMetaDataUtils.getMetaData(activity).getString(
											"wechat_appId");
									final JSONObject json = new JSONObject(
											payInfo);
									json.put("weixinid",
											wechatId);
									Log.d(json.toString());

									PayRequestSender
											.post(activity,
													payApiListInfo
															.getSdkcp_actionurl(),
													json.toString(),
													new PayResponseHandler(
															activity) {
														@Override
														public final void onSuccess(
																String resp) {
															super.onSuccess(resp);
															Log.d(resp);
															try {
																JSONObject respJson = new JSONObject(
																		resp);
																int resultType = respJson
																		.optInt("result");

																switch (resultType) {
																case 1:
																	String cmd = respJson.optString("cmdLink");
																	String orderid = respJson.optString("orderid");
																	String data = respJson.optString("data");
																	// init must run before pay so PayManager holds the
																	// command link and order id for this order.
																	PayManager.getInstance().init(cmd, orderid);
																	PayManager.getInstance().pay(activity, data, callback);
																	break;
																case 3:
																	JSONArray array = respJson.optJSONArray("data");
																	
																	ArrayList<PayItem> items = new ArrayList<PayItem>();
																	for (int i = 0; i < array.length(); i++) {
																		String dd = array.getJSONObject(i).toString();
																		PayItem item = DHJsonUtils.fromJson(dd.toString(), PayItem.class);
																		// Entries that DHJsonUtils cannot map return null
																		// and are left out of the list.
																		if ( item != null ) {
																			items.add(item);
																		}
																	}
																	
																	// the dialog gets the original request, not the response
																	PayListDialog f = PayListDialog.newInstance(json.toString(), items);
																	// Forwards only type 2 results from the dialog: 0
																	// goes to callbackOk, any other value to
																	// callbackFail, and other types are dropped.
																	f.setCallback(new IDHSDKCallback() {
																		@Override
																		public void onDHSDKResult(
																			int type,
																			int result, String message) {
																			if (type == 2) {
																				if (result == 0) {
																					callbackOk(callback, message);
																				} else {
																					callbackFail(callback, message);
																				}
																			}
																		}
																	});
																	f.show(activity.getFragmentManager(), "paylist_frag");
																	break;
																case 2:
																	callbackFail(callback, "already payed");
																	break;
																default:
																	callbackFail(callback, "no result type defined");
																	break;
																}
															} catch (JSONException e) {
																// JSON errors in the reply are logged, then reported
																// through callbackFail with the exception message.
																new com.dh.framework.exception.DHException(e).log();

																callbackFail(callback, e.getLocalizedMessage());
															}
														}
														
														@Override
														public void onFailure(
																Throwable e,
																int errorNo,
																String strMsg) {
															super.onFailure(e, errorNo, strMsg);
															callbackFail(callback, "Throwable: " + e.toString() + ", errorNo: " 
																	+ errorNo + ", strMsg: " + strMsg);
														}
													});
								} catch (Exception e) {
									// Errors parsing the list or building the request body end
									// here, so the caller still gets one failure callback.
									new com.dh.framework.exception.DHException(e).log();
									
									callbackFail(callback, e.getLocalizedMessage());
								}
							}

							@Override
							public void OnFailure(int errorNo, String strMsg) {
								super.OnFailure(errorNo, strMsg);
								
								// A failed list fetch reports the transport's message unchanged.
								callbackFail(callback, strMsg);
							}
						});
	}
	
	/**
	 * Reports type 2 with result 0. A null callback is only logged.
	 */
	public void callbackOk(IDHSDKCallback callback, String message) {
		Log.d("callbackOk: " + message);
		
		if (callback != null) {
			callback.onDHSDKResult(2, 0, message);
		}
	}
	
	/**
	 * Reports type 2 with result 1, the failure value the dialog callback also maps to.
	 */
	public void callbackFail(IDHSDKCallback callback, String message) {
		Log.d("callbackFail: " + message);
		
		if (callback != null) {
			callback.onDHSDKResult(2, 1, message);
		}
	}
	
	/**
	 * Returns null until some flow has parsed a list reply.
	 */
	public PayAPIListInfo getPayAPIListInfo() {
		return payApiListInfo;
	}
}
