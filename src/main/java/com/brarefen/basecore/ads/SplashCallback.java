package com.brarefen.basecore.ads;

/**
 * One callback covers every way a splash can end.
 */
public interface SplashCallback {
    /** The splash is over: shown and closed, skipped, or no ad to show. */
    void onSplashFinish();
}
