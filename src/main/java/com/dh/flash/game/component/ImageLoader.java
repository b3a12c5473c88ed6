package com.dh.flash.game.component;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）
 */
public class ImageLoader {

    public static void load(Context context, String url, ImageView iv) {
        Glide.with(context).load(url).into(iv);
    }

    public static void loadResourceId(Context context, int resourceId, ImageView iv) {
        Glide.with(context).load(resourceId).into(iv);
    }

    /**
     * 居中裁剪，加载中显示占位图
     */
    public static void loadWithHolderImageCenterCrop(Context context, String url, ImageView iv, int placeholder) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop().placeholder(placeholder)).into(iv);
    }

    /**
     * 无渐显动画，加载中与失败时各显示一张图
     */
    public static void loadWithHolderNoAnimation(Context context, String url, ImageView iv, int placeholder, int error) {
        Glide.with(context).load(url).apply(new RequestOptions().dontAnimate().placeholder(placeholder).error(error)).into(iv);
    }
}
