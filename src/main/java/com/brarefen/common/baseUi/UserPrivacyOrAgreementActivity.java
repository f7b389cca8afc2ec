/*
 * Shows one legal document from the assets. Type "privacy" picks the file named in the app_privacy
 * extra, and anything else picks agreement.txt. The company, app and channel extras then fill the
 * placeholders before the text is shown.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.utils.AssetUtils;

import dtx.lolly.xinshu.R;

/**
 * Shows the user agreement or the privacy policy ("type" extra), with the company and app names
 * of the extras put into the document.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum DocumentType {
        agreement, privacy
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);
        // A missing type, or any type other than "privacy", shows the agreement.
        boolean privacy = DocumentType.privacy.name().equals(getIntent().getStringExtra("type"));
        String file = privacy ? getIntent().getStringExtra("app_privacy") : "agreement.txt";
        // A privacy view without an app_privacy extra falls back to privacy.txt. A missing name
        // extra is put in as the text "null", because String.valueOf turns null into that.
        String text = AssetUtils.readAssetText(file == null ? "privacy.txt" : file, this)
                .replace("{company}", String.valueOf(getIntent().getStringExtra("replayCompanyName")))
                .replace("{app}", String.valueOf(getIntent().getStringExtra("replayAppName")))
                .replace("{channel}", String.valueOf(getIntent().getStringExtra("channelType")));
        ((TextView) findViewById(R.id.tv_title)).setText(privacy ? R.string.mine_privacy : R.string.mine_agreement);
        ((TextView) findViewById(R.id.tv_document)).setText(text);
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
    }
}
