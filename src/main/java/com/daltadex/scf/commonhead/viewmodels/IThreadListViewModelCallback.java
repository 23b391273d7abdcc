package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.RootListItem;
import com.daltadex.scf.commonhead.models.ThreadListItem;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IThreadListViewModelCallback {

    default void onThreadListItemsAddedOrUpdatedNative(List<ThreadListItem> updatedThreads) {
        LogHelper.logFunctionCall("IThreadListViewModel", "onThreadListItemsAddedOrUpdated", new String[] { "updatedThreads" }, new Object[] { updatedThreads });
        long __nStart = System.currentTimeMillis();
        try {
            this.onThreadListItemsAddedOrUpdated(updatedThreads);
        } finally {
            LogHelper.logFunctionReturn("IThreadListViewModel", "onThreadListItemsAddedOrUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onThreadListItemsAddedOrUpdated(List<ThreadListItem> updatedThreads) {}

    default void onThreadListItemsRemovedNative(List<ThreadListItem> updatedThreadListItems) {
        LogHelper.logFunctionCall("IThreadListViewModel", "onThreadListItemsRemoved", new String[] { "updatedThreadListItems" }, new Object[] { updatedThreadListItems });
        long __nStart = System.currentTimeMillis();
        try {
            this.onThreadListItemsRemoved(updatedThreadListItems);
        } finally {
            LogHelper.logFunctionReturn("IThreadListViewModel", "onThreadListItemsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onThreadListItemsRemoved(List<ThreadListItem> updatedThreadListItems) {}

    default void onRootListItemsAddedOrUpdatedNative(List<RootListItem> updatedItems) {
        LogHelper.logFunctionCall("IThreadListViewModel", "onRootListItemsAddedOrUpdated", new String[] { "updatedItems" }, new Object[] { updatedItems });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRootListItemsAddedOrUpdated(updatedItems);
        } finally {
            LogHelper.logFunctionReturn("IThreadListViewModel", "onRootListItemsAddedOrUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRootListItemsAddedOrUpdated(List<RootListItem> updatedItems) {}

    default void onRootListItemsRemovedNative(List<RootListItem> updatedItems) {
        LogHelper.logFunctionCall("IThreadListViewModel", "onRootListItemsRemoved", new String[] { "updatedItems" }, new Object[] { updatedItems });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRootListItemsRemoved(updatedItems);
        } finally {
            LogHelper.logFunctionReturn("IThreadListViewModel", "onRootListItemsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRootListItemsRemoved(List<RootListItem> updatedItems) {}

}
