/*
 * Small UI helpers that show toasts, look up views by resource name through DHResourceUtils, and
 * force the app locale from the dh_language setting. The network helpers turn error text, or a
 * failed connectivity check, into a localized toast and report whether one was shown.
 */
package com.dh.framework.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Locale;

public class DHUIHelper {
	
	public static void ShowToast(Context context, String value) {
		Toast.makeText(context, value, Toast.LENGTH_SHORT).show();
	}
	
	public static void ShowToast(Context context, int keyId) {
		Toast.makeText(context, keyId, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Matches plain substrings of the error text, and message must not be null. Any other text
	 * shows nothing and returns false.
	 */
	public static boolean showConnectionFailed(Context context, final String message){
		boolean isShow = false;

		if(message.contains("timeout")){
			ShowToast(context, DHResourceUtils.getString("dh_err_connection_timeout", context));
			isShow = true;
		}else if(message.contains("device has no active network")){
			ShowToast(context, DHResourceUtils.getString("dh_err_no_connection", context));
			isShow = true;
		}

		return isShow;
	}

    public static boolean showNetFailed(Context context){
        return showNetFailed(context, DHResourceUtils.getString("dh_err_no_connection",context));
    }

	/**
	 * if no connection ToastShow msg
	 * @param context
	 * @return true if no connection false has connection
	 */
	public static boolean showNetFailed(Context context, String msg){
		// A null context returns false without a toast, the same result as being connected.
		boolean noNetConnection = false;
		if(context != null && !DHDeviceUtils.isNetConnected(context)){
			DHUIHelper.ShowToast(context, msg);
			noNetConnection = true;
		}

		return noNetConnection;
	}
	
	public static View findViewById(View v, String name, Context context) {
		return v.findViewById(DHResourceUtils.getId(name, context));
	}
	
	public static View findViewById(String name, Activity activity) {
		return activity.findViewById(DHResourceUtils.getId(name, activity));
	}

	/**
	 * Compares dh_language with the current locale written as lowercase "language-country"; only
	 * when they differ is a new locale installed on the application Resources, so later string
	 * lookups use it. Example: a device on zh_CN gives preLang "zh-cn". With dh_language "zh-tw"
	 * the two differ, so the value splits into "zh" and "tw", the country is uppercased, and
	 * Locale("zh", "TW") is applied. Parts after a second dash are ignored.
	 */
	public static void setLanguage(Context context){
		if(context == null)
			return;
		String configLang = DHMetaDataUtils.getString(context, "dh_language");
		if (!DHTextUtils.isEmpty(configLang)) {
			Locale locale = context.getResources().getConfiguration().locale;
			String preLang = locale.getLanguage().toLowerCase(Locale.ENGLISH).trim()+"-"+locale.getCountry().toLowerCase(Locale.ENGLISH).trim();
			if(!preLang.equals(configLang)) {
				Log.d("DHUnion", "setLanguage:" + configLang+", preLanguage:"+preLang);
				if (configLang.contains("-")) {
					String [] tmp =  configLang.split("-");
					String locLanguage = tmp[0];
					String locCountry = tmp[1].toUpperCase(Locale.ENGLISH);
					locale = new Locale(locLanguage, locCountry);
				} else {
					locale = new Locale(configLang);
				}

				Resources resources = context.getApplicationContext()
						.getResources();
				Configuration lnfig = resources.getConfiguration();
				lnfig.locale = locale;
				resources.updateConfiguration(lnfig, null);
			}
		}
	}
}
