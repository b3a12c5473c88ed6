/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.PlatformActionListener (MobSDK's share and sign-in
 * service, which can't be had here): the outcome of a platform action.
 */
package cn.sharesdk.framework;

import java.util.HashMap;

public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
