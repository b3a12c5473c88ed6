/*
 * Wraps a non-cancelable, indeterminate ProgressDialog whose content is replaced by a tinted
 * ProgressBar. Construction, show and dismiss all move to the main thread, through runOnUiThread
 * for an Activity and DHFramework.MAINLOOP_HANDLER otherwise. Both routes use the main queue in
 * call order, so the dialog is created before a later showDialog runs.
 */
package com.dh.framework.widget;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Log;
import android.widget.ProgressBar;

import com.dh.framework.DHFramework;

import java.lang.ref.WeakReference;

public class DHLoadingDialog {

	private static final String TAG = DHLoadingDialog.class.getSimpleName();
	private ProgressDialog progressDialog = null;
	private ProgressBar progressBar;
	/**
	 * Held weakly so the dialog does not keep a finished Activity alive; once the context is
	 * collected, showDialog and dismissDialog do nothing.
	 */
	private WeakReference<Context> contextRef;

	public DHLoadingDialog(Context context) {

		contextRef = new WeakReference<Context>(context);

		if (context instanceof Activity) {
			((Activity) context).runOnUiThread(new Runnable() {

				public void run() {
					initDialog(context);
				}
			});
		} else {
			DHFramework.MAINLOOP_HANDLER.post(new Runnable() {

				public void run() {
					initDialog(context);
				}
			});
		}

	}

	private void initDialog(Context context) {
		progressDialog = new ProgressDialog(context);
		if (progressDialog.getWindow() != null) {
			progressDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		}
		progressDialog.setIndeterminate(true);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.setCancelable(false);

		progressBar = new ProgressBar(context);
		// Tints the spinner with a fixed ARGB color using MULTIPLY mode.
		progressBar.getIndeterminateDrawable().setColorFilter(0xFF009688, PorterDuff.Mode.MULTIPLY);
	}

	public void showDialog() {
		Context context = contextRef.get();
		if (context != null) {
			if (context instanceof Activity) {
				Log.i(TAG, "runOnUiThreadShow");
				((Activity) context).runOnUiThread(new Runnable() {

					public void run() {
						showDialogInternal();
					}
				});
			} else {
				Log.i(TAG, "handlerShow");
				DHFramework.MAINLOOP_HANDLER.post(new Runnable() {

					public void run() {
						showDialogInternal();
					}
				});
			}
		}
	}

	/**
	 * The content view is set after show because ProgressDialog builds its own layout when first
	 * shown, which would replace one set earlier.
	 */
	private void showDialogInternal() {
		if (progressDialog != null) {
			progressDialog.show();
			if (progressBar != null) {
				progressDialog.setContentView(progressBar);
			}
		}
	}

	public void dismissDialog() {
		final Context context = contextRef.get();
		if (context != null) {
			if (context instanceof Activity) {
				Log.i(TAG, "runOnUiThreadDismiss");
				((Activity) context).runOnUiThread(new Runnable() {

					public void run() {
						dismissDialogInternal();
					}
				});
			} else {
				Log.i(TAG, "handlerDismiss");
				DHFramework.MAINLOOP_HANDLER.post(new Runnable() {

					public void run() {
						dismissDialogInternal();
					}
				});
			}
		}
	}

	private void dismissDialogInternal() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
}
