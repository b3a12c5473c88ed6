/*
 * Checks whether a package is installed by asking PackageManager for its info; a
 * NameNotFoundException is the only path that yields false.
 */
package com.dh.framework.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dh.logsdk.log.Log;

public class DHAndroidUtils {

	public static boolean isPackegeInstalled(Context context, String packegeName) {
		boolean ret = true;
		PackageManager lp = context.getPackageManager();
		try {
			lp.getPackageInfo(packegeName, PackageManager.GET_ACTIVITIES);
			Log.d("installed:" + packegeName);
		} catch (PackageManager.NameNotFoundException ne) {
			Log.d("not installed:" + packegeName);
			ret = false;
		}
		return ret;
	}

}
