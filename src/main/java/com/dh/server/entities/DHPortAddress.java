/*
 * Resolves the SDK's login, payment and login-page URLs for the server id in the framework config,
 * using a SharedPreferences file so that stored values win over built-in defaults.
 * restorePortAddress reads "dh_serverId", fills the fields for that server group from stored
 * values or defaults, writes every non-empty field back, and returns a reload URL.
 * getLoginUrlByServerId and getPayUrlByServerId later read the same keys straight from the
 * preferences, picking test or production keys by the "dh_eng" flag. They return "" for any key
 * not yet stored. writeAddresses and the per-key static getters use the same key names, which
 * match the field names.
 */
package com.dh.server.entities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.dh.framework.DHFramework;
import com.dh.framework.utils.DHSPUtils;
import com.dh.framework.utils.DHTextUtils;

/**
 * Holds one mutable set of endpoint fields. Only some fields are filled for a given server id, so
 * each field's value depends on which branch of restorePortAddress ran last.
 */
public class DHPortAddress {
	/**
	 * 配置文件名
	 */
	public static final String CONFIG_NAME = "dh_portAddress";
	/**
	 * These four start as null, unlike the fields below that start as "". Every branch of
	 * restorePortAddress fills them.
	 */
	public String loginurl; // 登录URL
	public String test_loginurl; // 测试登录URL
	public String payurl; // 充值URL
	public String test_payurl; // 测试充值URL
	
	/**
	 * Filled only by the default branch of restorePortAddress. In the 9999 and 8888 branches they
	 * keep their previous value.
	 */
	public String pageurl="";//登录页面地址
	public String test_pageurl="";//测试登录页面地址
	
	/**
	 * Filled only by the 9999 branch of restorePortAddress. getPayUrlByServerId reads new_payurl
	 * for server 9999.
	 */
	public String new_payurl = "";// 新支付地址
	public String getorder = "";// 获取订单地址
	// UN
	public String un_loginurl = "";// 登录URL
	public String un_test_loginurl = "";// 测试登录URL
	public String un_payurl = "";// 支付URL
	public String un_test_payurl = "";// 测试支付URL
	
	public String un_pageurl = "";// 登录页面地址
	public String un_test_pageurl = "";// 测试登录页面地址
	
	/**
	 * V2 values hold only a scheme and host. getLoginUrlByServerId appends the login path when it
	 * returns them for server 9999.
	 */
	public String loginurl_v2; // 登录URL V2
	public String test_loginurl_v2; // 测试登录URL V2
	
