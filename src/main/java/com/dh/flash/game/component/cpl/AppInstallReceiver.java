/*
 * Keeps DownloadUtils.PACKAGE_MAP in step with package install and removal broadcasts. When a
 * package is added and has an entry, the mapped file is deleted if it exists, a toast reports the
 * deletion, and the entry is dropped. When a package is removed, the entry is only dropped.
 */
package com.dh.flash.game.component.cpl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dh.flash.game.utils.MyToast;

import java.io.File;

public class AppInstallReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		// Appending "" turns a null data string into the text "null" instead of null, so replace
		// never sees null; "package:com.x" becomes "com.x".
		String packageName = intent.getDataString() + "";
		packageName = packageName.replace("package:", "");

		if (Intent.ACTION_PACKAGE_ADDED.equals(action)) {

			if (!TextUtils.isEmpty(packageName)) {
				if (DownloadUtils.PACKAGE_MAP.containsKey(packageName)) {

					String path = DownloadUtils.PACKAGE_MAP.get(packageName);

					// A key mapped to null returns here, so that entry is left in the map.
					if (path == null) {
						return;
					}
					File file = new File(path);
					if (file.exists()) {
						file.delete();
						MyToast.showToast(context, "安装包已删除");
					}
					// The entry is removed whether or not the file still existed.
					DownloadUtils.PACKAGE_MAP
							.remove(packageName);
				}
			}
		} else if (Intent.ACTION_PACKAGE_REMOVED
				.equals(action)) {

			if (!TextUtils.isEmpty(packageName)) {
				if (DownloadUtils.PACKAGE_MAP
						.containsKey(packageName)) {

					DownloadUtils.PACKAGE_MAP
							.remove(packageName);
				}
			}
		}

	}
}
