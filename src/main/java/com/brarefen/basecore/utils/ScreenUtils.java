/*
 * Converts display metrics into screen sizes in pixels or dp and reads the system status bar
 * height; each dp conversion divides by 1 instead when density is zero or negative.
 */
package com.brarefen.basecore.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 获取手机屏幕相关的工具类
 */
public class ScreenUtils {

    /**
     * 将数值除以屏幕密度并四舍五入(px 转 dp)
     */
    public static int px2dip(Context context, float pxValue) {
        // Divides by density, so this converts px to dp; e.g. 300 px at density 2.0 gives 150.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / (scale <= 0 ? 1 : scale) + 0.5f);
    }

    public static float getScreenWidthDp(Context context) {
        final float scale = context.getResources().getDisplayMetrics().density;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Unlike px2dip, the 0.5 is added but the result is not truncated, so 1080 px at density
        // 3.0 returns 360.5.
        return dm.widthPixels / (scale <= 0 ? 1 : scale) + 0.5f;
    }

    /**
     * 获取屏幕高度与状态栏高度之和(像素)
     */
    public static int getTotalScreenHeight(Context context) {
        // Adds the display height to the status bar height and truncates the float sum to int.
        return (int) (getScreenHeightPx(context) + getStatusBarHeight(context));
    }

    /**
     * 获取屏幕高度(像素)
     *
     * @return 屏幕高度
     */
    public static int getScreenHeightPx(Context context) {
        // Reads the application context's metrics, not those of the context passed in.
        return context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @return 高度
     */
    public static float getStatusBarHeight(Context context) {
        // Stays 0 when getIdentifier finds no such resource and returns 0.
        float statusBar = 0;
        //获取status_bar_height资源的Id
        int resourceId = context.getApplicationContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源Id获取响应的尺寸值
            statusBar = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBar;
    }

    /**
     * 获取屏幕宽度
     * @return 屏幕宽度
     */
    public static int getScreenWidthPx(Context context) {
        return context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }
}
