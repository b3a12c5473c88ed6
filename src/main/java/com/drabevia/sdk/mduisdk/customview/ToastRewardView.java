/*
 * Inflates a reward-toast layout into this RelativeLayout and exposes setters for the reward
 * number and its unit text.
 */
package com.drabevia.sdk.mduisdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drabevia.sdk.mduisdk.R;

public class ToastRewardView extends RelativeLayout {

    private TextView rewardView;
    private TextView unitView;

    public ToastRewardView(Context context, AttributeSet attr) {
        super(context, attr);

        initViews(context);
    }

    public ToastRewardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initViews(context);
    }

    private void initViews(Context context) {
        // attachToRoot true adds the layout's children to this view and returns this view, so the
        // lookups below search within it.
        View rootView = LayoutInflater.from(context).inflate(R.layout.mdtec_ui_reward_toast2, this, true);

        rewardView = (TextView) rootView.findViewById(R.id.tv_reward);
        unitView = (TextView) rootView.findViewById(R.id.tv_unit);

        FrameLayout bannerContainer = (FrameLayout) rootView.findViewById(R.id.banner_container);
        RelativeLayout nativeAdLayout = (RelativeLayout) rootView.findViewById(R.id.rl_native_ad);
    }

    /**
     * Both setters rely on initViews having run in the constructor; a layout without tv_reward or
     * tv_unit would leave the matching field null.
     */
    public void setRewardNum(String num) {
        rewardView.setText(num);
    }

    public void setRewardUnit(String unit) {
        unitView.setText(unit);
    }
}
