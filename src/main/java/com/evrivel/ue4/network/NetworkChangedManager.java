/*
 * Follows the device's connection through a ConnectivityManager network callback and keeps the
 * current state for the engine to read.
 */
package com.evrivel.ue4.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One instance serves the whole process, and each call to initNetworkCallback registers one more
 * callback. All registered callbacks share the same set and flag, so a network reported twice is
 * still counted once.
 */
public class NetworkChangedManager {

    private static final NetworkChangedManager INSTANCE = new NetworkChangedManager();

    /**
     * True while a network with internet access is available.
     */
    public volatile boolean isConnected = false;

    /**
     * Keeps every network currently reported as available. A lost network then clears isConnected
     * only when no other network remains; a single flag would drop to false when Wi-Fi goes even
     * though mobile data is still up. The set is concurrent so it can be changed from the
     * callback's thread while others read isConnected.
     */
    private final Set<Network> availableNetworks = ConcurrentHashMap.newKeySet();

    public static NetworkChangedManager getInstance() {
        return INSTANCE;
    }

    public void initNetworkCallback(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only networks with the internet capability are requested, so onAvailable and onLost fire
        // only for those.
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build();
        // Nothing is queried at registration: isConnected stays false until the first onAvailable
        // arrives.
        manager.registerNetworkCallback(request, new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                availableNetworks.add(network);
                isConnected = true;
                Log.d("UE", "network available");
            }

            @Override
            public void onLost(Network network) {
                availableNetworks.remove(network);
                // For example, with Wi-Fi and mobile both available, losing Wi-Fi leaves one
                // network and the flag stays true. Losing mobile afterwards empties the set and
                // sets it to false.
                isConnected = !availableNetworks.isEmpty();
                Log.d("UE", "network lost");
            }
        });
    }
}
