/*
 * Checks how CsjAdService behaves when no ad can be served. After init, a splash request still
 * reports that it finished, and an interstitial request reports an error without ever reporting
 * shown or closed. Init also rejects an empty app id by throwing. Callbacks are collected in a
 * list whose exact contents and order are asserted.
 */
package com.brarefen.basecore.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.brarefen.basecore.state.AdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad service over the ad SDK's stand-in, which has no ads: every caller must carry on.
 */
@RunWith(RobolectricTestRunner.class)
public class CsjAdServiceTest {

    @Test
    public void withoutAdsTheSplashEndsAndTheInterstitialReportsAnError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CsjAdService service = CsjAdService.getInstance();
        List<String> heard = new ArrayList<>();
        service.init(activity, false, new AdConfig("5001", "s1", "f1", "i1", "b1", "n1", "r1", 3000), null);
        // Drains the main looper so work that init posted there has run before any ad is
        // requested.
        shadowOf(Looper.getMainLooper()).idle();

        service.showSplash(activity, new FrameLayout(activity), () -> heard.add("splash finished"));
        service.showInterstitial(activity, new InterstitialCallback() {
            @Override
            public void onAdShow() {
                heard.add("shown");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                heard.add("closed");
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onAdError() {
                heard.add("error");
            }
        });
        // Runs the callbacks that the two show calls posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        // An exact match: the splash callback comes before the interstitial's error, and shown and
        // closed never fire.
        assertEquals(List.of("splash finished", "error"), heard);
    }

    @Test
    public void initRefusesAnEmptyAppId() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An empty app id, with every other field as in the first test, surfaces as a
        // NullPointerException from init.
        assertThrows(NullPointerException.class, () -> CsjAdService.getInstance().init(activity, false,
                new AdConfig("", "s1", "f1", "i1", "b1", "n1", "r1", 3000), null));
    }
}
