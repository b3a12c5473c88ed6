/*
 * Web screen opened from the floating widget; it calls initUrlWithBaseJs after the base setup.
 */
package com.dh.platform.channel.dianhun;

import android.os.Bundle;

import com.dh.platform.widget.BaseWebViewActivity;

public class WebViewActivity extends BaseWebViewActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		initUrlWithBaseJs();
	}

}
