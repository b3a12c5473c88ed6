/*
 * Serializable payment setup. banklist starts null while the strings start empty, so readers must
 * null-check the list; toString prints each BankInfo through its own toString.
 */
package com.dh.paysdk.pay.channel.unionpay.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class PayInfo implements Serializable {
	private static final long serialVersionUID = 6694849677904011538L;
	public String redicurl = "";
	public ArrayList<BankInfo> banklist;
	public String bankimgurl = "";

	@Override
	public String toString() {
		return "PayInfo [redicurl=" + redicurl + ", banklist=" + banklist + ", bankimgurl=" + bankimgurl + "]";
	}

}
