/*
 * Resolves one theme attribute against the context's theme and returns it as a color.
 */
package com.dh.flash.game.utils;

import android.content.Context;
import android.content.res.TypedArray;

public class ThemeUtils {

    /**
     * 获取主题颜色。
     *
     * @param context 上下文环境。
     * @param attr 主题属性ID。
     * @return 主题颜色。
     */
    public static int getThemeColor(Context context, int attr) {
        int[] attributes = new int[]{attr};
        TypedArray typedArray = context.obtainStyledAttributes(attributes);
        // 0xFFFFFF is returned when the attribute is not set; recycle frees the TypedArray, which
        // must not be read afterwards.
        int color = typedArray.getColor(0, 0xFFFFFF);
        typedArray.recycle();
        return color;
    }
}
