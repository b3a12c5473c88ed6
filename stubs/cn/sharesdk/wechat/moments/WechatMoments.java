/*
 * Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments (MobSDK's share service, which
 * can't be had here): the WeChat Moments platform (scene "timeline").
 */
package cn.sharesdk.wechat.moments;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public WechatMoments(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
