/*
 * Stand-in for ShareSDK's cn.sharesdk.wechat.friends.Wechat (MobSDK's share service, which can't be
 * had here): the WeChat friends platform (scene "session").
 */
package cn.sharesdk.wechat.friends;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
