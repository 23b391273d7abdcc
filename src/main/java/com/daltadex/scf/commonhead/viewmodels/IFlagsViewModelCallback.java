package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FlaggedMessage;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IFlagsViewModelCallback {
    default void onFlagsAdded(List<FlaggedMessage> updatedFlaggedMessages) {}

    default void onFlagsAddedNative(List<FlaggedMessage> updatedFlaggedMessages) {
        LogHelper.logFunctionCall("IFlagsViewModel", "onFlagsAdded", new String[] { "updatedFlaggedMessages" }, new Object[] { updatedFlaggedMessages });
        final long startTime = System.currentTimeMillis();
        try {
            onFlagsAdded(updatedFlaggedMessages);
        } finally {
            LogHelper.logFunctionReturn("IFlagsViewModel", "onFlagsAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFlagsRemoved(List<String> conversationIds, List<String> messageIds) {}

    default void onFlagsRemovedNative(List<String> conversationIds, List<String> messageIds) {
        LogHelper.logFunctionCall("IFlagsViewModel", "onFlagsRemoved", new String[] { "conversationIds", "messageIds" }, new Object[] { conversationIds, messageIds });
        final long startTime = System.currentTimeMillis();
        try {
            onFlagsRemoved(conversationIds, messageIds);
        } finally {
            LogHelper.logFunctionReturn("IFlagsViewModel", "onFlagsRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFlagsChanged(List<FlaggedMessage> updatedFlaggedMessages) {}

    default void onFlagsChangedNative(List<FlaggedMessage> updatedFlaggedMessages) {
        LogHelper.logFunctionCall("IFlagsViewModel", "onFlagsChanged", new String[] { "updatedFlaggedMessages" }, new Object[] { updatedFlaggedMessages });
        final long startTime = System.currentTimeMillis();
        try {
            onFlagsChanged(updatedFlaggedMessages);
        } finally {
            LogHelper.logFunctionReturn("IFlagsViewModel", "onFlagsChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
