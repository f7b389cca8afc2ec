/*
 * Converts dp to pixels: at density 1.5, 15 dp rounds from 22.5 to 23 px.
 */
package com.weather.travel02.utils;

import android.content.Context;

public class DimenUtil {
    public static int dp2px(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
