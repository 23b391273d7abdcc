package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardChannelType;
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo;
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IWhiteboardStarterCallback {

    default void onWhiteboardSessionShareStartedNative(UUID callId, UUID sessionId, String channelUrl) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStarted", new String[] { "callId", "sessionId", "channelUrl" }, new Object[] { callId, sessionId, channelUrl });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardSessionShareStarted(callId, sessionId, channelUrl);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardSessionShareStarted(UUID callId, UUID sessionId, String channelUrl) {}

    default void onWhiteboardSessionShareRecoveryNative(UUID callId, UUID sessionId, String channelUrl) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionShareRecovery", new String[] { "callId", "sessionId", "channelUrl" }, new Object[] { callId, sessionId, channelUrl });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardSessionShareRecovery(callId, sessionId, channelUrl);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionShareRecovery", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardSessionShareRecovery(UUID callId, UUID sessionId, String channelUrl) {}

    default void onWhiteboardSessionShareStoppedNative(UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStopped", new String[] { "callId", "sessionId" }, new Object[] { callId, sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardSessionShareStopped(callId, sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionShareStopped", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardSessionShareStopped(UUID callId, UUID sessionId) {}

    default void onWhiteboardSessionStartupFlowStartedNative(UUID conversationId, UUID callId, UUID sessionId, String channelUrl) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowStarted", new String[] { "conversationId", "callId", "sessionId", "channelUrl" }, new Object[] { conversationId, callId, sessionId, channelUrl });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardSessionStartupFlowStarted(conversationId, callId, sessionId, channelUrl);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardSessionStartupFlowStarted(UUID conversationId, UUID callId, UUID sessionId, String channelUrl) {}

    default void onWhiteboardSessionStartupFlowCompletedNative(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowCompleted", new String[] { "status", "conversationId", "callId", "sessionId" }, new Object[] { status, conversationId, callId, sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardSessionStartupFlowCompleted(status, conversationId, callId, sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionStartupFlowCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardSessionStartupFlowCompleted(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {}

    default void onWhiteboardSessionEndedNative(UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onWhiteboardSessionEnded", new String[] { "sessionId" }, new Object[] { sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardSessionEnded(sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onWhiteboardSessionEnded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardSessionEnded(UUID sessionId) {}

    default void onGetChannelTypeCompletedNative(WhiteboardChannelType channelType, String channelUrl) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onGetChannelTypeCompleted", new String[] { "channelType", "channelUrl" }, new Object[] { channelType, channelUrl });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGetChannelTypeCompleted(channelType, channelUrl);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onGetChannelTypeCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGetChannelTypeCompleted(WhiteboardChannelType channelType, String channelUrl) {}

    default void onShowWhiteboardPickerWindowNative(UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onShowWhiteboardPickerWindow", new String[] { "callId", "sessionId" }, new Object[] { callId, sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowWhiteboardPickerWindow(callId, sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onShowWhiteboardPickerWindow", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowWhiteboardPickerWindow(UUID callId, UUID sessionId) {}

    default void onControlBarInfoChangedNative(WhiteboardControlBarInfo info) {
        LogHelper.logFunctionCall("IWhiteboardStarterViewModel", "onControlBarInfoChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onControlBarInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardStarterViewModel", "onControlBarInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onControlBarInfoChanged(WhiteboardControlBarInfo info) {}

}
