/*
 * The feedback page. Send trims the typed text and refuses an empty one with a toast. Otherwise it
 * opens a mailto intent carrying the feedback address, the subject and the text. The page closes
 * only once a mail app has started.
 */
package com.brarefen.common.baseUi;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.util.ToastHelper;

import dtx.lolly.xinshu.R;

/**
 * The feedback page: the text typed is handed to the phone's mail app, addressed to the app's
 * contact address.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ((android.widget.TextView) findViewById(R.id.tv_title)).setText(R.string.mine_feedback);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.et_feedback);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            // Trimming first means text made only of spaces counts as empty.
            String text = content.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastHelper.show(getString(R.string.feedback_empty));
                return;
            }
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.mine_feedback));
            intent.putExtra(Intent.EXTRA_TEXT, text);
            try {
                // finish comes after startActivity, so when no app handles mailto the page stays
                // open with its text and a toast says so.
                startActivity(intent);
                finish();
            } catch (ActivityNotFoundException e) {
                ToastHelper.show(getString(R.string.feedback_no_mail));
            }
        });
    }
}
