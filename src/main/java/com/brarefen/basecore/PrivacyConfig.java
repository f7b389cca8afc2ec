package com.brarefen.basecore;

/**
 * What the ad SDK may read on the phone: the app lets it read neither the location nor the list
 * of installed apps.
 */
public class PrivacyConfig {
    /**
     * The single instance, built when the class loads.
     */
    private static final PrivacyConfig INSTANCE = new PrivacyConfig();
    /**
     * Both flags are fixed to false, and nothing in this class can set them.
     */
    private final boolean useLocation = false;
    private final boolean useAppList = false;

    private PrivacyConfig() {
    }

    public static PrivacyConfig getInstance() {
        return INSTANCE;
    }

    public boolean canUseLocation() {
        return useLocation;
    }

    public boolean canUseAppList() {
        return useAppList;
    }
}
