package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MentionListItem;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMentionListViewModelCallback {

    default void onMentionsAddedNative(List<MentionListItem> newMentionListItem) {
        LogHelper.logFunctionCall("IMentionListViewModel", "onMentionsAdded", new String[] { "newMentionListItem" }, new Object[] { newMentionListItem });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMentionsAdded(newMentionListItem);
        } finally {
            LogHelper.logFunctionReturn("IMentionListViewModel", "onMentionsAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMentionsAdded(List<MentionListItem> newMentionListItem) {}

    default void onMentionsRemovedNative(String conversationId, List<String> messageIds) {
        LogHelper.logFunctionCall("IMentionListViewModel", "onMentionsRemoved", new String[] { "conversationId", "messageIds" }, new Object[] { conversationId, messageIds });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMentionsRemoved(conversationId, messageIds);
        } finally {
            LogHelper.logFunctionReturn("IMentionListViewModel", "onMentionsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMentionsRemoved(String conversationId, List<String> messageIds) {}

    default void onMentionsChangedNative(List<MentionListItem> updatedListItems) {
        LogHelper.logFunctionCall("IMentionListViewModel", "onMentionsChanged", new String[] { "updatedListItems" }, new Object[] { updatedListItems });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMentionsChanged(updatedListItems);
        } finally {
            LogHelper.logFunctionReturn("IMentionListViewModel", "onMentionsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMentionsChanged(List<MentionListItem> updatedListItems) {}

}
