package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's alarm expiry behind com.cisco.jabber.system.utils.AlarmService:
 * records it (NativeCalls).
 */
@Implements(className = "com.cisco.jabber.system.utils.AlarmService", isInAndroidSdk = false)
public class ShadowAlarmService {
    @Implementation
    protected static void processAlarmExpiry() {
        NativeCalls.record("processAlarmExpiry");
    }
}
