/*
 * Checks the weather screens against the values the service itself returns: the home tab's 7-day
 * strip, chosen day and 24 hours, a located place, city search and the weather page, and the
 * failure paths. Expected strings are built by service(), which calls the same /v7 endpoints with
 * the stub's key at the base URL held in a system property, and by shown(JsonArray, int), which
 * mirrors shown(OneMainFragment) field for field so the two strings compare directly. Later starts
 * go through laterStart, which stores consent and a key before launching. Location is granted and
 * faked with grantLocation and locate.
 */
package com.weather.travel02.ui.mime.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.http.RetrofitClient;
import com.brarefen.common.util.SpHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weather.travel02.AppTestSupport;
import com.weather.travel02.ui.mime.main.MainActivity;
import com.weather.travel02.ui.mime.main.fra.OneMainFragment;
import com.weather.travel02.ui.mime.main.fra.TwoMainFragment;

import dtx.lolly.xinshu.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The weather screens and the service's refusals; expected values are asked of the stand-in directly.
 */
@Config(qualifiers = "w720dp-h1280dp")
public class WeatherTest extends AppTestSupport {
    /**
     * The preference name the weather key is stored under; laterStart writes it and the
     * unreachable-service test reads it back.
     */
    private static final String KEY = "vtb_weather_type_hefeng";
    /**
     * The toast text expected whenever the service refuses a request.
     */
    private static final String FAILED = "获取天气数据失败";


    /** On Robolectric's small default screen the tab scrolls, so every list has its full height. */
    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void homeTabShowsTheDefaultCityAndATappedDay() throws IOException {
        OneMainFragment one = home(laterStart(stub.getKey()));
        // Proves the premise of the small screen: the fragment's view can scroll down.
        assertTrue(one.requireView().canScrollVertically(1));
        // Expected values come from the service's 7-day answer for the default city's code.
        JsonArray days = service("weather/7d", "101250107").getAsJsonArray("daily");
        assertEquals(shown(days, 0), shown(one));
        assertHours(list(one.requireView(), R.id.recycler_02), "101250107");
        // Tapping the fourth day (index 3) must switch the chosen-day values to day 3, while the
        // strip part of the string stays the same.
        list(one.requireView(), R.id.recycler_01).getChildAt(3).performClick();
        idle();
        assertEquals(shown(days, 3), shown(one));
    }

    @Test
    public void locatedPlaceIsFoundByNameShortNameOrNearestPoint() throws IOException {
        grantLocation();
        // One spot (in Chengdu) for all three: only the geocoder's name decides the route.
        locate("长沙县");
        OneMainFragment one = home(laterStart(stub.getKey()));
        assertCity(one, "长沙县", "101250106");
        locate("长沙市");
        // Tapping the place text, tv_02, locates again and reloads the home values.
        one.requireView().findViewById(R.id.tv_02).performClick();
        assertCity(one, "长沙市", "101250101");
        // No name: the nearest row in the city list, Chengdu's, which has no time zone field.
        locate("");
        one.requireView().findViewById(R.id.tv_02).performClick();
        assertCity(one, "未知", "101270101");
    }

