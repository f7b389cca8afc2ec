/*
 * A consent dialog wired to four clickable views from its layout. Agree and decline close the
 * dialog before reporting to the listener. The two link views report without closing it.
 */
package com.brarefen.common.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import dtx.lolly.xinshu.R;

/**
 * The consent dialog of the first start: the privacy text, agree and decline, and links to the
 * user agreement and the privacy policy.
 */
public class PermissionsDialog extends Dialog {
    private final PermissionListener listener;

    public interface PermissionListener {
        void onAgree();

        void onDecline();

        void onPrivacyClick();

        void onAgreementClick();
    }

    public PermissionsDialog(Activity activity, PermissionListener listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // Not cancelable, so neither back nor an outside tap closes it, and one of the two buttons
        // must be chosen.
        setCancelable(false);
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Dismissing first lets the listener open the next screen or finish the activity
            // without the dialog still showing.
            dismiss();
            listener.onAgree();
        });
        findViewById(R.id.tv_decline).setOnClickListener(v -> {
            dismiss();
            listener.onDecline();
        });
        findViewById(R.id.tv_privacy).setOnClickListener(v -> listener.onPrivacyClick());
        findViewById(R.id.tv_agreement).setOnClickListener(v -> listener.onAgreementClick());
    }
}
