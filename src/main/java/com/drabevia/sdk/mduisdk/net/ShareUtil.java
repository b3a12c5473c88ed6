/*
 * Sends content to WeChat through its open SDK: plain text, images (from a Bitmap or downloaded
 * from a URL), web page cards with a downloaded thumbnail, and mini-program launches built either
 * from explicit arguments or from an '&'-separated link string. Each share method creates and
 * registers an IWXAPI for the given app id, builds a WXMediaMessage, wraps it in a
 * SendMessageToWX.Req tagged with a time-based transaction string, and picks the chat session or
 * the timeline scene. Thumbnails come from scaling a picture and encoding it with compressPng or
 * compressJpegThumb, which recycle the bitmaps they are told to, so callers must not reuse them.
 * The class keeps no state between calls.
 */
package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;

public class ShareUtil {

    /**
     * 构造唯一的请求标识
     *
     * @param type 分享的类型, 图片、文本、网页、音乐、视频
     * @return 回调时会传回该参数
     */
    private static String buildTransaction(final String type) {
        // Putting the type before the current millisecond count lets the WeChat callback tell
        // which kind of share it answers, e.g. "text" followed by the millis; a null type yields
        // the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * The bitmap is recycled once a 100x100 thumbnail copy has been made, so the caller must not
     * use it after this call.
     */
    public static void shareImage(Context context,String appId, Bitmap bitmap, boolean shareToFriendGroup) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);

        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The thumbnail has to be made before the recycle on the next line, because a recycled
        // bitmap can no longer be read.
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        bitmap.recycle();

        // Passing true makes compressPng recycle the thumb after its bytes are written.
        msg.thumbData = compressPng(thumb,true);

        req.transaction = buildTransaction("imgshareappdata");
        req.message = msg;

