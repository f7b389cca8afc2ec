// Stand-in for com.bytedance.sdk.openadsdk.TTAdManager of the CSJ ad SDK (not served by any
// registry): hands out ad loaders that have no ads.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdManager {
    /** The error code and message the SDK gives when it has no ad to fill a request. */
    static final int NO_AD_CODE = 20001;
    static final String NO_AD_MSG = "no ad";

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new NoAdNative();
    }

    /**
     * In this stub this is a fixed text; the SDK returns its own version string.
     */
    public String getSDKVersion() {
        return "stand-in";
    }

    /** Answers every request with "no ad", later on the main thread like the real loader. */
    private static final class NoAdNative implements TTAdNative {
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        private String noAd(AdSlot adSlot) {
            return NO_AD_MSG + " (code id " + adSlot.codeId + ")";
        }

        @Override
        public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
            final CSJAdError error = new CSJAdError(NO_AD_CODE + ": " + noAd(adSlot));
            mainHandler.post(() -> listener.onSplashLoadFail(error));
        }

        @Override
        public void loadBannerExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            final String msg = noAd(adSlot);
            mainHandler.post(() -> listener.onError(NO_AD_CODE, msg));
        }

        @Override
        public void loadNativeExpressAd(AdSlot adSlot, final NativeExpressAdListener listener) {
            final String msg = noAd(adSlot);
            mainHandler.post(() -> listener.onError(NO_AD_CODE, msg));
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
            final String msg = noAd(adSlot);
            mainHandler.post(() -> listener.onError(NO_AD_CODE, msg));
        }

        @Override
        public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
            final String msg = noAd(adSlot);
            mainHandler.post(() -> listener.onError(NO_AD_CODE, msg));
        }
    }
}
