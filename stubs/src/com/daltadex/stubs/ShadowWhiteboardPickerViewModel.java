package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData;
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModelCallback;

import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native core's meeting whiteboard picker behind IWhiteboardPickerViewModel:
 * records what the app hands it (NativeCalls) and keeps the callback the app registers; once the app
 * initializes it, it reports the boards to fetch (the fetch configuration's defaults), and it answers
 * an item action (a board, or a new one, to open) by reporting the board opened for all, and a preview
 * of a board by reporting it started in the board's conversation for the call and session it was
 * initialized with, as the core does. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IWhiteboardPickerViewModel", isInAndroidSdk = false)
public class ShadowWhiteboardPickerViewModel {
    private IWhiteboardPickerViewModelCallback callback;
    private UUID callId;
    private UUID sessionId;

    @Implementation
    protected void registerNative(IWhiteboardPickerViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void initializeNative(UUID callId, UUID sessionId) {
        NativeCalls.record("whiteboardPicker.initialize", callId, sessionId);
        this.callId = callId;
        this.sessionId = sessionId;
        if (callback != null) callback.onWhiteboardFetchConfigurationChangedNative(new WhiteboardFetchConfiguration(true));
    }

    @Implementation
    protected void handleWhiteboardItemActionNative(WhiteboardIdentityData item) {
        NativeCalls.record("whiteboardPicker.handleWhiteboardItemAction", item.type, item.boardId);
        if (callback != null) callback.onWhiteboardOpenForAllNative("");
    }

    @Implementation
    protected void startPreviewNative(WhiteboardIdentityData item) {
        NativeCalls.record("whiteboardPicker.startPreview", item.boardId);
        if (callback != null) callback.onWhiteboardPreviewStartedNative(item.conversationId, callId, sessionId);
    }
}
