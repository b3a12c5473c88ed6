/*
 * Shared constants: the log tag used across the framework, request codes, result codes and message
 * strings.
 */
package com.dh.framework.constant;

/**
 * 框架常量
 * 
 */
public abstract class DHConst {

	// TAG
	public static final String LOG_TAG = "DHUnion";

	// REQ
	public static final int REQ_INIT = 0;
	public static final int REQ_EXIT = 3;

	// RET
	public static final int RET_OK = 0;
	public static final int RET_FAIL = 1;

	// MSG
	public static final String MSG_OK = "operation ok";
	public static final String MSG_FAIL = "operation fail";
	public static final String MSG_FAIL_INIT_PARAMS = "init params fail";
	public static final String MSG_FAIL_CONTEXT_NULL = "no context referenced";
	/**
	 * DHHttpUtils.isNetValid passes this to onFailure together with error number -1.
	 */
	public static final String MSG_NET_FAIL = "device has no active network";
}
