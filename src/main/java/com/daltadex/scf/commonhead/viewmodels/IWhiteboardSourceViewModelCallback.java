package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardItem;
import com.daltadex.scf.commonhead.models.WhiteboardItemThumnailUpdateResult;
import com.daltadex.scf.commonhead.models.WhiteboardsUpdateResult;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IWhiteboardSourceViewModelCallback {

    default void onWhiteboardListUpdatedNative(WhiteboardsUpdateResult updateResult) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardListUpdated", new String[] { "updateResult" }, new Object[] { updateResult });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardListUpdated(updateResult);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardListUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardListUpdated(WhiteboardsUpdateResult updateResult) {}

    default void onWhiteboardItemThumbnailStatusUpdatedNative(WhiteboardItemThumnailUpdateResult updateResult) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemThumbnailStatusUpdated", new String[] { "updateResult" }, new Object[] { updateResult });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardItemThumbnailStatusUpdated(updateResult);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemThumbnailStatusUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardItemThumbnailStatusUpdated(WhiteboardItemThumnailUpdateResult updateResult) {}

    default void onWhiteboardNameUpdatedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardNameUpdated", new String[] { "whiteboardList" }, new Object[] { whiteboardList });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardNameUpdated(whiteboardList);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardNameUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardNameUpdated(List<WhiteboardItem> whiteboardList) {}

    default void onWhiteboardItemsAddedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemsAdded", new String[] { "whiteboardList" }, new Object[] { whiteboardList });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardItemsAdded(whiteboardList);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemsAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardItemsAdded(List<WhiteboardItem> whiteboardList) {}

    default void onWhiteboardItemsUpdatedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemsUpdated", new String[] { "whiteboardList" }, new Object[] { whiteboardList });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardItemsUpdated(whiteboardList);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemsUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardItemsUpdated(List<WhiteboardItem> whiteboardList) {}

    default void onWhiteboardItemsDeletedNative(List<WhiteboardItem> whiteboardList) {
        LogHelper.logFunctionCall("IWhiteboardSourceViewModel", "onWhiteboardItemsDeleted", new String[] { "whiteboardList" }, new Object[] { whiteboardList });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardItemsDeleted(whiteboardList);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardSourceViewModel", "onWhiteboardItemsDeleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardItemsDeleted(List<WhiteboardItem> whiteboardList) {}

}
