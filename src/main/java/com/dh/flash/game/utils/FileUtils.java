package com.dh.flash.game.utils;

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
}
