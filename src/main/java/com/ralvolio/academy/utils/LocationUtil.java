/*
 * The three public lookups all run through locate, which checks the location permissions, picks a
 * provider, and then either reuses the newest cached fix or asks for one fresh fix. resolve turns
 * that fix into a name on a new thread, and mainHandler posts the name to LISTENERS. LISTENERS is
 * static, so every caller's result reaches every callback registered at that moment, so register
 * with addLocationListener before asking. When permission or a provider is missing, or a
 * SecurityException is thrown, the only sign is the optional toast; a failed or empty geocode
 * gives no sign at all.
 */
package com.ralvolio.academy.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the phone's city (or district) with the platform location service and a reverse geocode,
 * and tells every registered listener on the main thread. Listeners stay registered.
 */
public class LocationUtil {

    /**
     * Called on the main thread, only with a non-empty name.
     */
    public interface LocationCallback {
        void onPosition(String cityName);
    }

    /**
     * Copy-on-write lets callbacks be added from any thread while the main thread iterates. Each
     * delivery loops over a snapshot, so a callback added during delivery is first called on the
     * next result.
     */
    private static final List<LocationCallback> LISTENERS = new CopyOnWriteArrayList<>();
    private static LocationUtil instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Lazily creates the single instance; synchronized so two threads can't each create one.
     */
    public static synchronized LocationUtil getInstance() {
        if (instance == null) {
            instance = new LocationUtil();
        }
        return instance;
    }

    public static void addLocationListener(LocationCallback callback) {
        // Null is ignored; a callback added twice is called twice for each result.
        if (callback != null) {
            LISTENERS.add(callback);
        }
    }

    /**
     * Reports the city; silently does nothing without permission or an enabled provider.
     */
    public void getCityInfo(Context context) {
        locate(context, null, false);
    }

    /**
     * Reports the city; shows {@code tips} when location is not allowed or switched off.
     */
    public void getCityInfoByTips(Context context, String tips) {
        locate(context, tips, false);
    }

    /**
     * Reports the district (or the city when the address has none); shows {@code tips} when
     * location is not allowed or switched off.
     */
    public void getAreaInfoByTips(Context context, String tips) {
        locate(context, tips, true);
    }

    private void locate(Context context, String tips, boolean area) {
        if (context == null) {
            return;
        }
        // The application context is used for the service, the geocoder and the callback, so
        // pending work keeps no activity alive; the permission checks and the toast use the
        // caller's context.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        boolean fine = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        boolean coarse = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager manager = (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null && (fine || coarse)) {
            // GPS is chosen only with fine permission; otherwise, or when GPS is off, the network
            // provider is used, which coarse permission is enough for.
            if (fine && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            }
        }
        if (provider == null) {
            showTips(context, tips);
            return;
        }
        Location last = null;
        try {
            // Scans every enabled provider, not only the chosen one, and keeps the fix with the
            // latest time: a network fix at 1000 ms beats a GPS fix at 900 ms.
            for (String name : manager.getProviders(true)) {
                Location candidate = manager.getLastKnownLocation(name);
                if (candidate != null && (last == null || candidate.getTime() > last.getTime())) {
                    last = candidate;
                }
            }
            if (last != null) {
                resolve(appContext, last, area);
                return;
            }
            // Only when no cached fix exists: one update is delivered on the main looper, and the
            // three status callbacks are left empty.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    resolve(appContext, location, area);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // The same tip as a missing permission.
            showTips(context, tips);
        }
    }

    /**
     * Turns the position into a place name off the main thread and hands it to the listeners.
     */
    private void resolve(final Context context, final Location location, final boolean area) {
        // A null fix or no geocoder backend ends the lookup without calling any listener.
        if (location == null || !Geocoder.isPresent()) {
            return;
        }
        new Thread(() -> {
            String name = null;
            try {
                // A blocking lookup for at most one address, which is why it runs on its own
                // thread; Locale.CHINA sets the language of the returned names.
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    String city = !TextUtils.isEmpty(address.getLocality()) ? address.getLocality() : address.getAdminArea();
                    // With a locality "A" and a sub-locality "B", area mode gives "B" and city
                    // mode gives "A".
                    name = area && !TextUtils.isEmpty(address.getSubLocality()) ? address.getSubLocality() : city;
                }
            } catch (Exception ignored) {
            }
            // No address, an empty name or any geocoder exception all end here, and the listeners
            // are not called.
            if (TextUtils.isEmpty(name)) {
                return;
            }
            final String place = name;
            mainHandler.post(() -> {
                for (LocationCallback callback : LISTENERS) {
                    callback.onPosition(place);
                }
            });
        }, "location-geocode").start();
    }

    private static void showTips(Context context, String tips) {
        // getCityInfo passes null, so it never shows a toast.
        if (!TextUtils.isEmpty(tips)) {
            Toast.makeText(context, tips, Toast.LENGTH_SHORT).show();
        }
    }
}
