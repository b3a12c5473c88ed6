package com.dh.flash.game.utils;

import java.util.UUID;

/**
 * 杂项工具
 */
public class HelperUtils {

    /**
     * 页面唯一ID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * 游戏地址带有游戏ID和渠道：...gid=12&channel=20865
     */
    public static boolean isGameUrl(String url) {
        return url != null && url.contains("gid=") && url.contains("channel=");
    }
}
