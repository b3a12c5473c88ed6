package com.dh.platform;

import android.app.Activity;

import com.dh.callback.IDHSDKCallback;
import com.dh.platform.entities.DHPlatformPayInfo;
import com.dh.plugin.base.platform.DHBasePlatform;

/**
 * Base for channel-specific unions. initLogin and initPay are empty hooks, and pay receives the
 * DHPlatformPayInfo that DHPlatform has already parsed and validated.
 */
public abstract class IDHPlatformUnion extends DHBasePlatform
{
    public void initLogin(Activity activity, IDHSDKCallback callback)
    {
    }

    public void initPay(Activity activity, IDHSDKCallback callback)
    {
    }

    public abstract void pay(Activity activity, DHPlatformPayInfo payInfo, IDHSDKCallback callback);
}
