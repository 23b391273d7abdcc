package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's call-in audio behind IPSTNCallInViewModel: records what the app
 * hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IPSTNCallInViewModel", isInAndroidSdk = false)
public class ShadowPSTNCallInViewModel {

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("pstnCallIn.initialize", callId);
    }
}
