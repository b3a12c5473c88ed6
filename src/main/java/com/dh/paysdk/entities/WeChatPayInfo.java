/*
 * Collects the order fields of a WeChat payment as public strings, each with a default. Nothing
 * here checks or builds them, so callers fill in and read the fields directly, and sign starts
 * empty. sdcustomno is computed once per instance from the clock as a 14-digit yyyyMMddHHmmss
 * string in the China locale, so two instances created within the same second share the same
 * value.
 */
package com.dh.paysdk.entities;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WeChatPayInfo {
	/**
	 * 订单号
	 */
	public String mhtOrderNo = "";
	/**
	 * 支付渠道标识
	 */
	public String payChannelType = "";
	/**
	 * 消费者账号
	 */
	public String consumerId = "";
	/**
	 * 订单名称
	 */
	public String mhtOrderName = "";
	/**
	 * 订单详情
	 */
	public String mhtOrderDetail = "";
	/**
	 * 交易金额
	 */
	public String mhtOrderAmt = "";
	/**
	 * 通知响应地址
	 */
	public String notifyUrl = "";

	/**
	 * superid
	 */
	public String superid = "";

	/**
	 * 商务号
	 */
	public String customerid = "YOUR_CUSTOMER_ID";
	/**
	 * key字串
	 */
	public String key = "YOUR_API_KEY";
	/**
	 * 订单号，默认为当前时间
	 */
	public String sdcustomno = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
	/**
	 * 订单金额
	 */
	public String orderAmount = "1";
	/**
	 * 卡号
	 */
	public String cardno = "41";

	public String noticeurl = "http://192.168.3.236:8080/wangguan_api/demo/notice_msg.asp";

	public String backurl = "http://www.baidu.com";
	/**
	 * 备注
	 */
	public String mark = "test123";
	/**
	 * 备注（产品名称）
	 */
	public String remarks = "商品名称";
	/**
	 * 支付类型：zftype
	 */
	public String zftype = "2";
	/**
	 * 平台：
	 */
	public String VSystem = "2";
	/**
	 * 应用名称：
	 */
	public String Appname = "WapPullWXDemo";
	/**
	 * 应用包名：
	 */
	public String Appcom = "com.example.wappullwxdemo";
	/**
	 * 签名字串
	 */
	public String sign = "";
}
