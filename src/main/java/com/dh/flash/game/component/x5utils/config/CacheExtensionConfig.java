package com.dh.flash.game.component.x5utils.config;

import java.util.HashSet;
import java.util.Set;

/**
 * 网页资源缓存的文件类型配置：全局可缓存的扩展名，移出后该类型不再缓存
 */
public class CacheExtensionConfig {
    private static final Set<String> GLOBAL = new HashSet<String>();

    static {
        String[] defaults = {"html", "htm", "js", "css", "xml", "txt", "conf", "ico", "png", "jpg",
                "jpeg", "gif", "bmp", "webp", "svg", "ttf", "otf", "woff", "woff2", "mp3", "wav", "ogg"};
        for (String ext : defaults) {
            GLOBAL.add(ext);
        }
    }

    public static synchronized void removeGlobalExtension(String extension) {
        GLOBAL.remove(extension.replace(".", "").toLowerCase());
    }
}