	/**
	 * 获取服务器地址
	 * 
	 * @return 登录地址
	 */
	public synchronized String restorePortAddress(Context context) {
		// Bundle.getInt returns 0 when "dh_serverId" is absent, so a missing id takes the default
		// branch.
		Bundle bundle=DHFramework.getInstance().getConf(context).DATA;
		int server_id=bundle.getInt("dh_serverId");
		
		// The reload URL depends only on the server id. It is never read from or written to the
		// preferences.
		String gp_url="";
		
		SharedPreferences addressPreferences = DHSPUtils.getInstance(context).getSharedPreferences(CONFIG_NAME);
		// In each branch, every field first takes its stored value and falls back to the
		// hard-coded default only when that value is empty. For example, if "payurl" is stored,
		// server 8888 keeps it. If "payurl" is absent, getString returns "" and the field becomes
		// the alpha pay URL.
		switch (server_id) {
		// Fills eight fields: the four base URLs, both V2 login hosts, new_payurl and getorder.
		// The page and un_ fields are left untouched.
		case 9999:
			gp_url="https://pay.beta.example/loginreload.aspx";
			this.loginurl=getLoginurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.loginurl)){
				this.loginurl = "https://login.beta.example/DHSDK/Action_UserLogin.aspx";
			}
			this.payurl=getPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.payurl)){
				// 充值地址
				this.payurl = "https://pay.beta.example/app_pay/Action_OrderId.aspx";
			}
			
			this.test_loginurl=getTestLoginUrl(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_loginurl)){
				this.test_loginurl = "http://login.gamma.example:8090/DHSDK/Action_UserLogin.aspx";
			}
			this.test_payurl=getTestPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_payurl)){
				// 测试充值地址
				this.test_payurl = "http://pay.gamma.example:8080/app_pay/Action_OrderId.aspx";
			}
			
			this.loginurl_v2=getLoginurlV2(addressPreferences);
			if(DHTextUtils.isEmpty(this.loginurl_v2)){
				// 登录地址
				this.loginurl_v2 = "https://login-overseas.beta.example";
			}
			this.test_loginurl_v2=getTestLoginurlV2(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_loginurl_v2)){
				// 测试登录地址
				this.test_loginurl_v2 = "http://login.gamma.example:8092";
			}
			this.new_payurl = getNewPayUrl(addressPreferences);
			if(DHTextUtils.isEmpty(this.new_payurl)){
				// 新充值地址
				this.new_payurl = "http://pay.gamma.example:8080/app_pay/New_Action_OrderId.aspx";
			}
			this.getorder = getOrderUrl(addressPreferences);
			if(DHTextUtils.isEmpty(this.getorder)){
				// 获取订单地址
				this.getorder = "http://pay.gamma.example/app_pay/payaction.aspx";
			}
			break;
		// Fills only the four base URLs. All other fields keep their previous values.
		case 8888:
			gp_url="http://login.alpha.example/loginreload.aspx";
			this.loginurl=getLoginurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.loginurl)){
				this.loginurl = "http://login.alpha.example/DHSDK/Action_UserLogin.aspx";
			}
			this.payurl=getPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.payurl)){
				// 充值地址
				this.payurl = "http://pay.alpha.example/app_pay/Action_OrderId.aspx";
			}
			
			this.test_loginurl=getTestLoginUrl(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_loginurl)){
				this.test_loginurl = "http://login.alpha.example/DHSDK/Action_UserLogin.aspx";
			}
			this.test_payurl=getTestPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_payurl)){
				// 测试充值地址
				this.test_payurl = "http://pay.alpha.example/app_pay/Action_OrderId.aspx";
			}
			break;
		// Fills ten fields: the four base URLs, both page URLs and the six un_ URLs. It leaves the
		// V2 fields, new_payurl and getorder untouched.
		default:
			gp_url="https://sdk2.delta.example/loginreload.aspx";
			// 登录地址
			this.loginurl=getLoginurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.loginurl)){
				this.loginurl = "http://login.delta.example/DHSDK/Action_UserLogin.aspx";
			}
			// 充值地址
			this.payurl=getPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.payurl)){
				this.payurl = "http://order.epsilon.example/app_pay/Action_OrderId.aspx";
			}
			
			// 测试登录地址
			this.test_loginurl=getTestLoginUrl(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_loginurl)){
				this.test_loginurl = "http://sandbox.delta.example/DHSDK/Action_UserLogin.aspx";
			}
			// 测试充值地址
			this.test_payurl=getTestPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_payurl)){
				this.test_payurl = "http://testpay.epsilon.example/app_pay/Action_OrderId.aspx";
			}
			
			// 登录页面地址
			this.pageurl=getPageurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.pageurl)){
				this.pageurl = "https://sdk2.delta.example/sdk2/index.html";
			}
			// 测试登录页面地址
			this.test_pageurl=getTestPageurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.test_pageurl)){
				this.test_pageurl = "http://loginapi.epsilon.example:8099/sdk2/index.html";
			}
			// UN	登录地址
			this.un_loginurl=getUnLoginurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.un_loginurl)){
				this.un_loginurl = "https://sdk2.delta.example/DHSDK/Action_UserLogin.aspx";
			}
			// UN充值地址
			this.un_payurl=getUnPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.un_payurl)){
				this.un_payurl = "http://order.epsilon.example/app_pay/Action_OrderId.aspx";
			}
			
			// UN	测试登录地址
			this.un_test_loginurl=getUnTestloginurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.un_test_loginurl)){
				this.un_test_loginurl = "http://loginapi.epsilon.example:8099/DHSDK/Action_UserLogin.aspx";
			}
			// UN测试充值地址
			this.un_test_payurl=getUnTestPayurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.un_test_payurl)){
				this.un_test_payurl = "http://testpay.epsilon.example/app_pay/Action_OrderId.aspx";
			}
			
			// UN	登录页面地址
			this.un_pageurl=getUnPageurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.un_pageurl)){
				this.un_pageurl = "https://sdk2.delta.example/sdk2/index.html";
			}
			// UN测试登录页面地址
			this.un_test_pageurl=getUnTestPageurl(addressPreferences);
			if(DHTextUtils.isEmpty(this.un_test_pageurl)){
				this.un_test_pageurl = "https://sdk2.delta.example/sdk2/index.html";
			}
			break;
		}
		
		// 写入配置
		writeAddresses(addressPreferences);
		// The stored endpoints go only into the fields. The caller gets only the reload URL for
		// the server group.
		return gp_url;
	}
	
	/**
	 * Persists whatever the public fields hold now, for example after a caller assigns new URLs.
	 * Fields that are empty leave the stored keys as they were.
	 */
	public void savePortAddress(Context context){
		SharedPreferences addressPreferences = DHSPUtils.getInstance(context).getSharedPreferences(CONFIG_NAME);
		// 写入配置
		writeAddresses(addressPreferences);
	}
	
	/**
	 * Each key is written only when its field is non-empty. An empty field never clears a stored
	 * value, so the stored value comes back on the next restorePortAddress.
	 */
	private void writeAddresses(SharedPreferences addressPreferences){
		SharedPreferences.Editor editor = addressPreferences.edit();
		if (!DHTextUtils.isEmpty(this.loginurl))
			editor.putString("loginurl", this.loginurl);
		if (!DHTextUtils.isEmpty(this.test_loginurl))
			editor.putString("test_loginurl", this.test_loginurl);
		if (!DHTextUtils.isEmpty(this.payurl))
			editor.putString("payurl", this.payurl);
		if (!DHTextUtils.isEmpty(this.test_payurl))
			editor.putString("test_payurl", this.test_payurl);
		
		if (!DHTextUtils.isEmpty(this.pageurl))
			editor.putString("pageurl", this.pageurl);
		if (!DHTextUtils.isEmpty(this.test_pageurl))
			editor.putString("test_pageurl", this.test_pageurl);
		
		if (!DHTextUtils.isEmpty(this.new_payurl))
			editor.putString("new_payurl", this.new_payurl);
		if (!DHTextUtils.isEmpty(this.getorder))
			editor.putString("getorder", this.getorder);
		
		if (!DHTextUtils.isEmpty(this.un_loginurl))
			editor.putString("un_loginurl", this.un_loginurl);
		if (!DHTextUtils.isEmpty(this.un_test_loginurl))
			editor.putString("un_test_loginurl", this.un_test_loginurl);
		if (!DHTextUtils.isEmpty(this.un_payurl))
			editor.putString("un_payurl", this.un_payurl);
		if (!DHTextUtils.isEmpty(this.un_test_payurl))
			editor.putString("un_test_payurl", this.un_test_payurl);
		
		if (!DHTextUtils.isEmpty(this.un_pageurl))
			editor.putString("un_pageurl", this.un_pageurl);
		if (!DHTextUtils.isEmpty(this.un_test_pageurl))
			editor.putString("un_test_pageurl", this.un_test_pageurl);
		
		if (!DHTextUtils.isEmpty(this.loginurl_v2))
			editor.putString("loginurl_v2", this.loginurl_v2);
		if (!DHTextUtils.isEmpty(this.test_loginurl_v2))
			editor.putString("test_loginurl_v2", this.test_loginurl_v2);
		
		// commit writes synchronously, unlike apply. Its boolean result is ignored here.
		editor.commit();
	}
	
	/**
	 * 获取服务器登陆地址
	 * 
	 * 
	 */
	public static String getLoginUrlByServerId(Context context) {
		Bundle bundle=DHFramework.getInstance().getConf(context).DATA;
		int server_id=bundle.getInt("dh_serverId");
		
		String prokey="";
		String testkey="";
		// 8888 maps to loginurl and test_loginurl, and 9999 maps to the V2 keys. Every other id
		// maps to the un_ keys, which only the default branch of restorePortAddress fills.
		switch (server_id) {
		case 8888:
			prokey="loginurl";
			testkey="test_loginurl";
			break;
		case 9999:
			prokey="loginurl_v2";
			testkey="test_loginurl_v2";
			break;			
			
		default:
			prokey="un_loginurl";
			testkey="un_test_loginurl";
			break;
		}
		// Bundle.getBoolean returns false when "dh_eng" is absent, so a missing flag selects the
		// production key.
		boolean server_type=bundle.getBoolean("dh_eng");
		SharedPreferences addressPreferences = DHSPUtils.getInstance(context).getSharedPreferences(CONFIG_NAME);
		String loginUrl = "";
		if(server_type){
			loginUrl = addressPreferences.getString(testkey, "");
		}else{
			loginUrl = addressPreferences.getString(prokey, "");
		}
		
		// V2地址只保存主机部分，需拼接登录路径
		switch (server_id) {
		case 9999:
			loginUrl+="/DHSDK/Action_UserLogin.aspx";
			break;
		}
		
		return loginUrl;
	}

	/**
	 * 获取服务器充值地址
	 * 
	 * 
	 */
	public static String getPayUrlByServerId(Context context) {
		Bundle bundle=DHFramework.getInstance().getConf(context).DATA;
		int server_id=bundle.getInt("dh_serverId");
		
		String prokey="";
		String testkey="";
		// Mirrors the key choice in getLoginUrlByServerId but appends no path, since the stored
		// pay values are full URLs.
		switch (server_id) {
		case 8888:
			prokey="payurl";
			testkey="test_payurl";
			break;
		// Both keys are the same, so for server 9999 the "dh_eng" flag does not change the result.
		case 9999:
			prokey="new_payurl";
			testkey="new_payurl";
			break;
		
		default:
			prokey="un_payurl";
			testkey="un_test_payurl";
			break;
		}
		boolean server_type=bundle.getBoolean("dh_eng");
		
		SharedPreferences addressPreferences = DHSPUtils.getInstance(context).getSharedPreferences(CONFIG_NAME);
		
		String payUrl = "";
		if(server_type){
			payUrl = addressPreferences.getString(testkey, "");
		}else{
			payUrl = addressPreferences.getString(prokey, "");
		}
		
		// Returns "" when the chosen key has never been written, for example for server 8888 with
		// "dh_eng" set before test_payurl was stored.
		return payUrl;
	}
	
	
	/**
	 * Each getter reads one key with "" as the default. restorePortAddress treats that "" as not
	 * stored.
	 */
	public static String getLoginurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("loginurl", "");
	}
	public static String getTestLoginUrl(SharedPreferences addressPreferences){
		return addressPreferences.getString("test_loginurl", "");
	}
	public static String getPayurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("payurl", "");
	}
	public static  String getTestPayurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("test_payurl", "");
	}
	
	
	/**
	 * The page keys are written only after the default branch or savePortAddress has set the
	 * fields.
	 */
	public static String getPageurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("pageurl", "");
	}
	public static  String getTestPageurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("test_pageurl", "");
	}
	
	
	
	
	public static String getUnLoginurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("un_loginurl", "");
	}
	public static String getUnTestloginurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("un_test_loginurl", "");
	}
	public static String getUnPayurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("un_payurl", "");
	}
	public static  String getUnTestPayurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("un_test_payurl", "");
	}
	
	public static String getUnPageurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("un_pageurl", "");
	}
	public static  String getUnTestPageurl(SharedPreferences addressPreferences){
		return addressPreferences.getString("un_test_pageurl", "");
	}
	
	/**
	 * These keys hold only hosts. The path is appended by getLoginUrlByServerId, not here.
	 */
	public static String getLoginurlV2(SharedPreferences addressPreferences){
		return addressPreferences.getString("loginurl_v2", "");
	}
	public static  String getTestLoginurlV2(SharedPreferences addressPreferences){
		return addressPreferences.getString("test_loginurl_v2", "");
	}
	
	
	/**
	 * Stored only after the 9999 branch or savePortAddress has set new_payurl and getorder. No
	 * static lookup reads "getorder" directly.
	 */
	public static String getNewPayUrl(SharedPreferences addressPreferences){
		return addressPreferences.getString("new_payurl", "");
	}
	public static String getOrderUrl(SharedPreferences addressPreferences){
		return addressPreferences.getString("getorder", "");
	}
	

	/**
	 * Lists every field, including test and un_ URLs. Fields a branch did not fill show their
	 * previous value, or null for the four base URLs and the two V2 fields before the first fill.
	 */
	@Override
	public String toString() {
		return "DHPortAddress [loginurl=" + loginurl + ", test_loginurl="
				+ test_loginurl + ", payurl=" + payurl + ", test_payurl="
				+ test_payurl + ", pageurl=" + pageurl + ", test_pageurl="
				+ test_pageurl + ", new_payurl=" + new_payurl + ", getorder="
				+ getorder + ", un_loginurl=" + un_loginurl
				+ ", un_test_loginurl=" + un_test_loginurl + ", un_payurl="
				+ un_payurl + ", un_test_payurl=" + un_test_payurl
				+ ", un_pageurl=" + un_pageurl + ", un_test_pageurl="
				+ un_test_pageurl + ", loginurl_v2=" + loginurl_v2
				+ ", test_loginurl_v2=" + test_loginurl_v2 + "]";
	}
	
	
}
