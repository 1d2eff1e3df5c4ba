/*
 * Receives the result of Gps.getLastKnownAddress: success with the provider named in msg and the
 * coordinates, or failure with its reason and 0, 0.
 */
package com.lanritra.engine.gps;

public interface ILocationListener {
    void onLocation(boolean success, String msg, double lat, double lon);
}
