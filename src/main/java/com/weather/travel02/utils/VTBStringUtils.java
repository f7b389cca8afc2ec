package com.weather.travel02.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.brarefen.common.util.SpHelper;
import com.luck.picture.lib.entity.LocalMedia;

import dtx.lolly.xinshu.R;

/**
 * String helpers of the app: the weather key, weather icons, the permission prompt.
 */
public class VTBStringUtils {
    /**
     * Weather icon art in classes: sunny, cloudy, overcast, rain, thunder, snow, fog/haze/dust,
     * other. The large set is for the headline image, the small one for list rows.
     */
    private static final int[] ICONS = {R.mipmap.iv_weather1, R.mipmap.iv_weather2, R.mipmap.iv_weather3,
            R.mipmap.iv_weather4, R.mipmap.iv_weather5, R.mipmap.iv_weather6, R.mipmap.iv_weather7,
            R.mipmap.iv_weather8};
    /**
     * Must keep the same order and length as ICONS; both are indexed by iconClass.
     */
    private static final int[] SMALL_ICONS = {R.mipmap.iv_weather_s1, R.mipmap.iv_weather_s2,
            R.mipmap.iv_weather_s3, R.mipmap.iv_weather_s4, R.mipmap.iv_weather_s5, R.mipmap.iv_weather_s6,
            R.mipmap.iv_weather_s7, R.mipmap.iv_weather_s8};

    /**
     * The weather service key MainActivity stored from the key service; "" before that.
     */
    public static String getHeFengKey(Context context) {
        // The key name and default must match where MainActivity stores the key.
        return SpHelper.getString(context, "vtb_weather_type_hefeng", "");
    }

    /**
     * The mipmap for a weather service icon code; type 1 the large art, any other the small.
     */
    public static int getIcon(String icon, int type) {
        int index = iconClass(icon);
        // Type 1 is the large art; every other value gives the small one.
        return type == 1 ? ICONS[index] : SMALL_ICONS[index];
    }

    private static int iconClass(String icon) {
        int code;
        try {
            // A null or non-numeric icon throws NumberFormatException here and falls into class 7,
            // "other".
            code = Integer.parseInt(icon);
        } catch (NumberFormatException e) {
            return 7;
        }
        // Order matters: 104 is tested before the 101–199 range and 302–304 before the 300s, or
        // they would land in the wider class. Example: "104" → 2, "305" → 3, "303" → 4, "999" → 7.
        if (code == 100 || code == 150) {
            return 0;
        } else if (code == 104) {
            return 2;
        } else if (code > 100 && code < 200) {
            return 1;
        } else if (code >= 302 && code <= 304) {
            return 4;
        } else if (code >= 300 && code < 400) {
            return 3;
        } else if (code >= 400 && code < 500) {
            return 5;
        } else if (code >= 500 && code < 600) {
            return 6;
        }
        return 7;
    }

    /**
     * Shown when a permission was refused for good: where to turn it on.
     */
    public static String getPersmissionsPrompt(Context context) {
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return "权限被拒绝，请前往 设置-应用-" + appName + "-权限 中开启所需权限";
    }

    public static void closeSoftKeyboard(Context context) {
        // A focused view needs an Activity; any other context does nothing.
        if (!(context instanceof Activity)) {
            return;
        }
        View view = ((Activity) context).getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view's window token still lets the keyboard be
            // hidden.
            view = ((Activity) context).getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The path of a picked picture: from Android 10 on the path the app can open (edited copy or
     * content uri), before that the file path.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        // An empty real path also falls back to the available path on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || TextUtils.isEmpty(media.getRealPath())) {
            return media.getAvailablePath();
        }
        return media.getRealPath();
    }
}
