/*
 * Wraps a native message-list view model behind Java methods that each guard, log and forward one
 * call. The native object is reached through m_handle. Every public operation except register and
 * unregister throws IllegalStateException when m_handle is zero. Each guarded wrapper takes a
 * timestamp, logs entry with empty argument arrays, calls its private native counterpart, and logs
 * the elapsed milliseconds together with the result or the literal "void". Teardown goes through
 * destructor, which is called directly, from finalize, or after unregister in
 * unregisterAndDestructor and ucfSignOut; it releases the native side when a handle is present and
 * removes the instance from UcfViewModels.INSTANCE.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.UcfViewModelBase;
import com.daltadex.scf.UcfViewModels;
import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.MessagesListAction;
import com.daltadex.scf.commonhead.models.MessagesListConfig;
import com.daltadex.scf.commonhead.models.MessagesListRow;
import com.daltadex.scf.commonhead.models.MessagesListScrollReason;
import com.daltadex.scf.commonhead.models.MessagesListThumbnail;
import com.daltadex.scf.commonhead.models.PinnedMessageBanner;

import java.util.List;
import java.util.UUID;

/**
 * Extends UcfViewModelBase, which is the type destructor hands to
 * UcfViewModels.INSTANCE.removeViewModel. The native methods are bound by their names and
 * signatures, so renaming one or changing its parameter types changes which native symbol the JVM
 * resolves, and the call fails with UnsatisfiedLinkError if none matches.
 */
public class IMessagesList extends UcfViewModelBase {
    /**
     * Opaque native handle stored as a long, where zero means there is no usable native object.
     * Every guarded wrapper reads it before forwarding. Among the Java methods here, only
     * destructor writes it, and only to reset it to 0.
     */
    protected long m_handle;
    protected long m_callbackHandle;

    /**
     * Leaves both handle fields at the Java default of 0, so every guarded method throws
     * IllegalStateException until m_handle becomes nonzero.
     */
    public IMessagesList() {
    }

    /**
     * Runs when the garbage collector finalizes the object. Because destructor checks m_handle
     * first, an object already destroyed explicitly does not call destructorNative a second time,
     * but removeViewModel is still called again.
     */
    protected void finalize() {
        this.destructor();
    }

    public final void destructor() {
        // The zero check means destructorNative runs at most once per nonzero handle. A repeated
        // destructor call, for example from finalize after ucfSignOut, skips the native release.
        if (this.m_handle != 0L) {
            this.destructorNative();
            // Zeroing after the release makes every later guarded call throw IllegalStateException
            // instead of calling into native code with the old handle value.
            this.m_handle = 0L;
        }

        // Runs whether or not a handle was present, so the registry removal happens on every
        // destructor call, repeated ones included.
        UcfViewModels.INSTANCE.removeViewModel(this);
    }

    private native void destructorNative();

    /**
     * Forwards straight to native code without the m_handle check or the logging used by the
     * guarded methods, so it does not throw IllegalStateException after destruction.
     */
    public void register(IMessagesListCallback callback) {
        this.registerNative(callback);
    }

    /**
     * Like register, skips both the handle guard and the logging, so it can be called whatever the
     * state of m_handle.
     */
    public void unregister() {
        this.unregisterNative();
    }

    private native void registerNative(IMessagesListCallback callback);

    private native void unregisterNative();

    /**
     * Unregisters first, so unregisterNative runs while m_handle is still nonzero. Reversing the
     * order would call it after destructor has already zeroed the handle.
     */
    public void unregisterAndDestructor() {
        this.unregister();
        this.destructor();
    }

    /**
     * Performs the same unregister-then-destroy sequence as unregisterAndDestructor. After it
     * returns, any guarded method on this instance throws IllegalStateException.
     */
    public void ucfSignOut() {
        this.unregister();
        this.destructor();
    }