        // true sends to the timeline, false to a single chat session.
        if (shareToFriendGroup) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }

    /**
     * Each call starts its own thread, which downloads and then shares from that same thread; no
     * result reaches the caller.
     */
    public static void shareImageFromUrl(Context context,String appId, String imageUrl, boolean shareToFriendGroup) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // This runs on a background thread because it does network I/O. downloadBitmap
                // returns null on any failure, and then nothing is shared.
                Bitmap bitmap = downloadBitmap(imageUrl);
                if (bitmap == null) {
                    return;
                }
                shareImage(context,appId, bitmap, shareToFriendGroup);
            }
        }).start();
    }

    /**
     * 通过链接拉起小程序
     * @param path  //跳转小程序的链接
     * @param context
     */
    public static void openMiniProgramFromLink(String path, Context context){
        // Without WeChat installed the user sees a short toast and no request is sent.
        boolean isInstalled = DeviceUtil.isAppInstalled(context, "com.tencent.mm");
        if (!isInstalled) {
            Toast.makeText(context, "微信未安装", Toast.LENGTH_SHORT).show();
            return;
        }
        String miniProgramId = "";
        String appId = "";
        String jumpurl = "";
        int jumpType = 0;
        // Tokens are matched by substring, so key order does not matter; a jumpType that is not a
        // number makes Integer.parseInt throw NumberFormatException.
        String[] paramesArray = path.split("&");
        if(null != paramesArray && paramesArray.length > 0){
            for(String key : paramesArray){
                if(key.contains("appId=")){
                    appId = key.replace("appId=","");
                }else if(key.contains("miniProgramId=")){
                    miniProgramId = key.replace("miniProgramId=","");
                }else if(key.contains("jumpurl=")){
                    jumpurl = key.replace("jumpurl=","");
                }else if(key.contains("jumpType=")){
                    jumpType = Integer.parseInt(key.replace("jumpType=",""));
                }
            }
        }
        // A jumpurl value can itself hold '&' query parameters, which the token split above cuts
        // short, so when the marker occurs exactly once everything after it is taken and the known
        // keys are stripped below. Example:
        // "type=openMiniProgram&appId=A&miniProgramId=M&jumpType=0&jumpurl=pages/home?a=1&b=2"
        // leaves a tail that the next two lines reduce to "pages/home?a=1&b=2", whereas the token
        // alone gave "pages/home?a=1".
        String[] tmp = path.split("type=openMiniProgram");
        if(null != tmp && tmp.length == 2){
            jumpurl = tmp[1];
        }
        // Each key is removed together with its leading '&' and the exact value parsed above; the
        // jumpurl key is removed last because its value is what should remain.
        jumpurl = jumpurl.replace("&appId="+appId,"").replace("&miniProgramId="+miniProgramId,"").replace("&jumpType="+jumpType,"");
        jumpurl = jumpurl.replace("&jumpurl=","");
        IWXAPI  msgApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //要打开小程序的原始id
        req.userName = miniProgramId;
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：?foo=bar
        //如果是分享，需要urlencode
        req.path = URLDecoder.decode(jumpurl);
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = jumpType;
        msgApi.sendReq(req);
    }


    /**
     * 使用微信api接口,跳转到小程序
     * @param appId
     * @param miniProgramId
     * @param path
     * @param jumpType
     * @param context
     */
    public static void launchMiniProgram(String appId,String miniProgramId,String path,int jumpType,Context context) {
        // Unlike openMiniProgramFromLink, this does not check that WeChat is installed, and the
        // path is passed on without decoding.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        //要打开小程序的原始id
        req.userName = miniProgramId;
        //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：?foo=bar
        //如果是分享，需要urlencode
        req.path = path;
        //可选打开 开发版，体验版和正式版
        req.miniprogramType = jumpType;
        msgApi.sendReq(req);
    }


    /**
     * 分享网页类型
     *
     * @param appId         微信app id
     * @param thumbUrl      预览图链接
     * @param shareToFriendGroup 为 "timegroup" 时分享给好友，其它值分享到朋友圈
     * @param title         标题
     * @param url           网页链接
     * @param content       内容
     * @return 首次发送是否成功
     */
    public static boolean shareWebpage(Context context,String appId, String thumbUrl, String shareToFriendGroup, String title, String url, String content) {
        // flag keeps only the result of the first send; the retry result is not returned, and an
        // IOException leaves it false.
        boolean flag = false;
       try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
            api.registerApp(appId);

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = content;
            
            // fetchThumbnail returns an empty array for an empty URL or for any download or decode
            // failure, so the card can go out without a thumbnail.
            msg.thumbData = fetchThumbnail(thumbUrl);
			
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            // Only the exact string "timegroup" selects the chat session; null or any other value
            // sends to the timeline.
            if("timegroup".equals(shareToFriendGroup)) {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            flag = api.sendReq(req);
            if(!flag){
               // 发送失败时改用默认图片作为缩略图再发一次
               Bitmap bitParent=ResourceUtils.decodeResource(ResourceUtils.getDefaultResource(context));
               // The default resource is cropped square and JPEG-encoded; the same request object
               // is sent again with only its thumbnail changed.
               msg.thumbData = compressJpegThumb(bitParent,true);
               api.sendReq(req);
            }
       } catch (IOException e) {
           e.printStackTrace();
       }
        return flag;
    }



    /**
     * 分享网页类型
     *
     * @param appId         微信app id
     * @param thumbUrl      预览图链接
     * @param title         标题
     * @param url           网页链接
     * @param content       内容
     * @param shareToFriendGroup 分享到朋友圈或者是好友   true:朋友圈  false 好友
     * @return 首次发送是否成功
     */
    public static boolean shareWebpageWithScene(Context context,String appId, String thumbUrl, String title, String url, String content, boolean shareToFriendGroup) {
        // Same flow as shareWebpage, except that the scene comes from a boolean: true for the
        // timeline, false for a chat session.
        boolean flag = false;
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
            api.registerApp(appId);

            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = url;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = title;
            msg.description = content;
			
            msg.thumbData = fetchThumbnail(thumbUrl);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            if (shareToFriendGroup) {
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
            } else {
                req.scene = SendMessageToWX.Req.WXSceneSession;
            }
            flag = api.sendReq(req);
            if(!flag){
                // 发送失败时改用默认图片作为缩略图再发一次
                Bitmap bitParent=ResourceUtils.decodeResource(ResourceUtils.getDefaultResource(context));
                msg.thumbData = compressJpegThumb(bitParent,true);
                api.sendReq(req);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return flag;
    }



    public static byte[] compressPng(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so Bitmap.compress ignores the quality of 100; the bitmap is recycled
        // only after its pixels are in the stream.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns null when the URL cannot be opened or read, since the exception is caught, and also
     * when BitmapFactory cannot decode the data. It blocks on network I/O, so it must run off the
     * main thread.
     */
    public static Bitmap downloadBitmap(String imageUrl) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(new java.net.URL(imageUrl).openStream());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void shareText(Context context, String appId, String text, boolean shareToFriendGroup) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, false);
        api.registerApp(appId);

        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // 分享文字不需要 thumb 图片
        msg.title = "分享文字标题";
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("text");
        req.message = msg;
        if (shareToFriendGroup) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }
        api.sendReq(req);
    }
    /**
     * Crops the top-left square whose side is the shorter dimension and encodes it as a
     * quality-100 JPEG; e.g. a 150x200 bitmap gives a 150x150 crop of its top rows. The working
     * bitmap is always recycled, the source only when needRecycle is true.
     */
    public static byte[] compressJpegThumb(Bitmap bitmap, boolean needRecycle) {
        int width, height;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            width = bitmap.getWidth();
            height = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
            height = bitmap.getHeight();
        }

        // RGB_565 has no alpha channel and uses two bytes per pixel.
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(canvasBitmap);
        while (true) {
            // Source and destination rectangles are equal, so pixels are copied one to one without
            // scaling.
            canvas.drawBitmap(bitmap, new Rect(0, 0, width, height),
                    new Rect(0, 0, width, height), null);
            if (needRecycle) {
                bitmap.recycle();
            }

            ByteArrayOutputStream output = new ByteArrayOutputStream();
            canvasBitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            canvasBitmap.recycle();

            byte[] result = output.toByteArray();
            try {
                output.close();
                return result;
            } catch (Exception e) {
                width = bitmap.getHeight();
                height = bitmap.getHeight();
            }
        }
    }

    //下载网络图片并压缩成 150x150 的缩略图数据，链接为空或出错时返回空数组
    private static byte[] fetchThumbnail(String url) throws IOException {
        InputStream is = null;
        try {
            if (TextUtils.isEmpty(url)){
                return new byte[]{};
            }
            URLConnection connection = new URL(url).openConnection();
            is = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(is);
            // Scaling to 150x150 ignores the aspect ratio, so the later square crop in
            // compressJpegThumb keeps the whole scaled image.
            Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, 150, 150,
                    true);
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
            byte [] shareIamgeBytes = compressJpegThumb(scaleBitmap, true);
            Log.i("TAG","压缩的图片后大小 : " + shareIamgeBytes.length);
            return shareIamgeBytes;
        } catch (Throwable e) {
            e.printStackTrace();
            return new byte[]{};
        } finally {
            // The close in finally can throw IOException, the only exception this method passes to
            // its callers.
            if (is != null) {
                is.close();
            }
        }
    }
}
