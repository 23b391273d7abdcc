package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IProtocolUrlProcessorViewModelCallback {

    default void onValidSpaceReadyToSelectNative(UUID conversationId, UUID messageId) {
        LogHelper.logFunctionCall("IProtocolUrlProcessorViewModel", "onValidSpaceReadyToSelect", new String[] { "conversationId", "messageId" }, new Object[] { conversationId, messageId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onValidSpaceReadyToSelect(conversationId, messageId);
        } finally {
            LogHelper.logFunctionReturn("IProtocolUrlProcessorViewModel", "onValidSpaceReadyToSelect", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onValidSpaceReadyToSelect(UUID conversationId, UUID messageId) {}

}
