/*
 * A checked exception that logs itself through the log SDK and can also serve as an
 * uncaught-exception handler. As a handler it logs the crash and then passes it on to the default
 * handler that was in place when the instance was constructed.
 */
package com.dh.framework.exception;

import android.content.Context;

import com.dh.logsdk.log.Log;

/**
 * 自定义异常
 * 
 */
public class DHException extends Exception implements Thread.UncaughtExceptionHandler {

	private static final long serialVersionUID = -9122351267332694076L;

	private Thread.UncaughtExceptionHandler defaultHandler = Thread
			.getDefaultUncaughtExceptionHandler();

	public DHException() {
		this("DHException: ");
	}

	public DHException(String detailMessage) {
		this(detailMessage, null);
	}

	public DHException(Throwable cause) {
		this("DHException: ", cause);
	}

	public DHException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}

	public void log() {
		// Logs the cause with its stack trace when there is one, otherwise this exception itself.
		Log.e(getMessage(), getCause() == null ? this : getCause());
	}

	public void logPrivacy() {
		Log.e(getMessage(), getCause() == null ? this : getCause());
	}

	/**
	 * Builds a text report: OS release and model, the message, then one stack frame per line.
	 */
	private String buildCrashReport(Context context, Throwable t) {
		StringBuilder sb = new StringBuilder();
		sb.append("Android: ");
		sb.append(android.os.Build.VERSION.RELEASE);
		sb.append("(");
		sb.append(android.os.Build.MODEL);
		sb.append(")");
		sb.append("\n");

		sb.append("Exception: ");
		sb.append(t.getMessage());
		sb.append("\n");

		StackTraceElement[] stack = t.getStackTrace();
		for (StackTraceElement el : stack) {
			sb.append(el.toString());
			sb.append("\n");
		}
		return sb.toString();
	}

	private boolean handleCrash(Throwable t) {
		if (t == null) {
			return false;
		}
		// Print and error output are forced on, so a crash is logged even when dh_log turned
		// logging off.
		Log.setPrint(true);
		Log.setError(true);
		Log.e(null, t);
		return true;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		// The crash is logged first, then the previous default handler is always reached.
		handleCrash(ex);
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}

}
