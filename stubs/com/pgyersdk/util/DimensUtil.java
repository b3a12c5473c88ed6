/*
 * Stand-in for the Pgyer SDK's dimension helper (com.pgyersdk.util.DimensUtil), outside code that
 * the voice feedback views call: converts dp to pixels with the display density.
 */
package com.pgyersdk.util;

import android.content.Context;

public class DimensUtil {
    public static int dip2px(Context context, float dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