    @Test
    public void searchFindsTypedAndChosenCitiesAndOpensTheWeatherPage() throws IOException {
        WeatherSearchActivity search = openSearch(laterStart(stub.getKey()));
        RecyclerView results = search.findViewById(R.id.recycler_02);
        // Empty input only shows a toast; a text that matches no city shows a toast and hides the
        // results list.
        search(search, "");
        assertEquals("请先输入内容", lastToast());
        search(search, "city");
        assertEquals("暂未搜索到目的地", lastToast());
        assertEquals(View.GONE, results.getVisibility());
        // The padded text still finds the city, and the results list becomes visible.
        search(search, " 拉萨 ");
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals("拉萨 , 拉萨", text(results.getChildAt(0), R.id.tv_name));

        RecyclerView chips = search.findViewById(R.id.recycler);
        // The second chip is 成都; tapping it fills the results with exactly one row.
        assertEquals("成都", text(chips.getChildAt(1), R.id.tv_name));
        chips.getChildAt(1).performClick();
        idle();
        assertEquals(1, results.getAdapter().getItemCount());
        results.getChildAt(0).performClick();
        // The decor view lets later lookups reach any view in the new page's window.
        View page = next(search, WeatherActivity.class).getWindow().getDecorView();
        RecyclerView days = list(page, R.id.rv_weather_day7);
        // Waits until the hours, all 7 days, the air-quality text and the place line have been
        // filled.
        waitFor(() -> list(page, R.id.rv_hour).getChildCount() > 0 && days.getChildCount() == 7
                && text(page, R.id.textView24).length() > 0 && text(page, R.id.tv_dw).length() > 0);
        JsonObject now = service("weather/now", "101270101").getAsJsonObject("now");
        // The place line joins the names shown in the search row with the current weather text.
        assertEquals("成都 成都 | " + field(now, "text"), text(page, R.id.tv_dw));
        assertEquals(field(now, "temp") + "°C", text(page, R.id.tv_limit_top));
        assertEquals("空气质量 :" + field(service("air/now", "101270101").get("now"), "category"), text(page, R.id.textView24));
        assertHours(list(page, R.id.rv_hour), "101270101");
        JsonElement day = service("weather/7d", "101270101").getAsJsonArray("daily").get(6);
        // The last day, index 6, shows its range in the form "min°C~max°C".
        assertEquals(field(day, "tempMin") + "°C~" + field(day, "tempMax") + "°C", text(days.getChildAt(6), R.id.tv_temp));
        // The loading dialog must be dismissed once the data is in.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A wrong key or an unknown place: the failure toast, no weather, the loading dialog gone. */
    @Test
    public void serviceRefusalsShowTheFailureToastAndNoWeather() {
        MainActivity main = laterStart("wrong-key");
        OneMainFragment one = tab(main, R.id.rb_one, OneMainFragment.class);
        // Advances the main looper by the 1.5 s after which home() expects the hours, so both
        // requests are made with the wrong key and two failure toasts can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> ShadowToast.shownToastCount() == 2 && FAILED.equals(lastToast()));
        assertEquals(0, list(one.requireView(), R.id.recycler_01).getAdapter().getItemCount());
        assertEquals(0, list(one.requireView(), R.id.recycler_02).getAdapter().getItemCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Location granted but none known: the place is "未知" and its empty code is refused.
        SpHelper.putString(main, KEY, stub.getKey());
        grantLocation();
        // Clearing the shown toasts makes lastToast reflect only this tap.
        ShadowToast.reset();
        one.requireView().findViewById(R.id.tv_02).performClick();
        waitFor(() -> FAILED.equals(lastToast()));
        assertEquals("未知", text(one.requireView(), R.id.tv_02));
        assertEquals(0, list(one.requireView(), R.id.recycler_01).getAdapter().getItemCount());
    }

    /** No answer at all: the request's default failure tells the user; no key is stored. */
    @Test
    public void unreachableServiceTellsTheUser() throws IOException {
        // The current base URL is kept so that finally can restore it for the later tests.
        String stubUrl = System.getProperty(RetrofitClient.BASE_URL_PROPERTY);
        // Binding port 0 takes a free port; closing the socket at once leaves that port with
        // nothing listening, so connections are refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            MainActivity main = startApp();
            waitFor(() -> "网络请求失败，请检查网络".equals(lastToast()));
            // The stored key stays empty, since no request succeeded.
            assertEquals("", SpHelper.getString(main, KEY, ""));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            System.setProperty(RetrofitClient.BASE_URL_PROPERTY, stubUrl);
        }
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The phone is in Chengdu; the geocoder names the place (or nothing). */
    private static void locate(String subLocality) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(104.07);
        location.setLatitude(30.66);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setSubLocality(subLocality);
        // An empty name gives an empty geocoder list rather than an address with an empty
        // sub-locality, which sends the app to the nearest-city route.
        PlaceGeocoder.places = subLocality.isEmpty() ? Collections.emptyList() : Collections.singletonList(address);
    }

    /** Waits until the place text and the home tab's values are those of the city. */
    private static void assertCity(OneMainFragment one, String place, String code) throws IOException {
        String expected = place + shown(service("weather/7d", code).getAsJsonArray("daily"), 0);
        // waitFor is tried first. If it times out, assertEquals repeats the comparison so the
        // failure shows the expected and actual strings instead of a bare timeout.
        try {
            waitFor(() -> expected.equals(text(one.requireView(), R.id.tv_02) + shown(one)));
        } catch (AssertionError timedOut) {
            assertEquals(expected, text(one.requireView(), R.id.tv_02) + shown(one));
        }
    }

    /** A later start: consent given and the key stored before. */
    private static MainActivity laterStart(String key) {
        SpHelper.setPrivacyAgreed(RuntimeEnvironment.getApplication(), true);
        SpHelper.putString(RuntimeEnvironment.getApplication(), KEY, key);
        // launch() is followed to main, which skips the consent dialog because the flag is already
        // set.
        return followToMain(launch());
    }

    /** The home tab once its 7 days and (1.5 s later) its hours are in. */
    private static OneMainFragment home(MainActivity main) {
        OneMainFragment one = tab(main, R.id.rb_one, OneMainFragment.class);
        // The 7 days are awaited first, then the looper is advanced 1.5 s, then the test waits for
        // hour rows to be laid out.
        waitFor(() -> list(one.requireView(), R.id.recycler_01).getAdapter().getItemCount() == 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> list(one.requireView(), R.id.recycler_02).getChildCount() > 0);
        return one;
    }

    private static WeatherSearchActivity openSearch(MainActivity main) {
        tab(main, R.id.rb_two, TwoMainFragment.class);
        click(main, R.id.con_01);
        return next(main, WeatherSearchActivity.class);
    }

    /**
     * Types the text, fires the search IME action as a keyboard search key would, then idles so
     * the result is shown.
     */
    private static void search(WeatherSearchActivity search, String text) {
        EditText field = search.findViewById(R.id.et_search);
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /** The strip's dates and texts (laid out wide enough for all 7) and the chosen day's values. */
    private static String shown(OneMainFragment one) {
        RecyclerView strip = list(one.requireView(), R.id.recycler_01);
        // The strip is measured 4000 pixels wide at its current height, so every day item becomes
        // a child that getChildCount counts.
        strip.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(strip.getHeight(), View.MeasureSpec.EXACTLY));
        strip.layout(strip.getLeft(), strip.getTop(), strip.getLeft() + 4000, strip.getBottom());
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < strip.getChildCount(); i++) {
            // Each day adds "date text;", then the four chosen-day views follow, each ending with
            // ';'.
            s.append(text(strip.getChildAt(i), R.id.tv_date)).append(' ').append(text(strip.getChildAt(i), R.id.tv_text)).append(';');
        }
        for (int id : new int[]{R.id.tv_limit_top, R.id.tv_weather, R.id.tv_humidity, R.id.tv_uv_index}) {
            s.append(text(one.requireView(), id)).append(';');
        }
        return s.toString();
    }

