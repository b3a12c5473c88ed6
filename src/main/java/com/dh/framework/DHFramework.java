/*
 * Holds one process-wide configuration read from the app's manifest meta-data, plus a handler
 * bound to the main thread. getConf sets up logging and copies the meta-data into the shared DATA
 * bundle, and repeats that work only while the bundle is still empty.
 */
package com.dh.framework;

import static com.dh.framework.constant.DHConst.LOG_TAG;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dh.framework.config.DHScheme;
import com.dh.framework.utils.DHMetaDataUtils;
import com.dh.logsdk.log.Log;

/**
 * 框架
 * 
 */
public final class DHFramework {

	public static final float VERSION = 1.3f;
	private static final DHFramework instance = new DHFramework();
	/**
	 * Its callback returns true for every message, so plain messages stop there, while posted
	 * Runnables still run on the main thread.
	 */
	public static final Handler MAINLOOP_HANDLER = new Handler(
			Looper.getMainLooper(), new MainCallback());

	private DHFramework() {
	}

	public static DHFramework getInstance() {
		return instance;
	}

	private final DHConfig config = new DHConfig();

	public DHConfig getConf(Context context) {
		config.initConf(context);
		return config;
	}

	public class DHConfig {

		public final Bundle DATA = new Bundle();

		private DHConfig() {
		}

		/**
		 * Logging is set up before the copy so initMetaData's debug line already obeys the dh_log
		 * flag; with no meta-data at all, both steps rerun on every call.
		 */
		public void initConf(Context context) {
			if (!isInit()) {
				initLog(context);
				initMetaData(context);
			}
		}

		public boolean initMetaData(Context context) {
			Bundle metaData = DHMetaDataUtils.getMetaData(context);
			if (!metaData.isEmpty()) {
				DATA.clear();
				DATA.putAll(metaData);
			}
			Log.d("initMetaData: " + DATA.toString());
			return isInit();
		}

		public void initLog(Context context) {
			boolean logFlag = DHMetaDataUtils.getBoolean(context, DHScheme.LOG);
			Log.setPrint(logFlag);
			Log.setWrite(logFlag);
			Log.setError(logFlag);
			Log.setCustomTagPrefix(LOG_TAG);
			Log.setPath(context.getPackageName());
			android.util.Log.i(LOG_TAG, "initLog: " + logFlag);
		}

		public boolean isInit() {
			return !DATA.isEmpty();
		}

		@Override
		public String toString() {
			String str = DATA.toString();
			Log.d(str);
			return str;
		}

	}

	private static class MainCallback implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			return true;
		}
	}

}
