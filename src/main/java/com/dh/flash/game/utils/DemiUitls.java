package com.dh.flash.game.utils;

/**
 * 图片地址工具
 */
public class DemiUitls {

    /**
     * 缩略图地址：在原图地址后加上宽度参数（已有参数时用&连接）
     */
    public static String getPhotoThumbnailPath(String path, int width) {
        if (path == null || path.length() == 0) {
            return path;
        }
        return path + (path.contains("?") ? "&" : "?") + "w=" + width;
    }
}
