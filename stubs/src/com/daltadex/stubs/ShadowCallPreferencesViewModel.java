package com.daltadex.stubs;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's call preferences behind ICallPreferencesViewModel: keeps the
 * send-video choice the app sets (recorded in NativeCalls) and answers it back when asked; false until the
 * app has set one. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ICallPreferencesViewModel", isInAndroidSdk = false)
public class ShadowCallPreferencesViewModel {
    private boolean sendVideoState;

    @Implementation
    protected void setSendVideoStateNative(boolean state) {
        NativeCalls.record("callPreferences.setSendVideoState", state);
        sendVideoState = state;
    }

    @Implementation
    protected boolean getSendVideoStateNative() {
        return sendVideoState;
    }
}
