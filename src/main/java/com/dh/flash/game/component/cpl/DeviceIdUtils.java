/*
 * Gathers device identifiers from TelephonyManager (partly through reflection), the Android ID
 * setting and an "oaid" value read through SPManager. getDeviceIdsJson merges the distinct values
 * into a JSON object with numbered keys. getOneImeiInfo and getOneImei try the same sources in a
 * fixed priority order and return the first non-empty one. Every getter catches exceptions and
 * returns "", so callers treat a failure the same as an absent id.
 */
package com.dh.flash.game.component.cpl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.dh.flash.game.model.bean.ImeiInfo;

import java.lang.reflect.Method;
import java.util.HashSet;

import org.json.JSONObject;

public class DeviceIdUtils {

	/**
	 * 获取 所有设备ID 返回json
	 * 
	 * @param context
	 * @return
	 */
	public static String getDeviceIdsJson(Context context) {
		try {
			String devideId_0 = getDeviceId(context, 0);
			String devideId_1 = getDeviceId(context, 1);
			String imei_0 = getImei(context, 0);
			String imei_1 = getImei(context, 1);
			String deviceId = getDeviceId(context);
			String imei = getImei(context);

			// The set drops duplicates, because the slot and no-slot calls can return the same
			// value; HashSet iteration order is unspecified, so which number an id gets may vary.
			HashSet<String> imeiSet = new HashSet<>();

			if (!TextUtils.isEmpty(devideId_0)) {
				imeiSet.add(devideId_0);
			}
			if (!TextUtils.isEmpty(devideId_1)) {
				imeiSet.add(devideId_1);
			}
			if (!TextUtils.isEmpty(imei_0)) {
				imeiSet.add(imei_0);
			}
			if (!TextUtils.isEmpty(imei_1)) {
				imeiSet.add(imei_1);
			}
			if (!TextUtils.isEmpty(deviceId)) {
				imeiSet.add(deviceId);
			}
			if (!TextUtils.isEmpty(imei)) {
				imeiSet.add(imei);
			}
			JSONObject jo = new JSONObject();
			// Keys run from "1" up to the set size, at most "6"; JSONObject.put replaces an
			// existing key, so the "6" and "7" puts below win over a set entry under the same
			// number.
			int index = 1;
			for (String item : imeiSet) {
				jo.put((index++) + "", item);
			}

			String androidId = getAndroidId(context);
			if (!TextUtils.isEmpty(androidId)) {
				jo.put("6", androidId);
			}

			String oaid = SPManager.getValue("oaid", "");
			// Besides empty values, any oaid that contains a run of eight zeros is left out.
			if (!TextUtils.isEmpty(oaid) && !oaid.contains("00000000")) {
				jo.put("7", oaid);
			}

			return jo.toString();
		} catch (Exception e) {

			e.printStackTrace();
			// Any exception, including a JSONException from put, gives "" instead of partial JSON.
			return "";
		}
	}

