package com.drabevia.sdk.mduisdk.customview;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.R;

/**
 * 页面底部的倒计时提示条，首次设置文字时加到Activity内容区上
 */
public class TipView {
    private final Activity activity;
    private final TipDialogHost.TipDialogListener listener;
    private View rootView;
    private TextView tipText;
    private TextView countdownText;

    public TipView(Activity activity, TipDialogHost.TipDialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    private void ensureView() {
        if (rootView != null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        rootView = LayoutInflater.from(activity).inflate(R.layout.mdtec_layout_tip_view, content, false);
        tipText = rootView.findViewById(R.id.tv_tip_text);
        countdownText = rootView.findViewById(R.id.tv_tip_countdown);
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onConfirm();
            }
        });
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        content.addView(rootView, lp);
    }

    /**
     * 高亮部分在前，以黄色显示
     */
    public void setTipText(String highlight, String rest) {
        ensureView();
        SpannableStringBuilder sb = new SpannableStringBuilder(highlight + rest);
        sb.setSpan(new ForegroundColorSpan(Color.YELLOW), 0, highlight.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(sb);
        rootView.setVisibility(View.VISIBLE);
    }

    public void setCountdownText(String text) {
        ensureView();
        countdownText.setText(text);
    }

    /**
     * 偏移单位为dp
     */
    public void setOffset(int x, int y) {
        ensureView();
        float density = activity.getResources().getDisplayMetrics().density;
        rootView.setTranslationX(x * density);
        rootView.setTranslationY(y * density);
    }
}
