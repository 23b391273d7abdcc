package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's video background behind IVideoBackgroundViewModel: records what
 * the app hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IVideoBackgroundViewModel", isInAndroidSdk = false)
public class ShadowVideoBackgroundViewModel {

    @Implementation
    protected void initializeNative(String callControllerId) {
        NativeCalls.record("videoBackground.initialize", callControllerId);
    }
}
