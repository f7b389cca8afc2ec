package com.brarefen.common.widget.dialog;

/**
 * Callbacks of the common dialogs.
 */
public interface DialogListeners {

    /**
     * Each button tap of ConfirmDialog gives exactly one of these calls.
     */
    interface ConfirmListener {
        void onConfirm();

        void cancel();
    }
}
