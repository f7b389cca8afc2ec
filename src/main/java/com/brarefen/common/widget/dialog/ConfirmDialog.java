package com.brarefen.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * A yes/no question: confirming calls onConfirm, the cancel button calls cancel. An empty title
 * shows no title.
 */
public class ConfirmDialog {
    /**
     * Dismissing by back or an outside tap calls neither method. The listener must not be null, or
     * a button tap throws.
     */
    public static void show(Context context, String title, String message, DialogListeners.ConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> listener.onConfirm())
                .setNegativeButton("取消", (dialog, which) -> listener.cancel())
                .show();
    }
}
