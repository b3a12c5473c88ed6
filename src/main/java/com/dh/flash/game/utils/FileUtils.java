package com.dh.flash.game.utils;

import android.content.Context;
import android.provider.MediaStore;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtils {

    /**
     * 文件大小（字节），文件不存在时为0
     */
    public static long getFileSize(String path) {
        if (path == null) {
            return 0;
        }
        File file = new File(path);
        return file.isFile() ? file.length() : 0;
    }

    /**
     * 删除图片文件及它在媒体库里的记录
     */
    public static void deleteImage(Context context, String imagePath) {
        if (imagePath == null || imagePath.length() == 0) {
            return;
        }
        try {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{imagePath});
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(imagePath);
        if (file.exists()) {
            file.delete();
        }
    }
}
