/*
 * Carries one PayCallBackType for a payment outcome; it is null until setCallBackType is called.
 */
package com.dh.paysdk.entities;

public class PayCallBackInfo {
	private PayCallBackType callBackType;

	public PayCallBackType getCallBackType() {
		return callBackType;
	}

	public void setCallBackType(PayCallBackType callBackType) {
		this.callBackType = callBackType;
	}
	
}
