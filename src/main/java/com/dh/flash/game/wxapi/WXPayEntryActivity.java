/*
 * Inherits all behavior of WXCallbackActivity unchanged, exposing it under this package.
 */
package com.dh.flash.game.wxapi;

import com.dh.platform.channel.wechat.wxapi.WXCallbackActivity;

public class WXPayEntryActivity extends WXCallbackActivity {
}