    /**
     * Forwards the four UUIDs and the config unchanged and in declaration order. The Java side
     * neither validates them nor logs their values, because the entry log receives empty name and
     * value arrays.
     */
    public void initializeRootList(UUID conversationId, UUID messageId, UUID lastSeenId, MessagesListConfig config, UUID stickyDate) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            // Wall-clock start time. For example, a start of 5000 ms and an end of 5012 ms records
            // a duration of 12 ms.
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "initializeRootList", new String[0], new Object[0]);
            // If this native call throws, the exception propagates and logFunctionReturn is never
            // reached, so a failed call leaves only the entry log line.
            this.initializeRootListNative(conversationId, messageId, lastSeenId, config, stickyDate);
            // The start time is taken before logFunctionCall, so the logged duration includes the
            // entry logging as well as the native call.
            LogHelper.logFunctionReturn("IMessagesList", "initializeRootList", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void initializeRootListNative(UUID conversationId, UUID messageId, UUID lastSeenId, MessagesListConfig config, UUID stickyDate);

    /**
     * Uses the same parameter list and the same guard as initializeRootList. Only the native
     * target and the logged method name differ.
     */
    public void initializeRootListFromMessageId(UUID conversationId, UUID messageId, UUID lastSeenId, MessagesListConfig config, UUID stickyDate) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "initializeRootListFromMessageId", new String[0], new Object[0]);
            this.initializeRootListFromMessageIdNative(conversationId, messageId, lastSeenId, config, stickyDate);
            LogHelper.logFunctionReturn("IMessagesList", "initializeRootListFromMessageId", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void initializeRootListFromMessageIdNative(UUID conversationId, UUID messageId, UUID lastSeenId, MessagesListConfig config, UUID stickyDate);

    /**
     * Thread form: it takes a root message id in place of the message and last-seen ids, and
     * forwards conversationId, rootMessageId, config and stickyDate in that order.
     */
    public void initializeThreadList(UUID conversationId, UUID rootMessageId, MessagesListConfig config, UUID stickyDate) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "initializeThreadList", new String[0], new Object[0]);
            this.initializeThreadListNative(conversationId, rootMessageId, config, stickyDate);
            LogHelper.logFunctionReturn("IMessagesList", "initializeThreadList", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void initializeThreadListNative(UUID conversationId, UUID rootMessageId, MessagesListConfig config, UUID stickyDate);

    /**
     * Returns the native boolean as is and logs that same value, so the log line and the caller
     * always see the same result.
     */
    public boolean requestToScrollToMessage(UUID messageId) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "requestToScrollToMessage", new String[0], new Object[0]);
            boolean returnVal = this.requestToScrollToMessageNative(messageId);
            LogHelper.logFunctionReturn("IMessagesList", "requestToScrollToMessage", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native boolean requestToScrollToMessageNative(UUID messageId);

    /**
     * A boolean query with no arguments. Because it is guarded like the others, it throws after
     * destruction rather than returning false.
     */
    public boolean isConversationEndInRange() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "isConversationEndInRange", new String[0], new Object[0]);
            boolean returnVal = this.isConversationEndInRangeNative();
            LogHelper.logFunctionReturn("IMessagesList", "isConversationEndInRange", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native boolean isConversationEndInRangeNative();

    /**
     * Unlike destructor, this requires a live handle and leaves m_handle untouched, so the guarded
     * methods stay callable after it returns. Called after destructor, it throws
     * IllegalStateException.
     */
    public void shutdown() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "shutdown", new String[0], new Object[0]);
            this.shutdownNative();
            LogHelper.logFunctionReturn("IMessagesList", "shutdown", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void shutdownNative();

    /**
     * Returns the native long unchanged. The Java side applies no unit conversion and no range
     * check.
     */
    public long getLastSeenTimeSnapshot() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getLastSeenTimeSnapshot", new String[0], new Object[0]);
            long returnVal = this.getLastSeenTimeSnapshotNative();
            LogHelper.logFunctionReturn("IMessagesList", "getLastSeenTimeSnapshot", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native long getLastSeenTimeSnapshotNative();

    /**
     * Same guard-log-forward pattern as getLastSeenTimeSnapshot, but bound to a separate native
     * getter.
     */
    public long getLastSeenTime() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getLastSeenTime", new String[0], new Object[0]);
            long returnVal = this.getLastSeenTimeNative();
            LogHelper.logFunctionReturn("IMessagesList", "getLastSeenTime", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native long getLastSeenTimeNative();

    /**
     * Another long getter with the same pattern; its value comes from its own native method, not
     * from the last-seen getters.
     */
    public long getLastReadableTime() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getLastReadableTime", new String[0], new Object[0]);
            long returnVal = this.getLastReadableTimeNative();
            LogHelper.logFunctionReturn("IMessagesList", "getLastReadableTime", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native long getLastReadableTimeNative();

    /**
     * Returns the list object produced by the native call directly and passes that same object to
     * logFunctionReturn. Nothing here dereferences it, so a null result reaches the caller without
     * an exception.
     */
    public List<MessagesListRow> getLoadedRows() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getLoadedRows", new String[0], new Object[0]);
            List<MessagesListRow> returnVal = this.getLoadedRowsNative();
            LogHelper.logFunctionReturn("IMessagesList", "getLoadedRows", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native List<MessagesListRow> getLoadedRowsNative();

    /**
     * isScrollUp is passed through unchanged; true and false select the two load directions given
     * to the native call.
     */
    public void loadMoreRows(boolean isScrollUp) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "loadMoreRows", new String[0], new Object[0]);
            this.loadMoreRowsNative(isScrollUp);
            LogHelper.logFunctionReturn("IMessagesList", "loadMoreRows", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void loadMoreRowsNative(boolean isScrollUp);

    /**
     * Takes no arguments, so what gets retried depends only on the native state reached through
     * m_handle.
     */
    public void retryFetches() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "retryFetches", new String[0], new Object[0]);
            this.retryFetchesNative();
            LogHelper.logFunctionReturn("IMessagesList", "retryFetches", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void retryFetchesNative();

    /**
     * isTop is forwarded unchanged to the native retry call.
     */
    public void retryLoadingDotsFetch(boolean isTop) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "retryLoadingDotsFetch", new String[0], new Object[0]);
            this.retryLoadingDotsFetchNative(isTop);
            LogHelper.logFunctionReturn("IMessagesList", "retryLoadingDotsFetch", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void retryLoadingDotsFetchNative(boolean isTop);

    /**
     * thumbnailSize is a long passed through with no range check, so zero or negative values reach
     * the native call as given. The thumbnail result is returned and logged as is, null included.
     */
    public MessagesListThumbnail getImageThumbnail(UUID fileId, long thumbnailSize) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getImageThumbnail", new String[0], new Object[0]);
            MessagesListThumbnail returnVal = this.getImageThumbnailNative(fileId, thumbnailSize);
            LogHelper.logFunctionReturn("IMessagesList", "getImageThumbnail", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native MessagesListThumbnail getImageThumbnailNative(UUID fileId, long thumbnailSize);

    /**
     * Takes no arguments and acts only on state reached through m_handle.
     */
    public void ackConversation() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "ackConversation", new String[0], new Object[0]);
            this.ackConversationNative();
            LogHelper.logFunctionReturn("IMessagesList", "ackConversation", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void ackConversationNative();

    /**
     * All five metric inputs are forwarded in declaration order. durationToLoadFirst is a raw long
     * that the Java side neither checks nor converts.
     */
    public void sendScrollingMetrics(MessagesListScrollReason reason, boolean isRecent, boolean isFirst, long durationToLoadFirst, boolean isLast) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "sendScrollingMetrics", new String[0], new Object[0]);
            this.sendScrollingMetricsNative(reason, isRecent, isFirst, durationToLoadFirst, isLast);
            LogHelper.logFunctionReturn("IMessagesList", "sendScrollingMetrics", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void sendScrollingMetricsNative(MessagesListScrollReason reason, boolean isRecent, boolean isFirst, long durationToLoadFirst, boolean isLast);

    /**
     * Forwards the action and the duration unchanged. A null action passes through, because the
     * wrapper never dereferences it.
     */
    public void sendScrollToTopMetric(MessagesListAction action, long duration) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "sendScrollToTopMetric", new String[0], new Object[0]);
            this.sendScrollToTopMetricNative(action, duration);
            LogHelper.logFunctionReturn("IMessagesList", "sendScrollToTopMetric", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void sendScrollToTopMetricNative(MessagesListAction action, long duration);

    /**
     * Flag query that returns its native boolean directly. The next two methods follow the same
     * shape, each with its own native getter.
     */
    public boolean isScrollToBottomOnSendEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "isScrollToBottomOnSendEnabled", new String[0], new Object[0]);
            boolean returnVal = this.isScrollToBottomOnSendEnabledNative();
            LogHelper.logFunctionReturn("IMessagesList", "isScrollToBottomOnSendEnabled", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native boolean isScrollToBottomOnSendEnabledNative();

    /**
     * The boolean comes straight from its own native getter and is also what the return log
     * records.
     */
    public boolean isUpdatedConversationStreamVisualsEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "isUpdatedConversationStreamVisualsEnabled", new String[0], new Object[0]);
            boolean returnVal = this.isUpdatedConversationStreamVisualsEnabledNative();
            LogHelper.logFunctionReturn("IMessagesList", "isUpdatedConversationStreamVisualsEnabled", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native boolean isUpdatedConversationStreamVisualsEnabledNative();

    /**
     * Same flag-query shape. It throws after destruction rather than reporting false.
     */
    public boolean isNativeRecordingPlayerEnabled() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "isNativeRecordingPlayerEnabled", new String[0], new Object[0]);
            boolean returnVal = this.isNativeRecordingPlayerEnabledNative();
            LogHelper.logFunctionReturn("IMessagesList", "isNativeRecordingPlayerEnabled", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native boolean isNativeRecordingPlayerEnabledNative();

    /**
     * segmentIndex is an int passed without any bounds check. clipId is forwarded as given, and
     * Java does not dereference it.
     */
    public void loadVoiceClip(UUID clipId, int segmentIndex) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "loadVoiceClip", new String[0], new Object[0]);
            this.loadVoiceClipNative(clipId, segmentIndex);
            LogHelper.logFunctionReturn("IMessagesList", "loadVoiceClip", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void loadVoiceClipNative(UUID clipId, int segmentIndex);

    /**
     * Forwards the file id unchanged and returns nothing, so success or failure is visible to Java
     * only through an exception.
     */
    public void sendPlayAudioFileMetrics(UUID fileId) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "sendPlayAudioFileMetrics", new String[0], new Object[0]);
            this.sendPlayAudioFileMetricsNative(fileId);
            LogHelper.logFunctionReturn("IMessagesList", "sendPlayAudioFileMetrics", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void sendPlayAudioFileMetricsNative(UUID fileId);

    /**
     * Takes no arguments. Like the other void wrappers, it logs the return value as the literal
     * "void".
     */
    public void recordInitialMessagesRendered() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "recordInitialMessagesRendered", new String[0], new Object[0]);
            this.recordInitialMessagesRenderedNative();
            LogHelper.logFunctionReturn("IMessagesList", "recordInitialMessagesRendered", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void recordInitialMessagesRenderedNative();

    /**
     * Returns the native banner object unchanged, null included, because the wrapper never
     * dereferences it.
     */
    public PinnedMessageBanner getCurrentPinnedMessageBanner() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getCurrentPinnedMessageBanner", new String[0], new Object[0]);
            PinnedMessageBanner returnVal = this.getCurrentPinnedMessageBannerNative();
            LogHelper.logFunctionReturn("IMessagesList", "getCurrentPinnedMessageBanner", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native PinnedMessageBanner getCurrentPinnedMessageBannerNative();

    /**
     * Forwards the message id unchanged and keeps no Java-side record of removed banners.
     */
    public void removePinnedMessageBanner(UUID messageId) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "removePinnedMessageBanner", new String[0], new Object[0]);
            this.removePinnedMessageBannerNative(messageId);
            LogHelper.logFunctionReturn("IMessagesList", "removePinnedMessageBanner", System.currentTimeMillis() - lastUpdatedMillis, "void");
        }
    }

    private final native void removePinnedMessageBannerNative(UUID messageId);

    /**
     * The id comes from the native getter on every call rather than from a Java field, so nothing
     * is cached here.
     */
    public UUID getConversationId() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getConversationId", new String[0], new Object[0]);
            UUID returnVal = this.getConversationIdNative();
            LogHelper.logFunctionReturn("IMessagesList", "getConversationId", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native UUID getConversationIdNative();

    /**
     * Forwards the string and both UUIDs unchanged. The resulting Image is returned and logged as
     * is.
     */
    public Image getAppOrWebsiteLogoImage(String appIdOrWebsiteUrl, UUID botTeamId, UUID spaceId) {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "getAppOrWebsiteLogoImage", new String[0], new Object[0]);
            Image returnVal = this.getAppOrWebsiteLogoImageNative(appIdOrWebsiteUrl, botTeamId, spaceId);
            LogHelper.logFunctionReturn("IMessagesList", "getAppOrWebsiteLogoImage", System.currentTimeMillis() - lastUpdatedMillis, returnVal);
            return returnVal;
        }
    }

    private final native Image getAppOrWebsiteLogoImageNative(String appIdOrWebsiteUrl, UUID botTeamId, UUID spaceId);

    /**
     * Unlike the other getters, this logs a summary of the result instead of the result itself.
     */
    public String dumpRowsDebug() {
        if (this.m_handle == 0L) {
            throw new IllegalStateException("The viewmodel IMessagesList is destroyed");
        } else {
            long lastUpdatedMillis = System.currentTimeMillis();
            LogHelper.logFunctionCall("IMessagesList", "dumpRowsDebug", new String[0], new Object[0]);
            String returnVal = this.dumpRowsDebugNative();
            // Dereferences returnVal, so a null from native code raises NullPointerException here
            // and the return log is skipped. A 250-character dump is logged as "returned string
            // length: 250".
            String returnStrVal = "returned string length: " + returnVal.length();
            LogHelper.logFunctionReturn("IMessagesList", "dumpRowsDebug", System.currentTimeMillis() - lastUpdatedMillis, returnStrVal);
            // The caller still receives the full string; only the log line is shortened to its
            // length.
            return returnVal;
        }
    }

    private final native String dumpRowsDebugNative();
}
