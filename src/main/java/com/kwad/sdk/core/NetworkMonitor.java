/*
 * Singleton that wraps a listener in a default-network callback and reports AVAILABLE or LOST. A
 * flag swallows the first onAvailable when a network was already active at registration, because
 * Android reports the current default network to a new callback right away.
 */
package com.kwad.sdk.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

// Tells listeners when the default network changes (not the state found at registration).
public final class NetworkMonitor {
    public enum NetworkState {
        AVAILABLE, LOST
    }

    public interface NetworkListener {
        void onNetworkStateChanged(NetworkState state);
    }

    private static final NetworkMonitor INSTANCE = new NetworkMonitor();

    public static NetworkMonitor getInstance() {
        return INSTANCE;
    }

    public void register(Context context, final NetworkListener listener) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null || listener == null) {
            return;
        }
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            // For example, registered on Wi-Fi, initial starts true and the first onAvailable is
            // dropped. When Wi-Fi then drops, onLost reports LOST and clears the flag, so the next
            // network that comes up reports AVAILABLE.
            private boolean initial = cm.getActiveNetwork() != null;

            @Override
            public void onAvailable(Network network) {
                if (initial) {
                    initial = false;
                    return;
                }
                listener.onNetworkStateChanged(NetworkState.AVAILABLE);
            }

            @Override
            public void onLost(Network network) {
                initial = false;
                listener.onNetworkStateChanged(NetworkState.LOST);
            }
        });
    }
}
