package com.daltadex.stubs;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's joinable breakout sessions behind IBreakoutJoinableViewModel:
 * records what the app hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IBreakoutJoinableViewModel", isInAndroidSdk = false)
public class ShadowBreakoutJoinableViewModel {

    @Implementation
    protected void initializeNative(UUID callId) {
        NativeCalls.record("breakoutJoinable.initialize", callId);
    }

    @Implementation
    protected void getJoinableInfoNative() {
        NativeCalls.record("breakoutJoinable.getJoinableInfo");
    }
}
