/*
 * Location helpers with three jobs: check whether any given provider is enabled, send the user to
 * system location settings when none is, and deliver one latitude/longitude result to an
 * ILocationListener. getLastKnownAddress runs its work on the main thread through
 * ThreadMainHandlerAction. It tries cached fixes from each provider first, and only then registers
 * for live updates, which it removes on the first fix. The main-thread helper methods are
 * overridden only to forward to the interface defaults.
 */
package com.lanritra.engine.gps;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.lanritra.engine.action.ThreadMainHandlerAction;
import com.lanritra.engine.permission.Permissions;

import java.util.List;

/**
 *    desc   : GPS 相关操作类
 */
public final class Gps implements ThreadMainHandlerAction {

    /**
     * 判断GPS是否开启
     */
    public boolean isGpsEnable(Context context, String... provider) {
        // A null context, or no location service, yields false without checking any provider.
        final LocationManager locationManager = context != null ?
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE) : null;
        if(locationManager != null) {
            // A null or empty provider list means GPS or network. Any single enabled provider
            // makes the result true, and null entries are skipped.
            if(provider == null || provider.length <= 0) {
                provider = new String[]{ LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
            }
            for (String pvd : provider) {
                if(pvd != null && locationManager.isProviderEnabled(pvd)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 开启/打开GPS
     * 未开启的通过系统提供的进入设置位置信息（是否开启GPS）
     */
    public boolean enableGps(Context context, String... provider) {
        final LocationManager locationManager = context != null ?
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE) : null;
        if(locationManager != null) {
            // Returns true both when a provider is already enabled and when the settings screen
            // was launched, so true does not mean location is now on. NEW_TASK lets a non-activity
            // context start the screen, and any exception from startActivity gives false.
            if(isGpsEnable(context, provider)) {
                return true;
            }
            try {
                context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * 获取最后的地址
     */
    @SuppressLint("MissingPermission")
    public void getLastKnownAddress(Context context, ILocationListener listener) {
        // With a null context the method returns without ever calling the listener.
        if(context == null) {
            return;
        }
        // Runs on the main thread because requestLocationUpdates without a Looper argument
        // delivers callbacks on the calling thread's Looper.
        postMain(new Runnable() {
            @Override
            public void run() {
                try {
                    final LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    // getProviders(false) also lists disabled providers; those simply yield no
                    // cached fix and no updates.
                    List<String> providers = locationManager.getProviders(false);
                    if(providers != null && providers.size() > 0) {
                        Permissions permissions = new Permissions();
                        // Fails only when both fine and coarse location are denied; either one is
                        // enough to proceed.
                        if(!permissions.isAllGranted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                                && !permissions.isAllGranted(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                            if(listener != null) {
                                listener.onLocation(false, "no permission", 0, 0);
                            }
                            return;
                        }

                        // Providers are tried in list order. The first non-null cached location is
                        // reported, however old, and no updates are requested.
                        for (String provider: providers) {
                            Location lastKnowLocation = provider != null ? locationManager.getLastKnownLocation(provider) : null;
                            if(lastKnowLocation != null) {
                                if(listener != null) {
                                    listener.onLocation(true, ("success, from provider:" + provider),
                                            lastKnowLocation.getLatitude(), lastKnowLocation.getLongitude());
                                }
                                return;
                            }
                        }
                        // 采用请求位置更新的方式来获取信息
                        LocationListener locationListener = new LocationListener() {
                            @Override
                            public void onLocationChanged(Location location) {
                                // The same listener is registered on every provider, so removing
                                // it on the first fix stops updates from all of them.
                                locationManager.removeUpdates(this);
                                if(listener != null) {
                                    listener.onLocation(true, ("success, from provider:" + location.getProvider()),
                                            location.getLatitude(), location.getLongitude());
                                }
                            }
                            @Override
                            public void onStatusChanged(String provider, int status, Bundle extras) { }
                            @Override
                            public void onProviderEnabled(String provider) { }
                            @Override
                            public void onProviderDisabled(String provider) { }
                        };
                        for (String provider: providers) {
                            if(provider != null && provider.length() > 0) {
                                // Minimum interval 1000 ms and minimum distance 1 m. If no
                                // provider ever produces a fix, the listener is never called and
                                // the registration stays in place.
                                locationManager.requestLocationUpdates(provider, 1000, 1, locationListener);
                            }
                        }
                    }else {
                        listener.onLocation(false, "no provider found", 0, 0);
                    }
                }catch (Exception e) {
                    // Failure callbacks always pass 0, 0 as coordinates, so callers must check the
                    // success flag rather than the values.
                    if(listener != null) {
                        listener.onLocation(false, e.getMessage(), 0, 0);
                    }
                }
            }
        });
    }

    /**
     * 获取 Handler
     */
    @NonNull
    @Override
    public Handler getMainHandler() {
        // These overrides only forward to the ThreadMainHandlerAction defaults.
        return ThreadMainHandlerAction.super.getMainHandler();
    }

    @Override
    public boolean postMain(Runnable runnable) {
        return ThreadMainHandlerAction.super.postMain(runnable);
    }

    @Override
    public boolean postMainAtTime(Runnable runnable, long uptimeMillis) {
        return ThreadMainHandlerAction.super.postMainAtTime(runnable, uptimeMillis);
    }

    @Override
    public boolean postMainDelayed(Runnable runnable, long delayMillis) {
        return ThreadMainHandlerAction.super.postMainDelayed(runnable, delayMillis);
    }

    @Override
    public void removeMainCallbacks() {
        ThreadMainHandlerAction.super.removeMainCallbacks();
    }

    @Override
    public void removeMainCallbacks(Runnable runnable) {
        ThreadMainHandlerAction.super.removeMainCallbacks(runnable);
    }
}
