/*
 * Drives the app from the launcher to the main screen under Robolectric, covering the first
 * start's consent dialog, agreeing, declining, the document links inside that dialog, and the mine
 * tab's about, feedback and document pages. Each test begins either from launch(), which yields
 * the LauncherActivity, or from startApp(), which yields the MainActivity. Consent is read through
 * SpHelper, so a test that needs a later start sets the agreed flag before launching. A page
 * opened by a click is fetched with next, given the activity that started it and the class
 * expected.
 */
package com.weather.travel02.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.SpHelper;
import com.weather.travel02.AppTestSupport;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.ui.mime.main.MainActivity;
import com.weather.travel02.ui.mime.main.fra.MyMainFragment;

import dtx.lolly.xinshu.R;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class StartTest extends AppTestSupport {

    @Test
    public void firstStartAgreeLeadsToMainWithTabsCitiesAndKey() throws IOException {
        MainActivity main = startApp();
        assertTrue(SpHelper.isPrivacyAgreed(main));
        // The key need not be stored yet when startApp returns, so waitFor polls until the stored
        // preference equals the stub's key.
        waitFor(() -> stub.getKey().equals(SpHelper.getString(main, "vtb_weather_type_hefeng", "")));
        // Every line of the city list but its column-name line is a city.
        try (BufferedReader cities = new BufferedReader(new InputStreamReader(main.getAssets().open("China-City-List-latest.csv")))) {
            // For example, a file of 3001 lines must leave exactly 3000 rows in the city table.
            assertEquals(cities.lines().count() - 1, DatabaseManager.getInstance(main).getWeatherCityDao().count());
        }
        ViewPager2 pager = main.findViewById(R.id.main_page);
        // The tabs are visited out of order so that each one proves its own page index: the second
        // tab gives 1, the mine tab gives 2, and the first tab gives 0.
        tab(main, R.id.rb_two, com.weather.travel02.ui.mime.main.fra.TwoMainFragment.class);
        assertEquals(1, pager.getCurrentItem());
        tab(main, R.id.rb_my, MyMainFragment.class);
        assertEquals(2, pager.getCurrentItem());
        tab(main, R.id.rb_one, com.weather.travel02.ui.mime.main.fra.OneMainFragment.class);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void laterStartSkipsTheDialog() {
        // Setting the flag on the application before launch stands for a user who agreed on an
        // earlier run.
        SpHelper.setPrivacyAgreed(RuntimeEnvironment.getApplication(), true);
        LauncherActivity launcher = launch();
        // Null means no dialog was shown at all, not merely that none is still showing.
        assertNull(ShadowDialog.getLatestDialog());
        followToMain(launcher);
    }

    @Test
    public void declineQuitsAndAsksAgainNextTime() {
        LauncherActivity launcher = launch();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_decline).performClick();
        idle();
        // Declining finishes the launcher, leaves the flag unset so the dialog returns on the next
        // start, and starts no other activity.
        assertTrue(launcher.isFinishing());
        assertFalse(SpHelper.isPrivacyAgreed(launcher));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void consentLinksOpenTheDocumentsWithTheNames() {
        LauncherActivity launcher = launch();
        // The same dialog object is clicked twice; both links open the same activity class, so the
        // two documents are told apart only by their text.
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.tv_privacy).performClick();
        String privacy = documentText(next(launcher, UserPrivacyOrAgreementActivity.class));
        // The page text is the assertion message, so a failure prints what was actually shown.
        assertTrue(privacy, privacy.contains("隐私政策") && privacy.contains("示例企业") && privacy.contains("lolly助手"));
        consent.findViewById(R.id.tv_agreement).performClick();
        String agreement = documentText(next(launcher, UserPrivacyOrAgreementActivity.class));
        assertTrue(agreement, agreement.contains("用户协议") && agreement.contains("示例企业"));
        // The template placeholder must have been replaced in the text, not left in it.
        assertFalse(agreement.contains("{company}"));
    }

    @Test
    public void mineTabOpensAboutFeedbackAndDocuments() {
        MainActivity main = startApp();
        tab(main, R.id.rb_my, MyMainFragment.class);
        click(main, R.id.ll_mine_about_us);
        AboutActivity about = next(main, AboutActivity.class);
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        click(main, R.id.ll_mine_message);
        FeedbackActivity feedback = next(main, FeedbackActivity.class);
        click(feedback, R.id.tv_send);
        // Sending with an empty field only shows a toast and starts nothing.
        assertEquals("请先输入反馈内容", lastToast());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("地图很好用");
        click(feedback, R.id.tv_send);
        // With text entered, send starts an ACTION_SENDTO intent whose mailto data and EXTRA_TEXT
        // carry the typed message.
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@lolly.example", mail.getDataString());
        assertEquals("地图很好用", mail.getStringExtra(Intent.EXTRA_TEXT));

        click(main, R.id.ll_mine_yinsi);
        // This privacy page is expected to name the company in English, whereas the consent link
        // above checked for the Chinese name.
        assertTrue(documentText(next(main, UserPrivacyOrAgreementActivity.class)).contains("Example Co."));
        click(main, R.id.ll_mine_tiaokuan);
        assertTrue(documentText(next(main, UserPrivacyOrAgreementActivity.class)).contains("用户协议"));
    }

    /**
     * Reads the tv_document text of a document page; it serves both the privacy page and the
     * agreement page.
     */
    private static String documentText(UserPrivacyOrAgreementActivity page) {
        return ((TextView) page.findViewById(R.id.tv_document)).getText().toString();
    }
}
