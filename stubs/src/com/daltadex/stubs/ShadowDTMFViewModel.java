package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's in-call keypad behind IDTMFViewModel: records the call the keypad
 * opens for and the digits the app sends (NativeCalls). Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IDTMFViewModel", isInAndroidSdk = false)
public class ShadowDTMFViewModel {

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("dtmf.initialize", callId);
    }

    @Implementation
    protected String sendDTMFNative(String digit) {
        NativeCalls.record("dtmf.send", digit);
        return "";
    }
}
