package com.daltadex.stubs;

import com.cisco.newb.Scheduling;

import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the whiteboard library (whiteboarding_jni) behind com.cisco.newb.Session: each
 * session gets a live, distinct non-zero handle. Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.cisco.newb.Session", isInAndroidSdk = false)
public class ShadowSession {
    private static final AtomicLong handles = new AtomicLong();

    @Implementation
    protected long native_init(Scheduling scheduling) {
        return handles.incrementAndGet();
    }
}
