/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (MobTech ShareSDK, not served by any
 * registry): hands out the platform of a name, made on the context MobSDK was started with.
 */
package cn.sharesdk.framework;

import android.content.Context;

import com.mob.MobSDK;

import cn.sharesdk.tencent.qq.QQ;

public class ShareSDK {

    /** The platform of that name, or null when MobSDK hasn't been started or the name is unknown. */
    public static Platform getPlatform(String name) {
        Context context = MobSDK.getContext();
        if (context == null) {
            return null;
        }
        if (QQ.NAME.equals(name)) {
            return new QQ(context);
        }
        return null;
    }
}
