package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's closed captions behind IClosedCaptionViewModel: records what the
 * app hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IClosedCaptionViewModel", isInAndroidSdk = false)
public class ShadowClosedCaptionViewModel {

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("captions.initialize", callId);
    }
}
