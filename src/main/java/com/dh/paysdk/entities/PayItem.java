/*
 * Serializable payment option with four public string fields. The defaults of "-1" and empty
 * strings keep the fields non-null, and toString prints all four.
 */
package com.dh.paysdk.entities;

import java.io.Serializable;

/** 支付方式项 **/
public class PayItem implements Serializable {

	private static final long serialVersionUID = -3198560289146523042L;

	/**
	 * 默认cmd为-1
	 */
	public String cmd = "-1";

	/**
	 * 默认为空
	 */
	public String imgurl = "";

	/**
	 * 默认为空
	 */
	public String payname = "";

	/**
	 * 默认为空
	 */
	public String info = "";

	@Override
	public String toString() {
		return "PayItem [cmd=" + cmd + ", imgurl=" + imgurl + ", payname=" + payname + ", info=" + info + "]";
	}

}
