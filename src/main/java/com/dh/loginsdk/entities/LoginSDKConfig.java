/*
 * Login parameters the host app sets through DHLoginSDKHelper.setLoginConfig and the web page
 * reads as JSON through the bridge's getLoginConfig. Plain getters and setters hold the values;
 * toJson(Context) first fills any blank channel from ChannelUtils, then serializes through the
 * inherited toJson().
 */
package com.dh.loginsdk.entities;

import android.content.Context;
import android.text.TextUtils;

import com.dh.loginsdk.utils.ChannelUtils;

import net.tsz.afinal.d.a.d;

public class LoginSDKConfig extends d {

    private int appId;

    private boolean isShowTourist = false;

    private String mainChannel;

    private String secoChannel;

    private String regCode;

    private String appKey;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public boolean isShowTourist() {
        return isShowTourist;
    }

    public void setShowTourist(boolean isShowTourist) {
        this.isShowTourist = isShowTourist;
    }

    public String getMainChannel() {
        return mainChannel;
    }

    public void setMainChannel(String mainChannel) {
        this.mainChannel = mainChannel;
    }

    public String getSecoChannel() {
        return secoChannel;
    }

    public void setSecoChannel(String secoChannel) {
        this.secoChannel = secoChannel;
    }

    public String getRegCode() {
        return regCode;
    }

    public void setRegCode(String regCode) {
        this.regCode = regCode;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    /**
     * Channels that are null or empty are looked up by key and written back into the fields, so
     * later calls serialize the stored value without a new lookup; channels set by the host app
     * are never overwritten.
     */
    public String toJson(Context context) {

        // 未设置渠道号时从配置中读取
        if (TextUtils.isEmpty(mainChannel))
            mainChannel = ChannelUtils.getValue(context, "DHMainChannel");
        if (TextUtils.isEmpty(secoChannel))
            secoChannel = ChannelUtils.getValue(context, "DHSecoChannel");

        return toJson();
    }

}
