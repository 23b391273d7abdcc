package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's location callback behind
 * com.cisco.jabber.system.utils.NetworkQueryUtils: records it (NativeCalls).
 */
@Implements(className = "com.cisco.jabber.system.utils.NetworkQueryUtils", isInAndroidSdk = false)
public class ShadowNetworkQueryUtils {
    @Implementation
    protected static void onLocationChanged() {
        NativeCalls.record("onLocationChanged");
    }
}
