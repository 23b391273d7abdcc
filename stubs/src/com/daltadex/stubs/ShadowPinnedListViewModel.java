package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.PinnedList;
import com.daltadex.scf.commonhead.models.PinnedListItem;
import com.daltadex.scf.commonhead.viewmodels.IPinnedListViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's pinned messages behind IPinnedListViewModel: it holds the messages
 * that a test says are pinned in each conversation, and answers the pins of the conversation the app
 * initialized it for, under the page title a test gives; it keeps the callback the app registers (the core reports pin changes through
 * it) and records the conversation the app asks for (NativeCalls). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IPinnedListViewModel", isInAndroidSdk = false)
public class ShadowPinnedListViewModel {
    /** The pinned messages the core holds, by conversation id. */
    public static final Map<UUID, List<PinnedListItem>> pins = new HashMap<>();
    public static IPinnedListViewModelCallback callback;
    /** The pins page's title, as the core words it. */
    public static String title = "";

    private UUID conversationId;

    @Implementation
    protected void registerNative(IPinnedListViewModelCallback registered) {
        callback = registered;
    }

    @Implementation
    protected void initializeNative(UUID conversation) {
        conversationId = conversation;
        NativeCalls.record("pins.initialize", conversation);
    }

    @Implementation
    protected PinnedList getPinnedListNative() {
        PinnedList list = new PinnedList(true);
        List<PinnedListItem> pinned = pins.get(conversationId);
        list.pinnedItems = pinned == null ? new ArrayList<>() : new ArrayList<>(pinned);
        list.title = title;
        return list;
    }

    @Resetter
    public static void reset() {
        pins.clear();
        callback = null;
        title = "";
    }
}
