/*
 * Stand-in for ShareSDK's cn.sharesdk.framework.Platform (MobSDK's share and sign-in service, which
 * can't be had here): one share platform, known by its name.
 */
package cn.sharesdk.framework;

public abstract class Platform {
    public static final int ACTION_SHARE = 9;

    public abstract String getName();
}
