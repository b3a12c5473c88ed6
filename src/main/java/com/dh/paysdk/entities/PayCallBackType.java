package com.dh.paysdk.entities;

/**
 * 支付回调类型
 */
public enum PayCallBackType {
	/*交易成功**/
	PaySuccess(), 
	/** 交易失败 **/
	PayFailure(), 
	/** 回调游戏 **/
	PayCallBackGame(), 
	/** 交易放弃订单 **/
	PayGiveUpOrder(); 
}
