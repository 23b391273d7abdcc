package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.models.FilesViewMode;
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
 * with no more pages); it answers the files enhancements a test gives and keeps the list/grid mode the
 * app sets; records the space and the request (NativeCalls). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFilesViewModel", isInAndroidSdk = false)
public class ShadowFilesViewModel {
    /** The files shared in the spaces the core knows. */
    public static final List<ConversationFile> files = new ArrayList<>();
    /** Whether the account has the files enhancements (the list/grid toggle), as a test sets it. */
    public static boolean enhancements;

    private IFilesViewModelCallback callback;
    private UUID conversationId;
    private FilesViewMode viewMode = FilesViewMode.ListViewMode;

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

    /** The list/grid mode the app last set (a list to begin with). */
    @Implementation
    protected FilesViewMode getViewModeNative() {
        return viewMode;
    }

    @Implementation
    protected void setViewModeNative(FilesViewMode viewMode) {
        this.viewMode = viewMode;
    }

    @Implementation
    protected boolean isFilesEnhancementsEnabledNative() {
        return enhancements;
    }

    @Resetter
    public static void reset() {
        files.clear();
        enhancements = false;
    }
}
