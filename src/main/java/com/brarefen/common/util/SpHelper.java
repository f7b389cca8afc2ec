/*
 * Reads and writes one private SharedPreferences file, opened by name from the given context on
 * each call, so every context of the app sees the same values. Writes use apply, which returns
 * before the data reaches disk.
 */
package com.brarefen.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the privacy consent flag and plain strings.
 */
public class SpHelper {
    private static final String NAME = "app_settings";
    private static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    /**
     * Fetched on every call rather than cached, so the class holds no context between calls.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean isPrivacyAgreed(Context context) {
        // Stays false on a fresh install until setPrivacyAgreed(true) has been called.
        return prefs(context).getBoolean(KEY_PRIVACY_AGREED, false);
    }

    public static void setPrivacyAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY_PRIVACY_AGREED, agreed).apply();
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }
}
