package com.drabevia.sdk.mduisdk.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 图标资源工具
 */
public class ResourceUtils {

    /**
     * 默认图片：本应用图标
     */
    public static Drawable getDefaultResource(Context context) {
        return context.getApplicationInfo().loadIcon(context.getPackageManager());
    }

    public static Bitmap decodeResource(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap getAppIcon(Context context) {
        return decodeResource(getDefaultResource(context));
    }
}
