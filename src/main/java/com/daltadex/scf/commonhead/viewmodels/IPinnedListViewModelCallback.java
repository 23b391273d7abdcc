package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.PinnedList;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPinnedListViewModelCallback {

    default void onPinnedListUpdatedNative(PinnedList pinnedList, boolean hasMorePins) {
        LogHelper.logFunctionCall("IPinnedListViewModel", "onPinnedListUpdated", new String[] { "pinnedList", "hasMorePins" }, new Object[] { pinnedList, hasMorePins });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPinnedListUpdated(pinnedList, hasMorePins);
        } finally {
            LogHelper.logFunctionReturn("IPinnedListViewModel", "onPinnedListUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPinnedListUpdated(PinnedList pinnedList, boolean hasMorePins) {}

}
