package com.dh.loginsdk.utils;

import android.content.Context;

import com.dh.framework.utils.DHMetaDataUtils;

/**
 * 渠道号读取
 */
public class ChannelUtils {

    /**
     * 从应用 meta-data 读取渠道配置(如 DHMainChannel / DHSecoChannel), 没有时为空串
     */
    public static String getValue(Context context, String key) {
        return DHMetaDataUtils.getString(context, key);
    }
}
