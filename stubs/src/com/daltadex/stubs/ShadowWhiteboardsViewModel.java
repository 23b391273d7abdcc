package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Whiteboard;
import com.daltadex.scf.commonhead.models.WhiteboardFilter;
import com.daltadex.scf.commonhead.models.WhiteboardSortOrder;
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardsCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's whiteboards of a space behind IWhiteboardsViewModel: it holds the
 * whiteboards that a test says the spaces have, keeps the callback each view model registers, and
 * answers a request for the boards with those of the space the app initialized (reported as added
 * on that callback); records the space and the request (NativeCalls). Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IWhiteboardsViewModel", isInAndroidSdk = false)
public class ShadowWhiteboardsViewModel {
    /** The whiteboards of the spaces the core knows. */
    public static final List<Whiteboard> boards = new ArrayList<>();
    /** The callback the app registered last. */
    public static IWhiteboardsCallback callback;

    private IWhiteboardsCallback registered;
    private String conversationId;

    @Implementation
    protected void registerNative(IWhiteboardsCallback callback) {
        registered = callback;
        ShadowWhiteboardsViewModel.callback = callback;
    }

    @Implementation
    protected void initializeNative(String convoId) {
        conversationId = convoId;
        NativeCalls.record("whiteboards.initialize", convoId);
    }

    @Implementation
    protected void getWhiteboards2Native(WhiteboardFilter whiteboardFilter, WhiteboardSortOrder sortOrder) {
        NativeCalls.record("whiteboards.getWhiteboards", whiteboardFilter, sortOrder);
        List<Whiteboard> found = new ArrayList<>();
        for (Whiteboard board : boards) {
            if (board.conversationId.equals(conversationId)) found.add(board);
        }
        if (registered != null) registered.onWhiteboardAddedNative(found);
    }

    @Resetter
    public static void reset() {
        boards.clear();
        callback = null;
    }
}
