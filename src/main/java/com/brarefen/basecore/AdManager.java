package com.brarefen.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;
import android.widget.FrameLayout;

import com.brarefen.basecore.ads.AdService;
import com.brarefen.basecore.ads.CsjAdService;
import com.brarefen.basecore.ads.InitCallback;
import com.brarefen.basecore.ads.InterstitialCallback;
import com.brarefen.basecore.state.AdConfig;

import dtx.lolly.xinshu.R;

/**
 * The screens' way to ads: builds the ad settings from the app's resources (res/values/ad_settings.xml),
 * starts the ad service (CsjAdService) and hands each call to it. Used from the main thread.
 */
public class AdManager {
    private static final String TAG = "basecore_ad";
    /**
     * Made on first use without locking, which holds only while every call is on the main thread.
     */
    private static AdManager instance;
    private final AdService adService = CsjAdService.getInstance();
    /**
     * Set by showSplash and cleared when the service reports that the splash is over.
     */
    private boolean showing;

    private AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Starts the ad service; the listener hears onClose once the start is over, whether it worked
     * or not. An empty app id in the settings is refused: the service throws.
     */
    public void init(Activity activity, String channel, final AdCloseListener listener) {
        // The service gets the application context, not the screen that started it.
        Context context = activity.getApplicationContext();
        AdConfig adConfig = new AdConfig(
                context.getString(R.string.ad_app_id),
                context.getString(R.string.ad_splash_id),
                context.getString(R.string.ad_full_screen_id),
                context.getString(R.string.ad_interstitial_id),
                context.getString(R.string.ad_banner_id),
                context.getString(R.string.ad_native_express_id),
                context.getString(R.string.ad_reward_id),
                context.getResources().getInteger(R.integer.ad_splash_timeout));
        // Debug mode follows the APK's debuggable flag, so a debuggable build starts the service
        // in debug mode.
        boolean isDebug = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Log.d(TAG, "init ads, channel: " + channel);
        // Both outcomes end in onClose, so the caller moves on even when the ads fail to start.
        adService.init(context, isDebug, adConfig, new InitCallback() {
            @Override
            public void onSuccess() {
                listener.onClose();
            }

            @Override
            public void onFail(String msg) {
                listener.onClose();
            }
        });
    }

    /** True while a splash is on the screen (requested and not yet finished). */
    public boolean isShowing() {
        return showing;
    }

    public void showSplash(Activity activity, FrameLayout container, final AdShowListener listener) {
        // This is set before the call. If the service finishes at once, the callback clears it,
        // and it does not stay true.
        showing = true;
        adService.showSplash(activity, container, () -> {
            showing = false;
            listener.onFinished();
        });
    }

    public void showBanner(Activity activity, FrameLayout container) {
        adService.showBanner(activity, container);
    }

    /** Shows a full-screen ad over the screen; the screen does not wait for it. */
    public void showInterstitial(Activity activity) {
        // Every interstitial event is dropped; only an error is logged.
        adService.showInterstitial(activity, new IgnoredInterstitialCallback());
    }

    /** A feed (native express) ad in the container. */
    public void showFeed(Activity activity, FrameLayout container) {
        adService.showExpressAd(activity, container);
    }

    /** The main screen is up: the interstitial is loaded, and shown once it is ready. */
    public void onMainCreated(Activity activity) {
        adService.preloadInterstitial(activity);
    }

    public interface AdCloseListener {
        void onClose();
    }

    public interface AdShowListener {
        /** The splash is over (shown, no ad or an error). */
        void onFinished();
    }

    /**
     * Ignores all interstitial events and logs a failure.
     */
    private static class IgnoredInterstitialCallback implements InterstitialCallback {
        @Override
        public void onAdShow() {
        }

        @Override
        public void onAdVideoBarClick() {
        }

        @Override
        public void onAdClose() {
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onSkippedVideo() {
        }

        @Override
        public void onAdError() {
            Log.d(TAG, "interstitial not shown");
        }
    }
}
