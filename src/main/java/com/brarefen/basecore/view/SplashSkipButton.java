package com.brarefen.basecore.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

/**
 * The app's own "skip" button over a splash ad: counts down from five seconds, one step a second,
 * and tells its listener when the count is over.
 */
public class SplashSkipButton extends TextView {
    private static final int COUNTDOWN_SECONDS = 5;
    /**
     * Posts to the main looper, so each tick runs on the UI thread and may set the text.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CountdownListener countdownListener;
    private int secondsLeft;
    /**
     * True from startCountdown until the count finishes or the button is detached; only then does
     * a detach report a pause.
     */
    private boolean counting;

    /**
     * Runs once a second. The button shows 5 at the start, then 4, 3, 2, 1, 0; finish comes with
     * 0, five seconds in.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            secondsLeft--;
            showSeconds();
            if (secondsLeft > 0) {
                // Reposts itself only while time is left, so the chain stops at zero.
                handler.postDelayed(this, 1000);
                return;
            }
            // Cleared before the listener is told, so a detach during the finish does not also
            // report a pause.
            counting = false;
            if (countdownListener != null) {
                countdownListener.onCountdownFinish();
            }
        }
    };

    public SplashSkipButton(Context context) {
        super(context);
    }

    public void startCountdown() {
        // Drops a pending tick so that a restart never runs two countdowns at once.
        handler.removeCallbacks(tick);
        secondsLeft = COUNTDOWN_SECONDS;
        counting = true;
        showSeconds();
        if (countdownListener != null) {
            countdownListener.onStart();
        }
        handler.postDelayed(tick, 1000);
    }

    public void setCountdownListener(CountdownListener listener) {
        this.countdownListener = listener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A button taken off the screen stops counting, so no finish arrives for a gone splash.
        if (counting) {
            handler.removeCallbacks(tick);
            counting = false;
            if (countdownListener != null) {
                countdownListener.onPause();
            }
        }
    }

    private void showSeconds() {
        setText("跳过 " + secondsLeft);
    }

    public interface CountdownListener {
        void onStart();

        void onPause();

        void onCountdownFinish();
    }
}
