/*
 * Reads device, network and telephony facts from Android system services and Build fields. Its
 * main flow builds a stable device id: getDeviceMD5 hashes either the Wi-Fi MAC plus the device id
 * or a string of build fields, and caches the hash in shared preferences so it is computed once.
 * getWifiMac may switch Wi-Fi on briefly and poll for the address, blocking the caller.
 */
package com.dh.framework.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.dh.framework.exception.DHException;
import com.dh.logsdk.log.Log;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

import org.apache.http.conn.util.InetAddressUtils;

/**
 * 设备相关
 * 
 */
public class DHDeviceUtils {

	/**
	 * 检测网络
	 */
	public static boolean isNetConnected(Context context) {
		// Returns false only for the -1 sentinel; real type constants start at 0, so mobile data
		// (TYPE_MOBILE, 0) counts as connected.
		int networkType = getNetworkType2(context);
		Log.d("connected network type: " + networkType);
		return networkType != -1;
	}

	// =====private

	/**
	 * @return 当前活动网络类型, 无网络时为-1
	 */
	private static int getNetworkType2(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager != null) {
			NetworkInfo info = manager.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				Log.d("Device has active network");
				return info.getType();
			}
		}
		return -1;
	}

	public static String GetNetTypeName(Context context) {
		String NetTypeName = "no service";
		ConnectivityManager connectivity = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		if (info != null) {
			// Mobile networks report their subtype, such as LTE, others their type name, such as
			// WIFI; unlike getNetworkType2, a network that is not yet connected is still named.
			NetTypeName = info.getType() == ConnectivityManager.TYPE_MOBILE ? info
					.getSubtypeName() : info.getTypeName();
		}
		return NetTypeName;
	}

	public static String getLocalHostIp() {
		String ipaddress = "";
		try {
			Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces();
			// 遍历所用的网络接口
			outer: while (en.hasMoreElements()) {
				// 得到每一个网络接口绑定的所有ip
				Enumeration<InetAddress> ads = en.nextElement()
						.getInetAddresses();
				// 遍历每一个接口绑定的所有ip
				while (ads.hasMoreElements()) {
					InetAddress ad = ads.nextElement();
					// Takes the first non-loopback IPv4 address across all interfaces; the labeled
					// break leaves both loops at once, and "" is returned when none is found or
					// enumeration fails.
					if (!ad.isLoopbackAddress()
							&& InetAddressUtils.isIPv4Address(ad
									.getHostAddress())) {
						ipaddress = ad.getHostAddress();
						Log.d("got device local ipv4");
						break outer;
					}
				}
			}
		} catch (SocketException e) {
			new DHException(e).log();
		}
		Log.d("local ipv4: " + ipaddress);
		return ipaddress;
	}

	// ===========

	public static String getDeviceMD5(Context context) {
		String md5 = null;
		DHSPUtils spUtil = DHSPUtils.getInstance(context);
		// A value cached by an earlier call skips all hardware lookups, so the id stays fixed once
		// stored.
		md5 = spUtil.getString("dh_mobileunique", "");
		if (DHTextUtils.isEmpty(md5)) {
			String wifiMac = getWifiMac(context, 10);
			// These two placeholder addresses carry no device identity, so the build-field string
			// is hashed instead.
			if ("02:00:00:00:00:00".equals(wifiMac)
					|| "00:00:00:00:00:00".equals(wifiMac)) {
				// 系统信息（DISPLAY,FINGERPRINT,Android版本,MODEL,SDK_Version）+IMEI
				wifiMac = buildSysValue(context);
				md5 = DHSecurityUtils.getMd5(wifiMac);
			} else {
				// mac+imei
				String imei = GetPhoneIEMI(context);
				// getWifiMac can itself return the build-field string when no address is found;
				// that string is then hashed together with the device id.
				String value = wifiMac + imei;
				md5 = DHSecurityUtils.getMd5(value);
			}
			spUtil.setString("dh_mobileunique", md5);
		}
		Log.d("Device MD5: " + md5);
		return md5;
	}

	public static String getWifiMac(Context context, int miTime) {
		String mac = null;
		WifiManager wifiMan = null;
		try {
			wifiMan = (WifiManager) context
					.getSystemService(Context.WIFI_SERVICE);
		} catch (Exception e) {
			new DHException("dh_get_mac", e).log();
		}
		if (null != wifiMan) {
			mac = getWifiMacAddress(wifiMan);
			if (!DHTextUtils.isEmpty(mac)) {
				Log.d("dh_get_mac", "mac - 1 -->> " + mac);
				return mac;
			}
			boolean shoudDisalbeWifi;
			// Remembers whether this call turned Wi-Fi on, so it is switched back off afterwards.
			shoudDisalbeWifi = enableWifiIfNeeded(wifiMan);
			// Polls up to miTime times, sleeping 200 ms before every attempt but the first; with
			// miTime 10 the wait is at most 9 × 200 = 1800 ms, and a miTime of 0 skips polling.
			for (int i = 0; i < miTime; ++i) {
				if (0 != i)
					try {
						Thread.sleep(200);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				mac = getWifiMacAddress(wifiMan);
				if (!TextUtils.isEmpty(mac)) {
					break;
				}
			}
			if (shoudDisalbeWifi) {
				disableWifi(wifiMan);
			}
		}

		if (!DHTextUtils.isEmpty(mac)) {

			mac.trim();

		}
		// With no address from any attempt, the build-field string stands in for the MAC.
		if (DHTextUtils.isEmpty(mac)) {
			mac = buildSysValue(context);
		}
		Log.d("dh_get_mac", "mac - 2 -->> " + mac);
		return mac;
	}

	public static int GetOperatorsNetType(Context context) {
		TelephonyManager telephonemanage = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns a TelephonyManager NETWORK_TYPE_* constant.
		return telephonemanage.getNetworkType();
	}

	/**
	 * @return 该设备是否在获取mac之前开启了wifi
	 */
	private static boolean enableWifiIfNeeded(WifiManager wifiMan) {
		// Returns true only when Wi-Fi was neither enabled nor enabling, i.e. when this call asked
		// to switch it on.
		boolean result = true;
		int wifiState = wifiMan.getWifiState();
		if (wifiState == WifiManager.WIFI_STATE_ENABLED
				|| wifiState == WifiManager.WIFI_STATE_ENABLING) {
			result = false;
		} else {
			wifiMan.setWifiEnabled(true);
		}
		return result;
	}

	private static void disableWifi(WifiManager wifiMan) {
		wifiMan.setWifiEnabled(false);
	}

	private static String getWifiMacAddress(WifiManager wifiMan) {
		WifiInfo wifiInfo = wifiMan.getConnectionInfo();
		if (wifiInfo != null) {
			if (!TextUtils.isEmpty(wifiInfo.getMacAddress())) {
				// Upper-cased with a fixed English locale so the result does not change with the
				// device language.
				return wifiInfo.getMacAddress().trim()
						.toUpperCase(Locale.ENGLISH);
			}
		}
		return null;
	}

	private static String getBuildDisplay() {
		return android.os.Build.DISPLAY;
	}

	public static String GetSystemVersionRelsase() {
		return "Android " + android.os.Build.VERSION.RELEASE;
	}

	public static String GetSerial() {
		return android.os.Build.SERIAL;
	}

	public static String GetRatio(Context mContext) {
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		int screenWidth = dm.widthPixels;
		int screenHeight = dm.heightPixels;
		// Height comes first, e.g. a 1080 by 1920 portrait screen gives "1920*1080".
		String resolution = screenHeight + "*" + screenWidth;
		return resolution;
	}

	public static String GetBrand() {
		return android.os.Build.BRAND;
	}

	private static String getBuildFingerprint() {
		return android.os.Build.FINGERPRINT;
	}

	public static String GetPhoneModelName() {
		return android.os.Build.MODEL;
	}

	private static String getSdkVersion() {
		return String.valueOf(android.os.Build.VERSION.SDK_INT);
	}

	public static String GetPhoneIEMI(Context mConext) {
		TelephonyManager tm = (TelephonyManager) mConext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String DeviceId = tm.getDeviceId();
		return DeviceId;
	}

	public static String GetPhoneIESI(Context mContext) {
		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns the SIM operator code (MCC plus MNC), not the subscriber id.
		String SubscriberId = tm.getSimOperator();
		return SubscriberId;
	}

	public static String GetSimOperatorName(Context mContext) {
		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String OperatorName = tm.getSimOperatorName();
		return OperatorName;
	}

	/**
	 * 系统信息（DISPLAY,FINGERPRINT,Android版本,MODEL,SDK_Version）+IMEI
	 */
	private static String buildSysValue(Context context) {
		// Concatenates display id, fingerprint, "Android " plus release, model, SDK level and
		// device id with no separators; only the ends are trimmed.
		String value = getBuildDisplay() + getBuildFingerprint()
				+ GetSystemVersionRelsase() + GetPhoneModelName()
				+ getSdkVersion() + GetPhoneIEMI(context);
		if (!DHTextUtils.isEmpty(value)) {
			value = value.trim();
		}

		if (DHTextUtils.isEmpty(value)) {
			long hashcode = System.currentTimeMillis();
			value += hashcode;
		}
		Log.d("sysValue: " + value);
		return value;
	}

}
