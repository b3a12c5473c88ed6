/*
 * Holds seven string settings as private fields, each with a plain getter and setter. The setters
 * store whatever they receive, null included, without checks, and every field stays null until it
 * is set. The class extends d and declares its own serialVersionUID next to these fields.
 */
package com.dh.paysdk.entities;

import net.tsz.afinal.d.a.d;

public class PayAPIListInfo extends d {
	private static final long serialVersionUID = 8043523815733874794L;

	private String sdkcp_actionurl;

	private String sdkcp_ordercallback;

	private String actionurl;

	private String alipay_callback_url;

	private String other_game_url;

	private String cp_actionurl;

	/**
	 * This field's name is the same text that Constants holds in payStartUrlKey.
	 */
	private String pay_start_url;

	public String getSdkcp_actionurl() {
		return sdkcp_actionurl;
	}

	public void setSdkcp_actionurl(String sdkcp_actionurl) {
		this.sdkcp_actionurl = sdkcp_actionurl;
	}

	public String getSdkcp_ordercallback() {
		return sdkcp_ordercallback;
	}

	public void setSdkcp_ordercallback(String sdkcp_ordercallback) {
		this.sdkcp_ordercallback = sdkcp_ordercallback;
	}

	public String getActionurl() {
		return actionurl;
	}

	public void setActionurl(String actionurl) {
		this.actionurl = actionurl;
	}

	public String getAlipay_callback_url() {
		return alipay_callback_url;
	}

	public void setAlipay_callback_url(String alipay_callback_url) {
		this.alipay_callback_url = alipay_callback_url;
	}

	public String getOther_game_url() {
		return other_game_url;
	}

	public void setOther_game_url(String other_game_url) {
		this.other_game_url = other_game_url;
	}

	public String getCp_actionurl() {
		return cp_actionurl;
	}

	public void setCp_actionurl(String cp_actionurl) {
		this.cp_actionurl = cp_actionurl;
	}

	public String getPay_start_url() {
		return pay_start_url;
	}

	public void setPay_start_url(String pay_start_url) {
		this.pay_start_url = pay_start_url;
	}
}
