/*
 * Implements ResultCallback for PayCallBackInfo with empty handlers, so both outcomes are ignored
 * unless a subclass overrides them.
 */
package com.dh.paysdk.listening;

import com.dh.emulatorsdk.callback.ResultCallback;
import com.dh.paysdk.entities.PayCallBackInfo;

public class PayListening implements ResultCallback<PayCallBackInfo>{
	
	@Override
	public void OnSuccess(PayCallBackInfo t){
	}

	@Override
	public void OnFailure(int errorCode, String msg){
	}
}
