package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space files behind IFilesViewModel: it holds the files that a test
 * says were shared in the space, keeps the callback each view model registers, and answers the first
 * request with the files of the space the app initialized (the core reports them on that callback,
 * with no more pages); records the space and the request (NativeCalls). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFilesViewModel", isInAndroidSdk = false)
public class ShadowFilesViewModel {
    /** The files shared in the spaces the core knows. */
    public static final List<ConversationFile> files = new ArrayList<>();

    private IFilesViewModelCallback callback;
    private UUID conversationId;

    @Implementation
    protected void registerNative(IFilesViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(UUID conversationId, boolean isOneOnOne) {
        this.conversationId = conversationId;
        NativeCalls.record("files.initialize", conversationId);
    }

    @Implementation
    protected void getInitialFilesNative() {
        NativeCalls.record("files.getInitialFiles");
        List<ConversationFile> shared = new ArrayList<>();
        for (ConversationFile file : files) {
            if (file.conversationId.equals(conversationId)) shared.add(file);
        }
        if (callback != null) callback.onGetConversationFilesNative(shared, false);
    }

    @Resetter
    public static void reset() {
        files.clear();
    }
}
