package com.brarefen.basecore.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.brarefen.basecore.state.AdConfig;

/**
 * An ad network behind the app's ad calls: started once, then asked for each kind of ad.
 */
public interface AdService {
    /**
     * Called once before any show method; the callback reports whether the start worked.
     */
    void init(Context context, Boolean isDebug, AdConfig adConfig, InitCallback callback);

    void showSplash(Activity activity, FrameLayout adContainer, SplashCallback callback);

    /**
     * Starts loading an interstitial ahead of the moment it is shown.
     */
    void preloadInterstitial(Activity activity);

    void showInterstitial(Activity activity, InterstitialCallback callback);

    void showRewardVideo(Activity activity, RewardCallback callback);

    void showBanner(Activity activity, FrameLayout container);

    /** A feed (native express) ad in the container. */
    void showExpressAd(Activity activity, FrameLayout container);
}
