package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.MessagesListConfig;
import com.daltadex.scf.commonhead.models.MessagesListRow;
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's message list behind IMessagesList: it holds the rows that a test
 * says the core has loaded for each conversation, and answers the loaded rows of the conversation
 * (or thread) the app last opened; it keeps the callback the app registers (the core reports row
 * changes through it) and records which conversation, thread or message the app opens
 * (NativeCalls). Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IMessagesList", isInAndroidSdk = false)
public class ShadowMessagesList {
    /** The rows the core has loaded, by conversation id (a thread's by its root message's id). */
    public static final Map<UUID, List<MessagesListRow>> rows = new HashMap<>();
    public static IMessagesListCallback callback;

    private UUID opened;

    @Implementation
    protected void registerNative(IMessagesListCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeRootListNative(UUID conversationId, UUID messageId, UUID lastSeenId,
            MessagesListConfig config, UUID stickyDate) {
        opened = conversationId;
        NativeCalls.record("initializeRootList", conversationId, messageId, lastSeenId);
    }

    @Implementation
    protected void initializeRootListFromMessageIdNative(UUID conversationId, UUID smsChatId, UUID messageId,
            MessagesListConfig config, UUID recipientId) {
        opened = conversationId;
        NativeCalls.record("initializeRootListFromMessageId", conversationId, messageId);
    }

    @Implementation
    protected void initializeThreadListNative(UUID conversationId, UUID rootMessageId, MessagesListConfig config,
            UUID recipientId) {
        opened = rootMessageId;
        NativeCalls.record("initializeThreadList", conversationId, rootMessageId);
    }

    @Implementation
    protected List<MessagesListRow> getLoadedRowsNative() {
        List<MessagesListRow> loaded = rows.get(opened);
        return loaded == null ? new ArrayList<>() : new ArrayList<>(loaded);
    }

    @Resetter
    public static void reset() {
        rows.clear();
        callback = null;
    }
}