	/**
	 * 获取第一个可用的ID 返回格式 [类型,ID]
	 * 
	 * @param context
	 * @return
	 */
	public static ImeiInfo getOneImeiInfo(Context context) {

		// The order is: oaid first on API 29 and above, then slot 0, slot 1, the unslotted device
		// id, the Android ID and finally the reflective getImei(). The label records which source
		// matched.
		try {

			// 安卓10及以上优先用 oaid
			if (Build.VERSION.SDK_INT >= 29) {
				// 尝试oaid
				String oaid = SPManager.getValue("oaid", "");
				if (!TextUtils.isEmpty(oaid)) {
					ImeiInfo info = new ImeiInfo("OAID", oaid);
					return info;
				}
			}

			String imei_deviceId_0 = getDeviceId(context, 0);
			if (!TextUtils.isEmpty(imei_deviceId_0)) {
				ImeiInfo info = new ImeiInfo("IMEI1", imei_deviceId_0);
				return info;
			}

			String imei_deviceId_1 = getDeviceId(context, 1);
			if (!TextUtils.isEmpty(imei_deviceId_1)) {
				ImeiInfo info = new ImeiInfo("IMEI2", imei_deviceId_1);
				return info;
			}
			String imei_deviceId = getDeviceId(context);
			if (!TextUtils.isEmpty(imei_deviceId)) {
				ImeiInfo info = new ImeiInfo("IMEI (未指定)", imei_deviceId);
				return info;
			}
			String android_Id = getAndroidId(context);
			if (!TextUtils.isEmpty(android_Id)) {
				ImeiInfo info = new ImeiInfo("Android ID", android_Id);
				return info;
			}

			// 尝试 通过imei反射取 最后一个
			String imei = getImei(context);
			if (!TextUtils.isEmpty(imei)) {
				ImeiInfo info = new ImeiInfo("IMEI (最后尝试)", imei);
				return info;
			}

			// 都为空，则返回空
			return new ImeiInfo("unknow", "");
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached only after an exception, so "unknow.error" tells this case apart from the
		// "unknow" result when every source was empty.
		return new ImeiInfo("unknow.error", "");
	}

	/**
	 * 尝试获取第一个可用的ID 返回
	 * 
	 * @param context
	 * @return
	 */
	public static String getOneImei(Context context) {

		// Walks the same priority order as getOneImeiInfo but returns only the value, or "" when
		// all sources are empty or an exception occurs.
		try {

			// 安卓10及以上优先用 oaid
			if (Build.VERSION.SDK_INT >= 29) {
				// 尝试oaid
				String oaid = SPManager.getValue("oaid", "");
				if (!TextUtils.isEmpty(oaid)) {
					return oaid;
				}
			}

			String imei_0 = getDeviceId(context, 0);
			if (!TextUtils.isEmpty(imei_0)) {
				return imei_0;
			}
			String imei_1 = getDeviceId(context, 1);
			if (!TextUtils.isEmpty(imei_1)) {
				return imei_1;
			}
			String imei = getDeviceId(context);
			if (!TextUtils.isEmpty(imei)) {
				return imei;
			}

			String android_id = getAndroidId(context);
			if (!TextUtils.isEmpty(android_id)) {
				return android_id;
			}

			// 尝试 通过imei反射取 最后一个
			imei = getImei(context);
			if (!TextUtils.isEmpty(imei)) {
				return imei;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Any exception, such as the SecurityException thrown without phone-state permission, gives
	 * "".
	 */
	@SuppressLint("MissingPermission")
	public static String getDeviceId(Context context) {
		try {
			TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			// This may return null; the callers' TextUtils.isEmpty checks treat null like "".
			return tm.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Because of the reflective lookup, a platform without getDeviceId(int) raises
	 * NoSuchMethodException, which is caught and returned as "".
	 */
	public static String getDeviceId(Context context, int slotId) {
		try {
			TelephonyManager manager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			@SuppressWarnings({ "rawtypes", "unchecked" })
			Method method = manager.getClass().getMethod("getDeviceId",
					new Class[] { int.class });
			String value = (String) method.invoke(manager,
					new Object[] { slotId });
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			return "";

		}
	}

	/**
	 * Same reflective pattern as getDeviceId(Context, int), using getImei(int) for the given slot.
	 */
	public static String getImei(Context context, int slotId) {
		try {
			TelephonyManager manager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			@SuppressWarnings({ "rawtypes", "unchecked" })
			Method method = manager.getClass().getMethod("getImei",
					new Class[] { int.class });
			String value = (String) method.invoke(manager,
					new Object[] { slotId });
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * Reflective no-argument getImei(); on a lookup or invoke failure it returns "".
	 */
	public static String getImei(Context context) {
		try {
			TelephonyManager manager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			@SuppressWarnings({ "rawtypes", "unchecked" })
			Method method = manager.getClass().getMethod("getImei",
					new Class[] {});
			String value = (String) method.invoke(manager, new Object[] {});
			return value;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 获取 Android ID
	 * 
	 * @param context
	 * @return
	 */
	public static String getAndroidId(Context context) {
		// If the settings read throws, "" is returned.
		try {
			String androidId = Settings.System.getString(
					context.getContentResolver(), Settings.Secure.ANDROID_ID);
			return androidId;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}
}
