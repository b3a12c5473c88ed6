/*
 * Stand-in for NiftyDialogEffects (com.gitonway.lee.niftymodaldialogeffects.lib.NiftyDialogBuilder),
 * an animated dialog library no registry serves: a plain dialog, one per context as in the library.
 */
package com.gitonway.lee.niftymodaldialogeffects.lib;

import android.app.Dialog;
import android.content.Context;

public class NiftyDialogBuilder extends Dialog {
    private static Context tmpContext;
    private static NiftyDialogBuilder instance;

    public NiftyDialogBuilder(Context context) {
        super(context);
    }

    public static NiftyDialogBuilder getInstance(Context context) {
        if (instance == null || tmpContext != context) {
            instance = new NiftyDialogBuilder(context);
            tmpContext = context;
        }
        return instance;
    }

    // ---- builder members used by WebViewActivity / WebViewTestActivity ----
    private android.widget.LinearLayout mRoot;
    private android.widget.TextView mTitle;
    private android.view.View mDivider;
    private android.widget.TextView mMessage;
    private android.widget.FrameLayout mCustomPanel;
    private android.widget.Button mButton1;
    private android.widget.Button mButton2;

    /** The dialog's plain layout: title, divider, message, custom view, two buttons. */
    private void ensureLayout() {
        if (mRoot != null) {
            return;
        }
        Context context = getContext();
        mRoot = new android.widget.LinearLayout(context);
        mRoot.setOrientation(android.widget.LinearLayout.VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        mRoot.setPadding(pad, pad, pad, pad);
        mTitle = new android.widget.TextView(context);
        mTitle.setTextSize(18);
        mRoot.addView(mTitle);
        mDivider = new android.view.View(context);
        mRoot.addView(mDivider, new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, 2));
        mMessage = new android.widget.TextView(context);
        mRoot.addView(mMessage);
        mCustomPanel = new android.widget.FrameLayout(context);
        mRoot.addView(mCustomPanel);
        android.widget.LinearLayout buttons = new android.widget.LinearLayout(context);
        mButton1 = new android.widget.Button(context);
        mButton1.setVisibility(android.view.View.GONE);
        mButton2 = new android.widget.Button(context);
        mButton2.setVisibility(android.view.View.GONE);
        buttons.addView(mButton1);
        buttons.addView(mButton2);
        mRoot.addView(buttons);
        setContentView(mRoot);
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        ensureLayout();
        mTitle.setText(title);
        return this;
    }

    public NiftyDialogBuilder withTitleColor(String colorString) {
        ensureLayout();
        mTitle.setTextColor(android.graphics.Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withDividerColor(String colorString) {
        ensureLayout();
        mDivider.setBackgroundColor(android.graphics.Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence msg) {
        ensureLayout();
        mMessage.setText(msg);
        return this;
    }

    public NiftyDialogBuilder withMessageColor(String colorString) {
        ensureLayout();
        mMessage.setTextColor(android.graphics.Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withDialogColor(String colorString) {
        ensureLayout();
        mRoot.setBackgroundColor(android.graphics.Color.parseColor(colorString));
        return this;
    }

    public NiftyDialogBuilder withIcon(android.graphics.drawable.Drawable icon) {
        ensureLayout();
        mTitle.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return this;
    }

    /** The library animates the dialog in for this long; the stand-in shows it at once. */
    public NiftyDialogBuilder withDuration(int duration) {
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        ensureLayout();
        mButton1.setVisibility(android.view.View.VISIBLE);
        mButton1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        ensureLayout();
        mButton2.setVisibility(android.view.View.VISIBLE);
        mButton2.setText(text);
        return this;
    }

    public NiftyDialogBuilder isCancelableOnTouchOutside(boolean cancelable) {
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder setCustomView(int resId, Context context) {
        ensureLayout();
        mCustomPanel.removeAllViews();
        android.view.LayoutInflater.from(context).inflate(resId, mCustomPanel, true);
        return this;
    }

    public NiftyDialogBuilder setButton1Click(android.view.View.OnClickListener click) {
        ensureLayout();
        mButton1.setOnClickListener(click);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(android.view.View.OnClickListener click) {
        ensureLayout();
        mButton2.setOnClickListener(click);
        return this;
    }
}
