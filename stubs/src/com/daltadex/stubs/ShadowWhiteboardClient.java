package com.daltadex.stubs;

import java.util.concurrent.atomic.AtomicLong;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the whiteboard library (whiteboarding_jni) behind com.cisco.newb.WhiteboardClient:
 * each client gets a live, distinct non-zero handle and records the session handle it is bound to
 * and the presses and releases of the touches it is handed (NativeCalls). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.cisco.newb.WhiteboardClient", isInAndroidSdk = false)
public class ShadowWhiteboardClient {
    private static final AtomicLong handles = new AtomicLong();

    @Implementation
    protected long native_initialize(int frameBufferWidth, int frameBufferHeight, int mode, long sessionHandle) {
        NativeCalls.record("whiteboardClientInitialize", frameBufferWidth, frameBufferHeight, sessionHandle);
        return handles.incrementAndGet();
    }

    @Implementation
    protected void native_inputPress(long handle, int fingerId, int x, int y, long timeStamp) {
        NativeCalls.record("whiteboardClient.inputPress", x, y);
    }

    @Implementation
    protected void native_inputRelease(long handle, int fingerId, int x, int y, long timeStamp) {
        NativeCalls.record("whiteboardClient.inputRelease", x, y);
    }
}
