/*
 * Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (MobSDK's share service, which can't
 * be had here). It shares to the platform set, as the SDK does in silent mode:
 * - Wechat / WechatMoments go through the real WeChat open SDK (sendReq to the WeChat app); WeChat
 *   then answers the app's wxapi.WXEntryActivity. No WeChat app: the listener's onError.
 * - QQ hands the text and link to the QQ app; no QQ app: onError, else onComplete once QQ is opened.
 * - any other platform: onError.
 */
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

public class OnekeyShare {
    /** The app's WeChat id, as wxapi.WXEntryActivity names it. */
    static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String QQ_PACKAGE = "com.tencent.mobileqq";

    private final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setTheme(OnekeyShareTheme theme) {
        params.put("theme", theme);
    }

    public void setDialogMode(boolean dialogMode) {
        params.put("dialogMode", dialogMode);
    }

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSiteUrl(String siteUrl) {
        params.put("siteUrl", siteUrl);
    }

    public void setVenueName(String venueName) {
        params.put("venueName", venueName);
    }

    public void setVenueDescription(String venueDescription) {
        params.put("venueDescription", venueDescription);
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        String name = (String) params.get("platform");
        if (Wechat.NAME.equals(name)) {
            shareToWechat(context, new Wechat(context), SendMessageToWX.Req.WXSceneSession);
        } else if (WechatMoments.NAME.equals(name)) {
            shareToWechat(context, new WechatMoments(context), SendMessageToWX.Req.WXSceneTimeline);
        } else if (QQ.NAME.equals(name)) {
            shareToQQ(context, new QQ(context));
        } else if (callback != null) {
            callback.onError(null, Platform.ACTION_SHARE, new Throwable("platform not supported: " + name));
        }
    }

    private String text(String key) {
        Object value = params.get(key);
        return value == null ? "" : value.toString();
    }

    private void shareToWechat(Context context, Platform platform, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WECHAT_APP_ID, false);
        if (!api.isWXAppInstalled()) {
            error(platform, "WechatClientNotExistException");
            return;
        }
        api.registerApp(WECHAT_APP_ID);
        WXMediaMessage msg = new WXMediaMessage();
        String type;
        if (!TextUtils.isEmpty(text("url"))) {
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = text("url");
            msg.mediaObject = page;
            type = "webpage";
        } else if (!TextUtils.isEmpty(text("imagePath"))) {
            WXImageObject image = new WXImageObject();
            image.setImagePath(text("imagePath"));
            msg.mediaObject = image;
            type = "img";
        } else {
            msg.mediaObject = new WXTextObject(text("text"));
            type = "text";
        }
        msg.title = text("title");
        msg.description = text("text");
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        if (!api.sendReq(req)) {
            error(platform, "WeChat refused the request");
        }
    }

    private void shareToQQ(Context context, Platform platform) {
        try {
            context.getPackageManager().getPackageInfo(QQ_PACKAGE, 0);
        } catch (PackageManager.NameNotFoundException e) {
            error(platform, "QQClientNotExistException");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(QQ_PACKAGE);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, text("title"));
        intent.putExtra(Intent.EXTRA_TEXT, text("text") + " " + text("url"));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            error(platform, String.valueOf(e));
            return;
        }
        if (callback != null) {
            callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<String, Object>());
        }
    }

    private void error(Platform platform, String message) {
        if (callback != null) {
            callback.onError(platform, Platform.ACTION_SHARE, new Throwable(message));
        }
    }
}
