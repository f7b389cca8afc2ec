package com.brarefen.basecore.state;

/**
 * The app's ad state: whether ads are on (status 0 turns them off), whether the splash is on
 * (splash status 0 skips it), and the total AppState's index runs up to; once reached, ads stop.
 */
public class Progress {
    /**
     * All three are fixed at 1: ads on, splash on, and a total of one.
     */
    private final int status = 1;
    private final int splashStatus = 1;
    private final int total = 1;

    public int getTotal() {
        return total;
    }

    public int getStatus() {
        return status;
    }

    public int getSplashStatus() {
        return splashStatus;
    }
}
