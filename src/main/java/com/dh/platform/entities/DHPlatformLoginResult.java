/*
 * Holds the platform's login result as string fields that start empty and are reset to empty by
 * clear, and decides from them whether a user counts as logged in; toString feeds the debug log in
 * isLogin.
 */
package com.dh.platform.entities;

import com.dh.framework.utils.DHTextUtils;
import com.dh.logsdk.log.Log;

/**
 * 平台登录接口的返回结构
 */
public class DHPlatformLoginResult {
	public String accountid = "";
	public String account = "";
	public String guestid = "";
	public String token = "";
	public String logintype = "";
	public String mobileinfo = "";
	public String sign = "";
	public String timestamp = "";
	public String memo = "";
	public String accountview = "";

	public void clear() {
		accountid = "";
		account = "";
		guestid = "";
		token = "";
		logintype = "";
		mobileinfo = "";
		sign = "";
		timestamp = "";
		memo = "";
		accountview = "";
	}

	/**
	 * 是否登录 散客登录 mobileinfo|guestid 通行证登录 account|accountid|token 其中一种登录
	 */
	public boolean isLogin() {
		Log.d(this.toString());
		// True when either the guest pair or the account triple is fully non-empty; for example
		// guestid "g1" with an empty mobileinfo fails the guest check, yet the result is still
		// true if account, accountid and token are all set.
		boolean isGuestLogin = !DHTextUtils.isEmpty(guestid)
				&& !DHTextUtils.isEmpty(mobileinfo);
		boolean isAccountLogin = !DHTextUtils.isEmpty(account)
				&& !DHTextUtils.isEmpty(accountid)
				&& !DHTextUtils.isEmpty(token);
		Log.d("isGuestLogin: " + isGuestLogin + ", isAccountLogin: "
				+ isAccountLogin);
		return isGuestLogin | isAccountLogin;
	}

	@Override
	public String toString() {
		return "DHPlatformLoginResult [accountid=" + accountid + ", account="
				+ account + ", guestid=" + guestid + ", token=" + token
				+ ", logintype=" + logintype + ", mobileinfo=" + mobileinfo
				+ ", sign=" + sign + ", timestamp=" + timestamp + ", memo="
				+ memo + ", accountview=" + accountview + "]";
	}

}