    /** The same from the service's days, day i chosen. */
    private static String shown(JsonArray days, int i) {
        StringBuilder s = new StringBuilder();
        for (JsonElement d : days) {
            // substring(5) drops the first five characters of fxDate, the year and its dash, to
            // match the strip's date text.
            s.append(field(d, "fxDate").substring(5)).append(' ').append(field(d, "textDay")).append(';');
        }
        JsonElement day = days.get(i);
        // The range is built in the form tv_limit_top shows; textDay, humidity and uvIndex then
        // line up with tv_weather, tv_humidity and tv_uv_index.
        s.append(field(day, "tempMin")).append("°C~").append(field(day, "tempMax")).append("°C;");
        for (String name : new String[]{"textDay", "humidity", "uvIndex"}) {
            s.append(field(day, name)).append(';');
        }
        return s.toString();
    }

    /** 24 hours, the first laid out at its full height with the service's temperature for the place. */
    private static void assertHours(RecyclerView hours, String code) throws IOException {
        assertEquals(24, hours.getAdapter().getItemCount());
        View row = hours.getChildAt(0);
        // The first row is re-measured with an unspecified height; if the two heights are equal,
        // the row was laid out at its full height and not clipped.
        int height = row.getHeight();
        row.measure(View.MeasureSpec.makeMeasureSpec(row.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(row.getMeasuredHeight(), height);
        // The first hourly entry's temperature must match the first row's text.
        JsonElement first = service("weather/24h", code).getAsJsonArray("hourly").get(0);
        assertEquals(field(first, "temp") + "°C", text(hours.getChildAt(0), R.id.tv_temp));
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Reads a member as a string; a missing member makes get return null, and the call then throws
     * NullPointerException.
     */
    private static String field(JsonElement o, String name) {
        return o.getAsJsonObject().get(name).getAsString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static JsonObject service(String path, String code) throws IOException {
        // Builds the request from the same base-URL property the app reads, with the /v7 prefix,
        // the location code and the stub's key, then parses the body as a JSON object.
        URL url = new URL(System.getProperty(RetrofitClient.BASE_URL_PROPERTY) + "/v7/" + path + "?location=" + code + "&key=" + stub.getKey());
        try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }
}
