package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.EndCallButtonOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's lobby behind ILobbyViewModel: records the controls the app hands
 * it while waiting in a meeting's lobby (NativeCalls). Its other natives answer the stand-in's
 * defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.ILobbyViewModel", isInAndroidSdk = false)
public class ShadowLobbyViewModel {

    @Implementation
    protected void initializeNative(String callId) {
        NativeCalls.record("lobby.initialize", callId);
    }

    @Implementation
    protected void endCallActionNative(EndCallButtonOptions option) {
        NativeCalls.record("lobby.endCallAction", option);
    }
}
