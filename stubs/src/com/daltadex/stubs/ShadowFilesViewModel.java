package com.daltadex.stubs;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's space files behind IFilesViewModel: records the space whose files
 * the app asks for (NativeCalls). Its other natives answer Robolectric's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFilesViewModel", isInAndroidSdk = false)
public class ShadowFilesViewModel {
    @Implementation
    protected void initializeNative(UUID conversationId, boolean isOneOnOne) {
        NativeCalls.record("files.initialize", conversationId);
    }

    @Implementation
    protected void getInitialFilesNative() {
        NativeCalls.record("files.getInitialFiles");
    }
}
