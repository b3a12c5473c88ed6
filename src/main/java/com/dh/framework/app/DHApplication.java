/*
 * Loads the framework configuration during attachBaseContext, before onCreate, and installs
 * MultiDex when the dh_multidex meta-data flag is true; a missing flag reads as false.
 */
package com.dh.framework.app;

import static com.dh.framework.constant.DHConst.LOG_TAG;

import android.app.Application;
import android.content.Context;
import androidx.multidex.MultiDex;
import android.util.Log;

import com.dh.framework.DHFramework;
import com.dh.framework.config.DHScheme;

public class DHApplication extends Application {

	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		boolean multidex = DHFramework.getInstance().getConf(base).DATA
				.getBoolean(DHScheme.MULTIDEX);
		if (multidex) {
			MultiDex.install(base);
			Log.i(LOG_TAG, "install multidex");
		}
	}

}
