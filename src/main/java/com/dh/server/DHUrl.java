package com.dh.server;

import android.content.Context;

import com.dh.framework.utils.DHTextUtils;
import com.dh.server.entities.DHPortAddress;

import java.net.URI;

/**
 * SDK服务地址: 主机按服务器id(dh_serverId)与正式/测试(dh_eng)取自 DHPortAddress 的登录地址,
 * 再接上各自的路径。系统属性 app.server(如 http://127.0.0.1:PORT)设置时, 主机换成它, 路径与参数不变。
 */
public class DHUrl {

	/** 日志上报 (sdkinit / acevent) */
	private static final String LOG_PATH = "/DHSDK/Action_SdkLog.aspx";
	/** 通行证 (用户中心页面) */
	private static final String PASSPORT_PATH = "/passport/index.aspx";

	public static String logUrl(Context context) {
		return buildUrl(context, LOG_PATH);
	}

	public static String passportUrl(Context context) {
		return buildUrl(context, PASSPORT_PATH);
	}

	private static String buildUrl(Context context, String path) {
		// 写入(或保留已保存的)各服务器地址, 再按当前服务器id取登录地址的主机
		new DHPortAddress().restorePortAddress(context);
		URI login = URI.create(DHPortAddress.getLoginUrlByServerId(context));
		return redirect(login.getScheme() + "://" + login.getRawAuthority() + path);
	}

	/** app.server 设置时把请求发往它, 路径与参数保持原样 */
	static String redirect(String url) {
		String server = System.getProperty("app.server");
		if (DHTextUtils.isEmpty(server)) {
			return url;
		}
		URI uri = URI.create(url);
		String query = uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery();
		return server.replaceAll("/+$", "") + uri.getRawPath() + query;
	}
}
