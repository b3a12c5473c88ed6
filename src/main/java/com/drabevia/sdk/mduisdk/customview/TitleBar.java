package com.drabevia.sdk.mduisdk.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.R;

/**
 * H5页面标题栏：返回、关闭、标题、提示图标和反馈入口
 */
public class TitleBar extends RelativeLayout {
    private BackArrowView backView;
    private TextView closeView;
    private TextView titleView;
    private ImageView tips2View;
    private TextView feedbackView;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.mdtec_layout_titlebar, this, true);
        backView = findViewById(R.id.iv_back);
        closeView = findViewById(R.id.tv_close);
        titleView = findViewById(R.id.tv_title);
        tips2View = findViewById(R.id.iv_tips2);
        feedbackView = findViewById(R.id.tv_feedback);
    }

    public void setTitleText(final String text) {
        post(new Runnable() {
            @Override
            public void run() {
                titleView.setText(text);
            }
        });
    }

    public void setVisible(final int visibility) {
        post(new Runnable() {
            @Override
            public void run() {
                setVisibility(visibility);
            }
        });
    }

    public void setBgColor(final String color) {
        post(new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(Color.parseColor(color));
            }
        });
    }

    /**
     * 标题、关闭、反馈文字和返回箭头同色
     */
    public void setTextColor(final String color) {
        post(new Runnable() {
            @Override
            public void run() {
                int c = Color.parseColor(color);
                titleView.setTextColor(c);
                closeView.setTextColor(c);
                feedbackView.setTextColor(c);
                backView.setmColor(c);
            }
        });
    }

    public void setKKZFeedbackVisible(final int visibility) {
        post(new Runnable() {
            @Override
            public void run() {
                feedbackView.setVisibility(visibility);
            }
        });
    }

    public void setKKZFeedbackListenr2(OnClickListener listener) {
        feedbackView.setOnClickListener(listener);
    }

    public void setBackPressListener(OnClickListener listener) {
        backView.setOnClickListener(listener);
    }

    public void setCloseListener(OnClickListener listener) {
        closeView.setOnClickListener(listener);
        closeView.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    /**
     * 设置后显示提示图标
     */
    public void setTips2Listener(OnClickListener listener) {
        tips2View.setOnClickListener(listener);
        tips2View.setVisibility(listener == null ? View.GONE : View.VISIBLE);
    }

    public ImageView getIv_tips2() {
        return tips2View;
    }
}
