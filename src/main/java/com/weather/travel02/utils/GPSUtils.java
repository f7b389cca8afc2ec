package com.weather.travel02.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Where the phone is: its last known location and the place the geocoder names for it.
 */
public class GPSUtils {
    private final Context context;

    private GPSUtils(Context context) {
        // Keeps only the application context, so a passed Activity is not held.
        this.context = context.getApplicationContext();
    }

    /**
     * A helper on the given context's application (not kept, so it always sees the current one).
     */
    public static GPSUtils getInstance(Context context) {
        return new GPSUtils(context);
    }

    /**
     * [0] longitude, [1] latitude, [2] province, [3] the district, or the city when the geocoder
     * names no district. Callers check the location permission first. Without a location the
     * coordinates are "" and the place is "未知".
     */
    @SuppressLint("MissingPermission")
    public String[] getProvince() {
        String[] result = {"", "", "", "未知"};
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // GPS first, then the network fix. Both are last known, so the fix can be old.
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return result;
        }
        result[0] = String.valueOf(location.getLongitude());
        result[1] = String.valueOf(location.getLatitude());
        try {
            // Locale.CHINA asks for Chinese place names, and one result is enough. getFromLocation
            // blocks while it looks the place up.
            List<Address> addresses = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address address = addresses.get(0);
                result[2] = address.getAdminArea() == null ? "" : address.getAdminArea();
                // The district first, the city when the district is missing or empty.
                String place = TextUtils.isEmpty(address.getSubLocality()) ? address.getLocality() : address.getSubLocality();
                if (!TextUtils.isEmpty(place)) {
                    result[3] = place;
                }
            }
        } catch (IOException e) {
            // A geocoder failure keeps the coordinates and leaves the place "未知".
            e.printStackTrace();
        }
        return result;
    }
}
