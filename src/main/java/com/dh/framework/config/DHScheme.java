package com.dh.framework.config;

/**
 * 框架配置表
 * 
 */
public abstract class DHScheme {

	/** 设置多dex */
	public static final String MULTIDEX = "dh_multidex";

	/** 设置打印日志 */
	public static final String LOG = "dh_log";

	/** 设置英文模式 */
	public static final String ENG = "dh_eng";

	/** 设置语言 */
	public static final String LANGUAGE = "dh_language";

}
