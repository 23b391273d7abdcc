package com.daltadex.stubs;

import android.os.Handler;
import android.os.Looper;

import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's space files behind IFilesViewModel: it holds the files that a test
 * says were shared in the space, keeps the callback each view model registers, and answers the first
 * request with the files of the space the app initialized (the core reports them on that callback,
 * with no more pages); records the space and the request (NativeCalls). The account's org allows file
 * downloads unless a test sets downloadsAllowed false. A file asked for by its message
 * and index is answered from those files (the model's defaults for one it doesn't hold). A download the app
 * asks for writes the file's content that a test gives (by its message) under its name into the directory
 * the app names, and reports it complete on the callback with the file's path, after the call has returned
 * (on the main looper); a file with no content given is reported failed. Each download is recorded ("files.downloadFile" with the message and index). Its
 * other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IFilesViewModel", isInAndroidSdk = false)
public class ShadowFilesViewModel {
    /** The files shared in the spaces the core knows. */
    public static final List<ConversationFile> files = new ArrayList<>();
    /** The content of the files on the server, by the message that shared them. */
    public static final Map<UUID, byte[]> contents = new HashMap<>();
    /** Whether the account's org allows file downloads. */
    public static boolean downloadsAllowed = true;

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

    private static ConversationFile find(UUID messageId, long contentIndex) {
        for (ConversationFile file : files) {
            if (file.messageId.equals(messageId) && file.contentIndex == contentIndex) return file;
        }
        return null;
    }

    @Implementation
    protected boolean isFileDownloadEnabledNative() {
        return downloadsAllowed;
    }

    @Implementation
    protected ConversationFile getConversationFileNative(UUID messageId, long contentIndex) {
        ConversationFile file = find(messageId, contentIndex);
        return file != null ? file : new ConversationFile(true);
    }

    @Implementation
    protected void downloadFileNative(UUID messageId, int contentIndex, String downloadDirectory,
            boolean downloadUnscanned, boolean preferTranscodedFormat) {
        NativeCalls.record("files.downloadFile", messageId, contentIndex);
        IFilesViewModelCallback to = callback;
        if (to == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        ConversationFile file = find(messageId, contentIndex);
        byte[] content = contents.get(messageId);
        File downloaded = file == null ? null : new File(downloadDirectory, file.fileName);
        if (content != null && downloaded != null) {
            try (FileOutputStream out = new FileOutputStream(downloaded)) {
                out.write(content);
                main.post(() -> to.onFileDownloadCompleteNative(messageId, contentIndex, downloaded.getPath()));
                return;
            } catch (IOException e) {
                // reported failed below
            }
        }
        main.post(() -> to.onFileDownloadFailedNative(messageId, contentIndex, ""));
    }

    @Resetter
    public static void reset() {
        files.clear();
        contents.clear();
        downloadsAllowed = true;
    }
}
