package com.brarefen.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's Application: reachable from anywhere, keeps its open screens, and is told of the
 * user's privacy choice.
 */
public abstract class VTBApplication extends Application {
    /**
     * Set in onCreate and null before it.
     */
    private static VTBApplication instance;
    /**
     * Every activity between its create and destroy, in creation order.
     */
    private final List<Activity> activities = new ArrayList<>();

    public static VTBApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so only live screens stay listed.
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The user agreed: what may only run after consent starts here.
     */
    public abstract void onPrivacyAgreed();

    /**
     * The user declined: the app quits, closing every screen it has open.
     */
    public void onPrivacyDeclined() {
        // Loops over a copy, so a destroy callback that removes from activities cannot break the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
