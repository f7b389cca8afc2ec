package com.weather.travel02.common;

import com.brarefen.common.base.VTBApplication;

/**
 * The app's Application, with the settings the screens hand on: the distribution channel and the
 * privacy document the privacy page shows.
 */
public class App extends VTBApplication {
    /**
     * Plain static fields, not saved: each new process starts from these defaults.
     */
    public static String channelName = "official";
    public static String appPrivacy = "privacy.txt";

    /**
     * Nothing here waits on consent but the ad SDK, which the launcher starts through
     * AdManager.init once the user has agreed.
     */
    @Override
    public void onPrivacyAgreed() {
    }
}
