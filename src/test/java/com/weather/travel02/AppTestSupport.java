package com.weather.travel02;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarefen.common.http.RetrofitClient;
import com.weather.travel02.dao.DatabaseManager;
import com.weather.travel02.ui.mime.launcher.LauncherActivity;
import com.weather.travel02.ui.mime.main.MainActivity;

import dtx.lolly.xinshu.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import weatherstub.WeatherServiceStub;

/**
 * Runs the app as a user would: from LauncherActivity, with the weather stand-in started and the
 * HTTP client pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestSupport.PlaceGeocoder.class)
public abstract class AppTestSupport {
    /**
     * Shared by every test of a class: started once before them and stopped after them.
     */
    protected static WeatherServiceStub stub;

    /** The phone's geocoder: GPSUtils makes a new one on each call, so the answer is kept for all. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Static so that every new Geocoder sees it. It is reset to empty before and after each
         * test.
         */
        public static List<Address> places = Collections.emptyList();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return places;
        }
    }

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new WeatherServiceStub();
        // start(0) lets the stub take a free port and returns it. The HTTP client reads its base
        // URL from this property.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + stub.start(0));
    }

    @AfterClass
    public static void stopStub() {
        // Cleared so that later test classes do not reach this stub's address.
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
        stub.stop();
    }

    /** Each test gets a new app data folder, so the app's database is opened anew. */
    @Before
    @After
    public void forgetDatabase() throws Exception {
        PlaceGeocoder.places = Collections.emptyList();
        // DatabaseManager keeps its instance in a private static field. Clearing it makes the next
        // getInstance open the database in this test's data folder rather than reuse the last
        // test's handle.
        Field instance = DatabaseManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Lets the main looper and the app's background work run until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        // The overall limit is 15 s. Each poll idles the main looper first, because background
        // work posts its results there.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // This is checked after the condition, so a condition that holds on the last poll
            // still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher; on a first start the consent dialog shows. */
    protected static LauncherActivity launch() {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        idle();
        return launcher;
    }

    /** First start: agree to the consent dialog and follow the launcher to the main screen. */
    protected static MainActivity startApp() {
        LauncherActivity launcher = launch();
        // The consent dialog must be the latest dialog shown after launch.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertNotNull(consent);
        consent.findViewById(R.id.tv_agree).performClick();
        return followToMain(launcher);
    }

    protected static MainActivity followToMain(LauncherActivity launcher) {
        // The launcher starts MainActivity later, after consent. Peek so the intent stays in place
        // for the get below.
        waitFor(() -> shadowOf(launcher).peekNextStartedActivity() != null);
        // This consumes the started intent.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen counts as ready only once all three tab fragments are added.
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() == 3);
        return main;
    }

    /** Opens the activity the given one started last, the way the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // This consumes the intent, so each call takes the next activity started from this one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Shows tab page (0, 1, 2) through its radio button and returns its fragment. */
    @SuppressWarnings("unchecked")
    protected static <F extends Fragment> F tab(MainActivity main, int rbId, Class<F> type) {
        main.findViewById(rbId).performClick();
        idle();
        // Returns the first fragment of the given class, so each tab is expected to have its own
        // class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return (F) f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    protected static void click(FragmentActivity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        idle();
    }

    protected static String lastToast() {
        // The latest toast of the whole test, which is not always one shown by the last action.
        return ShadowToast.getTextOfLatestToast();
    }
}
