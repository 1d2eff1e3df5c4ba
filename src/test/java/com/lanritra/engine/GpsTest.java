/*
 * Drives Gps against Robolectric's location manager shadow. It covers which providers count as
 * enabled, when enableGps opens the location settings, and how getLastKnownAddress reports a
 * cached location, a later update or a failure through its callback. setUp grants fine location,
 * so each test starts with permission and removes it only where it checks the denied case. Results
 * are flattened into success, message, latitude and longitude strings, so one list comparison
 * checks both order and values.
 */
package com.lanritra.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.lanritra.engine.gps.Gps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GpsTest {
    private final List<String> results = new ArrayList<>();
    private Application app;
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private static Location location(String provider, double lat, double lon) {
        Location location = new Location(provider);
        location.setLatitude(lat);
        location.setLongitude(lon);
        return location;
    }

    /**
     * Asks for an address and idles the main looper so that a callback posted there runs before
     * the caller reads results. With nothing cached, no callback comes from this call alone.
     */
    private void requestAddress() {
        new Gps().getLastKnownAddress(app, (success, msg, lat, lon) -> results.add(success + "|" + msg + "|" + lat + "|" + lon));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void enableGpsOpensLocationSettingsOnlyWhenNoProviderIsOn() {
        Gps gps = new Gps();
        // With both providers off, no provider is enabled, and enableGps still returns true after
        // starting the location settings screen.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertFalse(gps.isGpsEnable(app));
        assertTrue(gps.enableGps(app));
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());

        // With only the network provider on, the plain check passes while the GPS-provider check
        // fails, and enableGps starts no activity. One enabled provider of any kind is enough.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(gps.isGpsEnable(app));
        assertFalse(gps.isGpsEnable(app, LocationManager.GPS_PROVIDER));
        assertTrue(gps.enableGps(app));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void lastKnownAddressReportsTheCachedLocationWithItsProvider() {
        // A cached network fix is reported at once, with its provider named in the message: 31.5
        // and 121.25 come back unchanged.
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 31.5, 121.25));
        requestAddress();
        assertEquals(List.of("true|success, from provider:network|31.5|121.25"), results);
    }

    @Test
    public void withoutACachedLocationTheNextUpdateIsReported() {
        requestAddress();
        assertTrue(results.isEmpty());
        // The simulated update is delivered once the main looper runs, and no update listener is
        // left afterwards, so only one update is taken.
        locations.simulateLocation(LocationManager.NETWORK_PROVIDER, location(LocationManager.NETWORK_PROVIDER, 48.0, 2.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true|success, from provider:network|48.0|2.5", results.get(0));
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void missingPermissionOrProviderIsReported() {
        // Permission stays denied for both requests, so the no provider found result of the second
        // request shows the provider check is made before the permission check. Failures carry 0.0
        // for both coordinates.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        requestAddress();
        for (String provider : app.getSystemService(LocationManager.class).getProviders(false)) {
            locations.removeProvider(provider);
        }
        requestAddress();
        assertEquals(List.of("false|no permission|0.0|0.0", "false|no provider found|0.0|0.0"), results);
    }
}
