/*
 * Stand-in for ShareSDK's QQ platform cn.sharesdk.tencent.qq.QQ (MobTech ShareSDK, not served by
 * any registry); the sign-in behaviour is in Platform.
 */
package cn.sharesdk.tencent.qq;

import android.content.Context;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = QQ.class.getSimpleName();

    public QQ(Context context) {
        super(context);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
