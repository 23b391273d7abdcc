package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessagesListRowChanges;
import com.daltadex.scf.commonhead.models.MessagesListThumbnail;
import com.daltadex.scf.commonhead.models.NewButton;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMessagesListCallback {

    default void onImageResizeStartedNative(String id) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onImageResizeStarted", new String[] { "id" }, new Object[] { id });
        long __nStart = System.currentTimeMillis();
        try {
            this.onImageResizeStarted(id);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onImageResizeStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onImageResizeStarted(String id) {}

    default void onImageResizeCompletedNative(String id) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onImageResizeCompleted", new String[] { "id" }, new Object[] { id });
        long __nStart = System.currentTimeMillis();
        try {
            this.onImageResizeCompleted(id);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onImageResizeCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onImageResizeCompleted(String id) {}

    default void onImageResizeFailedNative(String id) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onImageResizeFailed", new String[] { "id" }, new Object[] { id });
        long __nStart = System.currentTimeMillis();
        try {
            this.onImageResizeFailed(id);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onImageResizeFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onImageResizeFailed(String id) {}

    default void onMessagesListRowsChangedNative(MessagesListRowChanges rowChanges) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onMessagesListRowsChanged", new String[] { "rowChanges" }, new Object[] { rowChanges });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMessagesListRowsChanged(rowChanges);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onMessagesListRowsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMessagesListRowsChanged(MessagesListRowChanges rowChanges) {}

    default void onNewMessagesButtonFoundNative(NewButton newMessageCapsule) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onNewMessagesButtonFound", new String[] { "newMessageCapsule" }, new Object[] { newMessageCapsule });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNewMessagesButtonFound(newMessageCapsule);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onNewMessagesButtonFound", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNewMessagesButtonFound(NewButton newMessageCapsule) {}

    default void onNewRepliesButtonFoundNative(List<NewButton> newReplyCapsules) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onNewRepliesButtonFound", new String[] { "newReplyCapsules" }, new Object[] { newReplyCapsules });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNewRepliesButtonFound(newReplyCapsules);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onNewRepliesButtonFound", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNewRepliesButtonFound(List<NewButton> newReplyCapsules) {}

    default void onReferenceChangedNative(UUID newReferenceId) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onReferenceChanged", new String[] { "newReferenceId" }, new Object[] { newReferenceId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onReferenceChanged(newReferenceId);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onReferenceChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onReferenceChanged(UUID newReferenceId) {}

    default void onThumbnailChangedNative(UUID messageId, long contentIndex, MessagesListThumbnail thumbnail) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onThumbnailChanged", new String[] { "messageId", "contentIndex", "thumbnail" }, new Object[] { messageId, contentIndex, thumbnail });
        long __nStart = System.currentTimeMillis();
        try {
            this.onThumbnailChanged(messageId, contentIndex, thumbnail);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onThumbnailChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onThumbnailChanged(UUID messageId, long contentIndex, MessagesListThumbnail thumbnail) {}

    default void onUploadProgressNative(UUID messageId, int contentIndex, int progress) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onUploadProgress", new String[] { "messageId", "contentIndex", "progress" }, new Object[] { messageId, contentIndex, progress });
        long __nStart = System.currentTimeMillis();
        try {
            this.onUploadProgress(messageId, contentIndex, progress);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onUploadProgress", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onUploadProgress(UUID messageId, int contentIndex, int progress) {}

    default void onDownloadBlockedNative(UUID messageId, int contentIndex, String title, String message) {
        LogHelper.logFunctionCall("IMessagesListViewModel", "onDownloadBlocked", new String[] { "messageId", "contentIndex", "title", "message" }, new Object[] { messageId, contentIndex, title, message });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDownloadBlocked(messageId, contentIndex, title, message);
        } finally {
            LogHelper.logFunctionReturn("IMessagesListViewModel", "onDownloadBlocked", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDownloadBlocked(UUID messageId, int contentIndex, String title, String message) {}

}
