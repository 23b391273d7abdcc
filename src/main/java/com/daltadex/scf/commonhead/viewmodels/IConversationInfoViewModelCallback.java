package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ConversationInfo;
import com.daltadex.scf.commonhead.models.ConversationInfoMenuItem;
import com.daltadex.scf.commonhead.models.ConversationInfoViewModelFailureType;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IConversationInfoViewModelCallback {
    default void onConversationIdChanged(UUID newConversationId) {}

    default void onConversationIdChangedNative(UUID newConversationId) {
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onConversationIdChanged", new String[] { "newConversationId" }, new Object[] { newConversationId });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationIdChanged(newConversationId);
        } finally {
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onConversationIdChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationInfoChanged(ConversationInfo conversationInfo) {}

    default void onConversationInfoChangedNative(ConversationInfo conversationInfo) {
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onConversationInfoChanged", new String[] { "conversationInfo" }, new Object[] { conversationInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationInfoChanged(conversationInfo);
        } finally {
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onConversationInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationStarted(UUID conversationId) {}

    default void onConversationStartedNative(UUID conversationId) {
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onConversationStarted", new String[] { "conversationId" }, new Object[] { conversationId });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationStarted(conversationId);
        } finally {
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onConversationStarted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConversationMenuItemsChanged(List<ConversationInfoMenuItem> menuItems) {}

    default void onConversationMenuItemsChangedNative(List<ConversationInfoMenuItem> menuItems) {
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onConversationMenuItemsChanged", new String[] { "menuItems" }, new Object[] { menuItems });
        final long startTime = System.currentTimeMillis();
        try {
            onConversationMenuItemsChanged(menuItems);
        } finally {
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onConversationMenuItemsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onActionFailed(ConversationInfoViewModelFailureType failure, String failureTitle, String failureDescription) {}

    default void onActionFailedNative(ConversationInfoViewModelFailureType failure, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onActionFailed", new String[] { "failure", "failureTitle", "failureDescription" }, new Object[] { failure, failureTitle, failureDescription });
        final long startTime = System.currentTimeMillis();
        try {
            onActionFailed(failure, failureTitle, failureDescription);
        } finally {
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onMoveRoomValidationResult(UUID teamId, boolean allowMove, String message) {}

    default void onMoveRoomValidationResultNative(UUID teamId, boolean allowMove, String message) {
        LogHelper.logFunctionCall("IConversationInfoViewModel", "onMoveRoomValidationResult", new String[] { "teamId", "allowMove", "message" }, new Object[] { teamId, allowMove, message });
        final long startTime = System.currentTimeMillis();
        try {
            onMoveRoomValidationResult(teamId, allowMove, message);
        } finally {
            LogHelper.logFunctionReturn("IConversationInfoViewModel", "onMoveRoomValidationResult", System.currentTimeMillis() - startTime, null);
        }
    }
}
