package com.daltadex.stubs;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's side of com.daltadex.scf.MercuryNetworkConnection: records the
 * websocket events the app hands the core (NativeCalls).
 */
@Implements(className = "com.daltadex.scf.MercuryNetworkConnection", isInAndroidSdk = false)
public class ShadowMercuryNetworkConnection {

    @Implementation
    protected void onMercuryConnectedNative(String url, String host, String timestamp, List<byte[]> certChain,
            int errno, boolean verified, boolean restricted) {
        NativeCalls.record("mercuryConnected", url, errno, verified, restricted);
    }

    @Implementation
    protected void onMercuryEventArrivedNative(String json) {
        NativeCalls.record("mercuryEventArrived", json);
    }

    @Implementation
    protected void onMercuryConnectionLostNative(String url, int error, boolean avoidReconnect,
            boolean maintenanceShutdown, boolean authError) {
        NativeCalls.record("mercuryConnectionLost", url, error, avoidReconnect, maintenanceShutdown, authError);
    }

    @Implementation
    protected void onFailedToCreateConnectionNative(String url, String error, int errno) {
        NativeCalls.record("mercuryFailedToCreate", url, error, errno);
    }
}
