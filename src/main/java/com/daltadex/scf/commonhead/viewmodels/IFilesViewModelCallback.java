package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ConversationFile;
import com.daltadex.scf.commonhead.models.ECMFolderErrorDetails;
import com.daltadex.scf.commonhead.models.ECMFolderFilesResult;
import com.daltadex.scf.commonhead.models.FilesModel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.Preview;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IFilesViewModelCallback {
    default void onFileDownloadProgress(UUID messageId, int contentIndex, int progress) {}

    default void onFileDownloadProgressNative(UUID messageId, int contentIndex, int progress) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadProgress", new String[] { "messageId", "contentIndex", "progress" }, new Object[] { messageId, contentIndex, progress });
        final long startTime = System.currentTimeMillis();
        try {
            onFileDownloadProgress(messageId, contentIndex, progress);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadProgress", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFilesViewModelChanged(FilesModel filesViewModel) {}

    default void onFilesViewModelChangedNative(FilesModel filesViewModel) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFilesViewModelChanged", new String[] { "filesViewModel" }, new Object[] { filesViewModel });
        final long startTime = System.currentTimeMillis();
        try {
            onFilesViewModelChanged(filesViewModel);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFilesViewModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onECMFolderFilesUpdated(ECMFolderFilesResult ecmFilesResult) {}

    default void onECMFolderFilesUpdatedNative(ECMFolderFilesResult ecmFilesResult) {
        LogHelper.logFunctionCall("IFilesViewModel", "onECMFolderFilesUpdated", new String[] { "ecmFilesResult" }, new Object[] { ecmFilesResult });
        final long startTime = System.currentTimeMillis();
        try {
            onECMFolderFilesUpdated(ecmFilesResult);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onECMFolderFilesUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPreviewChanged(Preview preview) {}

    default void onPreviewChangedNative(Preview preview) {
        LogHelper.logFunctionCall("IFilesViewModel", "onPreviewChanged", new String[] { "preview" }, new Object[] { preview });
        final long startTime = System.currentTimeMillis();
        try {
            onPreviewChanged(preview);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onPreviewChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onGetConversationFiles(List<ConversationFile> conversationFiles, boolean hasMoreFiles) {}

    default void onGetConversationFilesNative(List<ConversationFile> conversationFiles, boolean hasMoreFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onGetConversationFiles", new String[] { "conversationFiles", "hasMoreFiles" }, new Object[] { conversationFiles, hasMoreFiles });
        final long startTime = System.currentTimeMillis();
        try {
            onGetConversationFiles(conversationFiles, hasMoreFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onGetConversationFiles", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileAdded(List<ConversationFile> addedConversationFiles) {}

    default void onConversationFileAddedNative(List<ConversationFile> addedConversationFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileAdded", new String[] { "addedConversationFiles" }, new Object[] { addedConversationFiles });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationFileAdded(addedConversationFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileChanged(List<ConversationFile> changedConversationFiles) {}

    default void onConversationFileChangedNative(List<ConversationFile> changedConversationFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileChanged", new String[] { "changedConversationFiles" }, new Object[] { changedConversationFiles });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationFileChanged(changedConversationFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileRemoved(List<ConversationFile> removedConversationFiles) {}

    default void onConversationFileRemovedNative(List<ConversationFile> removedConversationFiles) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileRemoved", new String[] { "removedConversationFiles" }, new Object[] { removedConversationFiles });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationFileRemoved(removedConversationFiles);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationFileDelete(UUID conversationId, List<UUID> messageIds) {}

    default void onConversationFileDeleteNative(UUID conversationId, List<UUID> messageIds) {
        LogHelper.logFunctionCall("IFilesViewModel", "onConversationFileDelete", new String[] { "conversationId", "messageIds" }, new Object[] { conversationId, messageIds });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationFileDelete(conversationId, messageIds);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onConversationFileDelete", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadComplete(UUID messageId, int contentIndex, String downloadFileName) {}

    default void onFileDownloadCompleteNative(UUID messageId, int contentIndex, String downloadFileName) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadComplete", new String[] { "messageId", "contentIndex", "downloadFileName" }, new Object[] { messageId, contentIndex, downloadFileName });
        final long startTime = System.currentTimeMillis();
        try {
            onFileDownloadComplete(messageId, contentIndex, downloadFileName);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadComplete", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadFailed(UUID messageId, int contentIndex, String failureTitle) {}

    default void onFileDownloadFailedNative(UUID messageId, int contentIndex, String failureTitle) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadFailed", new String[] { "messageId", "contentIndex", "failureTitle" }, new Object[] { messageId, contentIndex, failureTitle });
        final long startTime = System.currentTimeMillis();
        try {
            onFileDownloadFailed(messageId, contentIndex, failureTitle);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadConfirmationRequested(UUID messageId, int contentIndex, MessageAlert confirmationAlert) {}

    default void onFileDownloadConfirmationRequestedNative(UUID messageId, int contentIndex, MessageAlert confirmationAlert) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadConfirmationRequested", new String[] { "messageId", "contentIndex", "confirmationAlert" }, new Object[] { messageId, contentIndex, confirmationAlert });
        final long startTime = System.currentTimeMillis();
        try {
            onFileDownloadConfirmationRequested(messageId, contentIndex, confirmationAlert);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadConfirmationRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFileDownloadBlocked(UUID messageId, int contentIndex, String title, String message) {}

    default void onFileDownloadBlockedNative(UUID messageId, int contentIndex, String title, String message) {
        LogHelper.logFunctionCall("IFilesViewModel", "onFileDownloadBlocked", new String[] { "messageId", "contentIndex", "title", "message" }, new Object[] { messageId, contentIndex, title, message });
        final long startTime = System.currentTimeMillis();
        try {
            onFileDownloadBlocked(messageId, contentIndex, title, message);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onFileDownloadBlocked", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onResyncPermissionCompleted(UUID conversationId, UUID messageId, int contentIndex) {}

    default void onResyncPermissionCompletedNative(UUID conversationId, UUID messageId, int contentIndex) {
        LogHelper.logFunctionCall("IFilesViewModel", "onResyncPermissionCompleted", new String[] { "conversationId", "messageId", "contentIndex" }, new Object[] { conversationId, messageId, contentIndex });
        final long startTime = System.currentTimeMillis();
        try {
            onResyncPermissionCompleted(conversationId, messageId, contentIndex);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onResyncPermissionCompleted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onECMFolderMetadataUpdated(ECMFolderErrorDetails ecmFolderErrorDetails) {}

    default void onECMFolderMetadataUpdatedNative(ECMFolderErrorDetails ecmFolderErrorDetails) {
        LogHelper.logFunctionCall("IFilesViewModel", "onECMFolderMetadataUpdated", new String[] { "ecmFolderErrorDetails" }, new Object[] { ecmFolderErrorDetails });
        final long startTime = System.currentTimeMillis();
        try {
            onECMFolderMetadataUpdated(ecmFolderErrorDetails);
        } finally {
            LogHelper.logFunctionReturn("IFilesViewModel", "onECMFolderMetadataUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
