package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMessageActionsViewModelCallback {

    default void onMessageActionFailedNative(String messageTitle, String message) {
        LogHelper.logFunctionCall("IMessageActionsViewModel", "onMessageActionFailed", new String[] { "messageTitle", "message" }, new Object[] { messageTitle, message });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMessageActionFailed(messageTitle, message);
        } finally {
            LogHelper.logFunctionReturn("IMessageActionsViewModel", "onMessageActionFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMessageActionFailed(String messageTitle, String message) {}

    default void onConversationJoinedNative(UUID conversationId, UUID messageId) {
        LogHelper.logFunctionCall("IMessageActionsViewModel", "onConversationJoined", new String[] { "conversationId", "messageId" }, new Object[] { conversationId, messageId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onConversationJoined(conversationId, messageId);
        } finally {
            LogHelper.logFunctionReturn("IMessageActionsViewModel", "onConversationJoined", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onConversationJoined(UUID conversationId, UUID messageId) {}

    default void onAdaptiveCardSubmitStatusNative(UUID conversationId, UUID messageId, boolean success) {
        LogHelper.logFunctionCall("IMessageActionsViewModel", "onAdaptiveCardSubmitStatus", new String[] { "conversationId", "messageId", "success" }, new Object[] { conversationId, messageId, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAdaptiveCardSubmitStatus(conversationId, messageId, success);
        } finally {
            LogHelper.logFunctionReturn("IMessageActionsViewModel", "onAdaptiveCardSubmitStatus", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAdaptiveCardSubmitStatus(UUID conversationId, UUID messageId, boolean success) {}

    default void onGoToMessageClickedNative(UUID conversationId, UUID messageId) {
        LogHelper.logFunctionCall("IMessageActionsViewModel", "onGoToMessageClicked", new String[] { "conversationId", "messageId" }, new Object[] { conversationId, messageId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGoToMessageClicked(conversationId, messageId);
        } finally {
            LogHelper.logFunctionReturn("IMessageActionsViewModel", "onGoToMessageClicked", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGoToMessageClicked(UUID conversationId, UUID messageId) {}

    default void onRemindersErrorNative(MessageAlert alertDetails) {
        LogHelper.logFunctionCall("IMessageActionsViewModel", "onRemindersError", new String[] { "alertDetails" }, new Object[] { alertDetails });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRemindersError(alertDetails);
        } finally {
            LogHelper.logFunctionReturn("IMessageActionsViewModel", "onRemindersError", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRemindersError(MessageAlert alertDetails) {}

}
