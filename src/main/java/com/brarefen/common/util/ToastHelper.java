/*
 * Shows a short toast through the application context, so callers need no context.
 */
package com.brarefen.common.util;

import android.widget.Toast;

import com.brarefen.common.base.VTBApplication;

public class ToastHelper {
    public static void show(String message) {
        Toast.makeText(VTBApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
