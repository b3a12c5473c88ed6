/*
 * Sends GET and POST requests through the afinal FinalHttp client. The shorter overloads fill in
 * defaults (20-second timeout, 3 retries, null charset, no cookie store) and end in one
 * eight-argument get or post. Each request first passes isNetValid: when offline the callback's
 * onFailure runs at once and null is returned; otherwise a fresh client is configured, the request
 * is started, and its underlying HttpClient is returned. Results reach the caller only through the
 * callback.
 */
package com.dh.framework.utils;

import static com.dh.framework.constant.DHConst.MSG_NET_FAIL;

import android.content.Context;

import com.dh.framework.callback.DHHttpCallBack;
import com.dh.logsdk.log.Log;

import java.util.concurrent.ConcurrentHashMap;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 服务端请求
 */
public class DHHttpUtils {

	/** 默认超时秒数 */
	private static final int defaultTimeout = 20;
	/** 默认重试次数 */
	private static final int defaultRetryCount = 3;
	/** 默认字符集 */
	private static final String DEFAULT_CHARSET = null;

	public static HttpClient get(Context cxt, String url,
			ConcurrentHashMap<String, String> params,
			DHHttpCallBack<?> callBack) {
		return get(cxt, url, params, callBack, defaultTimeout, defaultRetryCount, DEFAULT_CHARSET);
	}

	public static HttpClient get(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout) {
		return get(cxt, url, params, callBack, timeout, defaultRetryCount, DEFAULT_CHARSET);
	}

	public static HttpClient get(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, int retryCount) {
		return get(cxt, url, params, callBack, timeout, retryCount, DEFAULT_CHARSET);
	}

	/**
	 * Cookie-aware variants keep the default timeout and retry count, and the charset stays null.
	 */
	public static HttpClient get(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			CookieStore cookie) {
		return get(cxt, url, params, callBack, defaultTimeout, defaultRetryCount, DEFAULT_CHARSET, cookie);
	}

	public static HttpClient get(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, CookieStore cookie) {
		return get(cxt, url, params, callBack, timeout, defaultRetryCount, DEFAULT_CHARSET, cookie);
	}

	public static HttpClient get(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, int retryCount, String charset) {
		return get(cxt, url, params, callBack, timeout, retryCount, charset, null);
	}

	/**
	 * A null params map builds no AjaxParams, and null is passed to FinalHttp in its place.
	 */
	public static HttpClient get(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, int retryCount, String charset, CookieStore cookie) {
		HttpClient client = null;
		AjaxParams aParams = null;
		// Offline requests never call onStart, so a loading dialog is not shown, yet onFailure
		// still runs.
		if(isNetValid(cxt, callBack)){
			FinalHttp fClient = createClient(timeout, retryCount, charset, cookie);
			if (params != null) {
				aParams = new AjaxParams(params);
			}
			fClient.get(url, aParams, callBack);
			// A new FinalHttp is built per call, so no timeout, retry or cookie setting carries
			// over between requests.
			client = (DefaultHttpClient) fClient.getHttpClient();
		}
		// Logged whether or not the request was sent; params shows as null when none were given.
		Log.d("get url: " + url + ", params: "
				+ (aParams == null ? null : aParams.toString()));
		return client;
	}

	public static HttpClient post(Context cxt, String url,
			ConcurrentHashMap<String, String> params,
			DHHttpCallBack<?> callBack) {
		return post(cxt, url, params, callBack, defaultTimeout, defaultRetryCount, DEFAULT_CHARSET);
	}

	public static HttpClient post(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout) {
		return post(cxt, url, params, callBack, timeout, defaultRetryCount, DEFAULT_CHARSET);
	}

	public static HttpClient post(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, int retryCount) {
		return post(cxt, url, params, callBack, timeout, retryCount, DEFAULT_CHARSET);
	}

	public static HttpClient post(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			CookieStore cookie) {
		return post(cxt, url, params, callBack, defaultTimeout, defaultRetryCount, DEFAULT_CHARSET, cookie);
	}

	public static HttpClient post(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, CookieStore cookie) {
		return post(cxt, url, params, callBack, timeout, defaultRetryCount, DEFAULT_CHARSET, cookie);
	}

	public static HttpClient post(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, int retryCount, String charset) {
		return post(cxt, url, params, callBack, timeout, retryCount, charset, null);
	}

	/**
	 * Mirrors the eight-argument get; the shorter post overloads funnel here with the same
	 * defaults.
	 */
	public static HttpClient post(Context cxt, String url,
			ConcurrentHashMap<String, String> params, DHHttpCallBack<?> callBack,
			int timeout, int retryCount, String charset, CookieStore cookie) {
		HttpClient client = null;
		AjaxParams aParams = null;
		if(isNetValid(cxt, callBack)){
			FinalHttp fClient = createClient(timeout, retryCount, charset, cookie);
			if (params != null) {
				aParams = new AjaxParams(params);
			}
			// Same flow as get, with FinalHttp.post starting the request.
			fClient.post(url, aParams, callBack);
			client = (DefaultHttpClient) fClient.getHttpClient();
		}
		Log.d("post url: " + url + ", params: "
				+ (aParams == null ? null : aParams.toString()));
		return client;
	}

	public static String getUrlWithQueryString(String uri,
			ConcurrentHashMap<String, String> params) {
		// Appends the parameters to uri as a query string without sending anything.
		AjaxParams aParams = new AjaxParams(params);
		return FinalHttp.getUrlWithQueryString(uri, aParams);
	}

	// ============ private

	/**
	 * 创建客户端
	 * 
	 * @param timeout
	 *            超时(秒)
	 * @param retryCount
	 *            重试次数
	 * @param charset
	 *            字符集
	 * @param cookie
	 *            Cookie存储, 可为空
	 * @return 客户端
	 */
	private static FinalHttp createClient(int timeout, int retryCount, String charset, CookieStore cookie) {
		FinalHttp fClient = new FinalHttp();
		// The timeout is given in seconds and converted to milliseconds, so the default 20 becomes
		// 20000.
		fClient.configTimeout(1000 * timeout);
		fClient.configRequestExecutionRetryCount(retryCount);
		fClient.configCharset(charset);
		// A null cookie store leaves FinalHttp's own cookie handling in place.
		if (null != cookie) {
			fClient.configCookieStore(cookie);
		}
		return fClient;
	}
	
	public static boolean isNetValid(Context context, DHHttpCallBack<?> callBack) {
		boolean valid = true;
		// A null context skips the check and counts as online, so the request is attempted anyway.
		if (context != null && !DHDeviceUtils.isNetConnected(context)) {
			if (callBack != null) {
				// Runs on the calling thread before anything is sent, with a null throwable, error
				// number -1 and MSG_NET_FAIL.
				callBack.onFailure(null, -1, MSG_NET_FAIL);
			}
			valid = false;
		}
		return valid;
	}

}
