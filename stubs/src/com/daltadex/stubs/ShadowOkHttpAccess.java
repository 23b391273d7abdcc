package com.daltadex.stubs;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's side of com.daltadex.scf.network.OkHttpAccess: records each
 * finished call (NativeCalls).
 */
@Implements(className = "com.daltadex.scf.network.OkHttpAccess", isInAndroidSdk = false)
public class ShadowOkHttpAccess {

    @Implementation
    protected void requestFinishedNative(UUID callId, long handle) {
        NativeCalls.record("requestFinished", callId);
    }
}
