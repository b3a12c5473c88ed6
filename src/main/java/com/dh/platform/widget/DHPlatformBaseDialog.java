/*
 * Base class for SDK dialogs built on DialogFragment: it inflates a named layout, wires an
 * optional header with logo, back and close buttons, and reports outcomes through an
 * IDHSDKCallback tagged with a request code. The host activity is held weakly; showDialog records
 * it, and the hide, re-show and restore paths check it before acting. Back cancels the dialog,
 * which reaches onCancel and reports user cancel; close reports force close and dismisses.
 * onDismiss clears the callback and all references, so any report must be sent before dismissal.
 */
package com.dh.platform.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.dh.callback.IDHSDKCallback;
import com.dh.framework.utils.DHResourceUtils;
import com.dh.framework.utils.DHUIHelper;
import com.dh.logsdk.log.Log;

import java.lang.ref.WeakReference;

/**
 * DialogFragment的管理封装
 */
public abstract class DHPlatformBaseDialog extends DialogFragment {

	/**
	 * Passed as the first argument of every callback; -1 until setDHSDKCallback supplies one, and
	 * reset to -1 on dismiss.
	 */
	protected int mRequestCode = -1;
	/**
	 * Remembers a hide, so onResume hides the dialog again after the fragment restarts.
	 */
	protected boolean isHidden = false;
	protected Context mCtx = null;
	protected ImageView mLogo = null;
	protected ImageButton mBackBtn = null;
	protected ImageButton mCloseBtn = null;

	/**
	 * Weak, so the dialog does not keep the host activity alive; once the activity is collected,
	 * getShowActivity returns null.
	 */
	private WeakReference<Activity> mShowActivity = null;

	protected IDHSDKCallback mCallback = null;

	private static final String FORCE_CLOSE = "force close";
	private static final String USER_CANCEL = "user cancel";

	public DHPlatformBaseDialog() {
		super();
		Log.v("new DHDialog");
	}

