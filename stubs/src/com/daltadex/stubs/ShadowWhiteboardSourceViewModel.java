package com.daltadex.stubs;

import com.daltadex.scf.commonhead.models.Image;
import com.daltadex.scf.commonhead.models.SourceViewInitParas;
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardIdentityData;
import com.daltadex.scf.commonhead.models.WhiteboardItem;
import com.daltadex.scf.commonhead.models.WhiteboardItemThumbnailStatus;
import com.daltadex.scf.commonhead.models.WhiteboardItemThumnailUpdateResult;
import com.daltadex.scf.commonhead.models.WhiteboardsUpdateResult;
import com.daltadex.scf.commonhead.models.WhiteboardsViewType;
import com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModelCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for the native core's whiteboard list behind IWhiteboardSourceViewModel: records what the
 * app hands it (NativeCalls: the call and list it shows, each fetch and snapshot request) and keeps the
 * callback the app registers; a fetch is answered on that callback with the boards a test gives, or as
 * none found when a test gives none; a board's snapshot request is answered there with the snapshot a
 * test gives for that board, or as no snapshot when it gives none. Its other natives answer the
 * stand-in's defaults.
 */
@Implements(className = "com.daltadex.scf.commonhead.viewmodels.IWhiteboardSourceViewModel", isInAndroidSdk = false)
public class ShadowWhiteboardSourceViewModel {
    /** The boards the core finds. */
    public static final List<WhiteboardItem> boards = new ArrayList<>();
    /** The snapshot the core has for a board, by board id. */
    public static final Map<String, Image> snapshots = new HashMap<>();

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
    protected void getWhiteboardSnapshotNative(WhiteboardIdentityData item) {
        NativeCalls.record("whiteboardSource.getWhiteboardSnapshot", item.boardId);
        WhiteboardItemThumnailUpdateResult result = new WhiteboardItemThumnailUpdateResult(true);
        result.boardId = item.boardId;
        result.thumbnail = snapshots.get(item.boardId);
        result.thumbnailStatus = result.thumbnail != null ? WhiteboardItemThumbnailStatus.LoadSuccess : WhiteboardItemThumbnailStatus.NotExist;
        if (callback != null) callback.onWhiteboardItemThumbnailStatusUpdatedNative(result);
    }

    @Implementation
    protected List<WhiteboardItem> getWhiteboardListNative() {
        return new ArrayList<>(boards);
    }

    @Resetter
    public static void reset() {
        boards.clear();
        snapshots.clear();
    }
}
