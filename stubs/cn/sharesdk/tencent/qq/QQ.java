/*
 * Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ (MobSDK's share and sign-in service, which
 * can't be had here): the QQ platform.
 */
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    @Override
    public String getName() {
        return NAME;
    }
}