	@Override
	public void onAttach(Activity activity) {
		DHUIHelper.setLanguage(activity);
		super.onAttach(activity);
		mCtx = activity;
		Log.v("onAttach");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.v("onCreate");
		super.onCreate(savedInstanceState);
		// retain this fragment
		setRetainInstance(true);
		setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Dialog);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Log.v("onCreateDialog");
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.setCanceledOnTouchOutside(false);
		return dialog;
	}

	/**
	 * Expects the inflated layout to contain views named dh_logo, dh_back and dh_close.
	 */
	private void initView(View view) {
		mLogo = (ImageView) DHUIHelper.findViewById(view, "dh_logo", mCtx);
		mBackBtn = (ImageButton) DHUIHelper.findViewById(view, "dh_back", mCtx);
		mBackBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancelDialog();
			}
		});
		mCloseBtn = (ImageButton) DHUIHelper.findViewById(view, "dh_close", mCtx);
		mCloseBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The failure is reported before dismissing because onDismiss clears mCallback;
				// close does not go through onCancel, so only force close is reported.
				callbackFail(mRequestCode, FORCE_CLOSE);
				dismissDialog();
			}
		});
	}

	/**
	 * 加载布局并将对话框背景设为透明
	 * 
	 * @param inflater
	 * @param container
	 * @param attachToRoot
	 *            自身带有完整头部时传true，初始化头部的logo、返回和关闭按钮；
	 *            自身不带头部时传false
	 * @param layoutName
	 *            布局资源名
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			boolean attachToRoot, String layoutName) {
		Log.v("onCreateView");
		// Inflated without attaching to container whatever attachToRoot says; that flag only
		// decides whether the header views are wired.
		View view = inflater.inflate(DHResourceUtils.getLayout(layoutName, mCtx),
				container, false);
		if (attachToRoot == true) {
			initView(view);
		}

		// Makes the dialog window background transparent so only the inflated layout is visible.
		Window window = getDialog().getWindow();
		if (window != null) {
			window.setBackgroundDrawableResource(android.R.color.transparent);
		}
		return view;
	}

	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			String layoutName) {
		return onCreateView(inflater, container, true, layoutName);
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		Log.v("onViewStateRestored");
		// A retained instance whose recorded host was collected is dismissed instead of staying on
		// the new activity.
		if (getShowActivity() == null) {
			dismissDialog();
		}
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		DHUIHelper.setLanguage(mCtx);
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.v("onStart");
	}

	@Override
	public void onResume() {
		DHUIHelper.setLanguage(mCtx);
		super.onResume();
		Log.v("onResume");
		// 恢复之前的隐藏状态
		if (isHidden) {
			hideDialog();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
		Log.v("onPause");
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		Log.v("onSaveInstance");
	}

	@Override
	public void onStop() {
		super.onStop();
		Log.v("onStop");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.v("onDestroyView");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v("onDestroy");
	}

	@Override
	public void onDetach() {
		super.onDetach();
		Log.v("onDetach");
	}

	protected void showHideHead(int back, int close, int logo) {
		if (mBackBtn != null) {
			mBackBtn.setVisibility(back);
		}
		if (mCloseBtn != null) {
			mCloseBtn.setVisibility(close);
		}
		if (mLogo != null) {
			mLogo.setVisibility(logo);
		}
	}

	/**
	 * 显示头部的返回按钮、关闭按钮和logo
	 */
	protected void showHead() {
		showHideHead(View.VISIBLE, View.VISIBLE, View.VISIBLE);
	}

	/**
	 * 隐藏头部的返回按钮、关闭按钮和logo
	 */
	protected void hideHead() {
		showHideHead(View.GONE, View.GONE, View.GONE);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		Log.v("onCancel");
		callbackFail(mRequestCode, USER_CANCEL);
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		Log.v("onDismiss");
		// Null the objects when dismiss
		mCtx = null;
		mLogo = null;
		mBackBtn = null;
		mCloseBtn = null;
		// After this the fragment needs setDHSDKCallback and showDialog again before it can
		// report, hide or re-show.
		if (mShowActivity != null) {
			mShowActivity.clear();
		}
		mShowActivity = null;
		mCallback = null;
		mRequestCode = -1;
		isHidden = false;
	}

	/**
	 * 设置结果回调
	 * 
	 * @param request
	 *            SDK自己约定的请求码
	 * @param callback
	 *            回调接口，获取SDK结果信息
	 */
	public void setDHSDKCallback(int request, IDHSDKCallback callback) {
		mCallback = callback;
		mRequestCode = request;
	}

	public void setDHSDKCallback(IDHSDKCallback callback) {
		setDHSDKCallback(-1, callback);
	}

	/**
	 * Status 0 means success and 1 failure; nothing is sent when no callback is set or after
	 * dismissal.
	 */
	protected void callbackOk(int request, String message) {
		Log.d("callbackOk, request:" + request + ", result:" + message);
		if (mCallback != null) {
			mCallback.onDHSDKResult(request, 0, message);
		}
	}

	protected void callbackFail(int request, String message) {
		Log.d("callbackFail, request:" + request + ", result:" + message);
		if (mCallback != null) {
			mCallback.onDHSDKResult(request, 1, message);
		}
	}

	/**
	 * 隐藏界面
	 */
	public void hideDialog() {
		// Hides only a showing dialog whose host is still alive; reShowDialog mirrors this and
		// clears isHidden.
		Dialog dialog = getDialog();
		if (dialog != null) {
			if (dialog.isShowing()) {
				if (getShowActivity() != null) {
					dialog.hide();
					isHidden = true;
					Log.v("hideDialog");
				}
			}
		}
	}

	public void reShowDialog() {
		Dialog dialog = getDialog();
		if (dialog != null) {
			if (!dialog.isShowing()) {
				if (getShowActivity() != null) {
					dialog.show();
					isHidden = false;
					Log.v("reShowDialog");
				}
			}
		}
	}

	public void showDialog(Activity act, String tag) {
		// 记录了显示DialogFragment的活动对象
		mShowActivity = new WeakReference<Activity>(act);
		Activity host = getShowActivity();

		if (host != null) {
			// A fragment already registered under the tag is left alone, so two calls with one tag
			// add the dialog once, though the host reference is still replaced.
			Fragment fragment = host.getFragmentManager().findFragmentByTag(
					tag);
			if (fragment != null) {
				Log.d("aleady add:" + fragment);
			} else {
				Log.v("showDialog");
				show(host.getFragmentManager(), tag);
			}
		} else {
			Log.v("not attach to Activity");
		}
	}

	public void dismissDialog() {
		Dialog dialog = getDialog();
		if (dialog != null) {
			if (dialog.isShowing()) {
				Log.v("dismissDialog");
				// Allows state loss so dismissal still works after the host has saved its state.
				dismissAllowingStateLoss();
			}
		}
	}

	public void cancelDialog() {
		Dialog dialog = getDialog();
		if (dialog != null) {
			if (dialog.isShowing()) {
				Log.v("cancelDialog");
				// Canceling runs onCancel, which reports user cancel, and then dismisses the
				// dialog.
				dialog.cancel();
			}
		}
	}

	public Activity getShowActivity() {
		Activity act = null;
		if (mShowActivity != null) {
			act = mShowActivity.get();
		}
		Log.v("host: " + (act == null ? null : act.getLocalClassName()));
		return act;
	}

	/**
	 * 是否退出当前对话
	 */
	protected boolean isForceClose(String message){
		// For example "force close" reports failure, dismisses and returns true, while any other
		// message, such as "user cancel", re-shows a hidden dialog and returns false.
		boolean isForceClose = false;
		if (FORCE_CLOSE.equals(message)) {
			Log.v(FORCE_CLOSE);
			callbackFail(mRequestCode, message);
			dismissDialog();
			isForceClose = true;
		}else{
			reShowDialog();
		}
		
		return isForceClose;
	}
}
