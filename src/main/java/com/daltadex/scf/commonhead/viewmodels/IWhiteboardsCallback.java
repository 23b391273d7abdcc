package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Whiteboard;
import com.daltadex.scf.commonhead.models.WhiteboardAction;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IWhiteboardsCallback {

    default void onWhiteboardAddedNative(List<Whiteboard> whiteboards) {
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "onWhiteboardAdded", new String[] { "whiteboards" }, new Object[] { whiteboards });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardAdded(whiteboards);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardsViewModel", "onWhiteboardAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardAdded(List<Whiteboard> whiteboards) {}

    default void onWhiteboardChangedNative(List<Whiteboard> changedWhiteboards) {
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "onWhiteboardChanged", new String[] { "changedWhiteboards" }, new Object[] { changedWhiteboards });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardChanged(changedWhiteboards);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardsViewModel", "onWhiteboardChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardChanged(List<Whiteboard> changedWhiteboards) {}

    default void onWhiteboardRemovedNative(List<Whiteboard> removedWhiteboards) {
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "onWhiteboardRemoved", new String[] { "removedWhiteboards" }, new Object[] { removedWhiteboards });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardRemoved(removedWhiteboards);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardsViewModel", "onWhiteboardRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardRemoved(List<Whiteboard> removedWhiteboards) {}

    default void onActionFailedNative(WhiteboardAction action, String channelUrl, String message) {
        LogHelper.logFunctionCall("IWhiteboardsViewModel", "onActionFailed", new String[] { "action", "channelUrl", "message" }, new Object[] { action, channelUrl, message });
        long __nStart = System.currentTimeMillis();
        try {
            this.onActionFailed(action, channelUrl, message);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardsViewModel", "onActionFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onActionFailed(WhiteboardAction action, String channelUrl, String message) {}

}
