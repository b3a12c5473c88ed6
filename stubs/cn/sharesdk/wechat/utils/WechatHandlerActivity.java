/*
 * Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (MobSDK's share service,
 * which can't be had here): the base of the app's wxapi.WXEntryActivity, the activity WeChat
 * answers. The app's subclass reads WeChat's answer itself through the open SDK.
 */
package cn.sharesdk.wechat.utils;

import android.app.Activity;

public class WechatHandlerActivity extends Activity {
}
