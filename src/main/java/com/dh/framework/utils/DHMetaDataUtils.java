package com.dh.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dh.framework.exception.DHException;

/**
 * MetaData工具
 * 
 */
public class DHMetaDataUtils {

	/**
	 * 获取MetaData
	 */
	public static Bundle getMetaData(Context context) {
		Bundle metaData = null;
		try {
			metaData = context.getPackageManager().getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			new DHException(e).log();
		}
		// Never returns null: a missing or unreadable meta-data bundle becomes an empty Bundle.
		if (null == metaData) {
			metaData = new Bundle();
		}
		return metaData;
	}

	/**
	 * 获取布尔值
	 * 
	 * @param context
	 *            上下文
	 * @param key
	 *            键
	 */
	public static boolean getBoolean(Context context, String key) {
		return getBoolean(getMetaData(context), key);
	}

	/**
	 * 获取布尔值
	 * 
	 * @param metaData
	 *            MetaData
	 * @param key
	 *            键
	 */
	public static boolean getBoolean(Bundle metaData, String key) {
		// Absent keys and non-boolean values both return false.
		return metaData.getBoolean(key);
	}

	/**
	 * 获取字符串
	 * 
	 * @param context
	 *            上下文
	 * @param key
	 *            键
	 */
	public static String getString(Context context, String key) {
		return getString(getMetaData(context), key);
	}

	/**
	 * 获取字符串
	 * 
	 * @param metaData
	 *            MetaData
	 * @param key
	 *            键
	 */
	public static String getString(Bundle metaData, String key) {
		Object value = metaData.get(key);
		// Non-string values such as numbers are converted with toString; absent keys give an empty
		// string.
		return value != null ? value.toString() : "";
	}

}
