package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.drabevia.sdk.mduisdk.customview.ToastRewardView;

/**
 * 领取奖励提示，居中显示奖励数值和单位
 */
public class RewardToast extends Toast {
    private final ToastRewardView rewardView;

    public RewardToast(Context context) {
        super(context);
        rewardView = new ToastRewardView(context.getApplicationContext(), null);
        setView(rewardView);
        setGravity(Gravity.CENTER, 0, 0);
        setDuration(Toast.LENGTH_LONG);
    }

    public void showReward(String num, String unit) {
        rewardView.setRewardNum(num);
        rewardView.setRewardUnit(unit);
        show();
    }
}
