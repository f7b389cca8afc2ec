package com.brarefen.common.utils;

import android.app.Activity;
import android.app.AlertDialog;

import dtx.lolly.xinshu.R;

/**
 * Tells the user which personal data the app uses and where to change that.
 */
public class PrivacySettingsDialog {
    private final Activity activity;

    public PrivacySettingsDialog(Activity activity) {
        // Only informs: OK just closes the dialog and nothing is stored.
        this.activity = activity;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.mine_privacy_setting)
                .setMessage(R.string.privacy_setting_text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
