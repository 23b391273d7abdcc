package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.SourceViewInitParas;
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardItem;
import com.daltadex.scf.commonhead.models.WhiteboardsUpdateResult;
import com.daltadex.scf.commonhead.models.WhiteboardsViewType;
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModelCallback;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's whiteboard list behind IWhiteboardSourceViewModel: records what the
 * app hands it (NativeCalls: the call and list it shows, each fetch) and keeps the callback the app
 * registers; a fetch is answered on that callback with the boards a test gives, or as none found when a
 * test gives none. Its other natives answer the stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModel", isInAndroidSdk = false)
public class ShadowWhiteboardSourceViewModel {
    /** The boards the core finds. */
    public static final List<WhiteboardItem> boards = new ArrayList<>();

    private IWhiteboardSourceViewModelCallback callback;

    @Implementation
    protected void registerNative(IWhiteboardSourceViewModelCallback callback) {
        this.callback = callback;
    }

    @Implementation
    protected void unregisterNative() {
        callback = null;
    }

    @Implementation
    protected void initializeNative(SourceViewInitParas paras) {
        NativeCalls.record("whiteboardSource.initialize", paras.callId, paras.type);
    }

    @Implementation
    protected void fetchWhiteboardsListNative(WhiteboardFetchConfiguration configuration) {
        NativeCalls.record("whiteboardSource.fetchWhiteboardsList", configuration.category);
        WhiteboardsUpdateResult result = new WhiteboardsUpdateResult(true);
        result.type = boards.isEmpty() ? WhiteboardsViewType.NotFound : WhiteboardsViewType.Normal;
        result.whiteboardList = new ArrayList<>(boards);
        if (callback != null) callback.onWhiteboardListUpdatedNative(result);
    }

    @Implementation
    protected List<WhiteboardItem> getWhiteboardListNative() {
        return new ArrayList<>(boards);
    }

    @Resetter
    public static void reset() {
        boards.clear();
    }
}
