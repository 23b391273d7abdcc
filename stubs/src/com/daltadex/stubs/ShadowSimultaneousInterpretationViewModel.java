package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's simultaneous interpretation behind
 * ISimultaneousInterpretationViewModel: records what the app hands it (NativeCalls). Its other
 * natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ISimultaneousInterpretationViewModel", isInAndroidSdk = false)
public class ShadowSimultaneousInterpretationViewModel {

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("interpretation.initialize", callId);
    }
}
