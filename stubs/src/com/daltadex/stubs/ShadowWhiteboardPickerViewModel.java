package com.daltadex.stubs;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting whiteboard picker behind IWhiteboardPickerViewModel:
 * records what the app hands it (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModel", isInAndroidSdk = false)
public class ShadowWhiteboardPickerViewModel {

    @Implementation
    protected void initializeNative(UUID callId, UUID sessionId) {
        NativeCalls.record("whiteboardPicker.initialize", callId, sessionId);
    }
}
