/*
 * Serializable bank entry. type holds DEPOSIT_CARD "0" or CREDIT_CARD "1" and defaults to deposit,
 * the other fields start empty, and toString prints all four.
 */
package com.dh.paysdk.pay.channel.unionpay.entities;

import java.io.Serializable;

public class BankInfo implements Serializable {
	private static final long serialVersionUID = -2064694346153430163L;
	public static final String DEPOSIT_CARD = "0";
	public static final String CREDIT_CARD = "1";
	public String id = "";
	public String name = "";
	public String letter = "";
	/** 0:储蓄卡；1：信用卡 */
	public String type = DEPOSIT_CARD;

	@Override
	public String toString() {
		return "BankInfo [id=" + id + ", name=" + name + ", letter=" + letter + ", type=" + type + "]";
	}

}
