/*
 * Shows a full-screen splash image from the drawable plugin_splash, fading in over three seconds,
 * then starts the game activity whose class name is read from the config and finishes itself.
 */
package com.dh.platform.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.dh.framework.DHFramework;
import com.dh.framework.exception.DHException;
import com.dh.framework.utils.DHResourceUtils;
import com.dh.logsdk.log.Log;

public class SplashActivity extends Activity {

	private Class<?> mainClass = null;
	private ImageView image = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/** 设置为无标题栏 **/
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		Bundle bundle = DHFramework.getInstance().getConf(this).DATA;
		// The key is read as spelled, gameAcitivityName; if it is missing or names no loadable
		// class, the exception is logged and mainClass stays null.
		String gameActivityName = bundle.getString("gameAcitivityName");

		try {
			mainClass = Class.forName(gameActivityName);

		} catch (Exception ex) {
			new DHException(ex).log();
		}

		image = new ImageView(this);
		image.setBackgroundDrawable(getResources().getDrawable(DHResourceUtils.getDrawable("plugin_splash", this)));
		setContentView(image);

		appendAnimation();

	}

	private void appendAnimation() {
		AlphaAnimation aa = new AlphaAnimation(0.0f, 1.0f);
		aa.setRepeatMode(Animation.REVERSE);
		// A repeat count of 0 plays the fade once, so the REVERSE mode has no effect.
		aa.setRepeatCount(0);
		aa.setDuration(3000);

		image.setAnimation(aa);

		aa.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {

			}

			@Override
			public void onAnimationRepeat(Animation arg0) {

			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				startGameActivity();
			}
		});
	}

	private void startGameActivity() {
		// With no class loaded the splash stays open and only logs.
		if (mainClass != null) {
			startActivity(new Intent(this, mainClass));
			finish();
		} else {
			Log.d("gameActivity读取失败");
		}
	}
}
