package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LinkItem;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ILinkActivityViewModelCallback {
    default void onLinksAddedOrUpdated(List<LinkItem> updatedLinkItems) {}

    default void onLinksAddedOrUpdatedNative(List<LinkItem> updatedLinkItems) {
        LogHelper.logFunctionCall("ILinkActivityViewModel", "onLinksAddedOrUpdated", new String[] { "updatedLinkItems" }, new Object[] { updatedLinkItems });
        final long startTime = System.currentTimeMillis();
        try {
            onLinksAddedOrUpdated(updatedLinkItems);
        } finally {
            LogHelper.logFunctionReturn("ILinkActivityViewModel", "onLinksAddedOrUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLinksRemoved(UUID conversationId, List<UUID> removedMessageIds) {}

    default void onLinksRemovedNative(UUID conversationId, List<UUID> removedMessageIds) {
        LogHelper.logFunctionCall("ILinkActivityViewModel", "onLinksRemoved", new String[] { "conversationId", "removedMessageIds" }, new Object[] { conversationId, removedMessageIds });
        final long startTime = System.currentTimeMillis();
        try {
            onLinksRemoved(conversationId, removedMessageIds);
        } finally {
            LogHelper.logFunctionReturn("ILinkActivityViewModel", "onLinksRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLinksFetched(UUID conversationId) {}

    default void onLinksFetchedNative(UUID conversationId) {
        LogHelper.logFunctionCall("ILinkActivityViewModel", "onLinksFetched", new String[] { "conversationId" }, new Object[] { conversationId });
        final long startTime = System.currentTimeMillis();
        try {
            onLinksFetched(conversationId);
        } finally {
            LogHelper.logFunctionReturn("ILinkActivityViewModel", "onLinksFetched", System.currentTimeMillis() - startTime, null);
        }
    }
}
