package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.WhiteboardControlBarInfo;
import com.daltadex.scf.commonhead.models.WhiteboardFetchConfiguration;
import com.daltadex.scf.commonhead.models.WhiteboardPickerActionConfirmation;
import com.daltadex.scf.commonhead.models.WhiteboardPickerInfo;
import com.daltadex.scf.commonhead.models.WhiteboardSessionStartStatus;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IWhiteboardPickerViewModelCallback {

    default void onControlBarInfoChangedNative(WhiteboardControlBarInfo info) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onControlBarInfoChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onControlBarInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onControlBarInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onControlBarInfoChanged(WhiteboardControlBarInfo info) {}

    default void onWhiteboardPickerInfoChangedNative(WhiteboardPickerInfo pickerInfo) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPickerInfoChanged", new String[] { "pickerInfo" }, new Object[] { pickerInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardPickerInfoChanged(pickerInfo);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPickerInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardPickerInfoChanged(WhiteboardPickerInfo pickerInfo) {}

    default void onWhiteboardFetchConfigurationChangedNative(WhiteboardFetchConfiguration configuration) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardFetchConfigurationChanged", new String[] { "configuration" }, new Object[] { configuration });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardFetchConfigurationChanged(configuration);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardFetchConfigurationChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardFetchConfigurationChanged(WhiteboardFetchConfiguration configuration) {}

    default void onWhiteboardShowActionConfirmDialogNative(WhiteboardPickerActionConfirmation confirmation) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardShowActionConfirmDialog", new String[] { "confirmation" }, new Object[] { confirmation });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardShowActionConfirmDialog(confirmation);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardShowActionConfirmDialog", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardShowActionConfirmDialog(WhiteboardPickerActionConfirmation confirmation) {}

    default void onWhiteboardPickerWindowClosedNative(UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPickerWindowClosed", new String[] { "sessionId" }, new Object[] { sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardPickerWindowClosed(sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPickerWindowClosed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardPickerWindowClosed(UUID sessionId) {}

    default void onWhiteboardOpenForAllNative(String selectChannelUrl) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardOpenForAll", new String[] { "selectChannelUrl" }, new Object[] { selectChannelUrl });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardOpenForAll(selectChannelUrl);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardOpenForAll", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardOpenForAll(String selectChannelUrl) {}

    default void onWhiteboardPreviewStartedNative(UUID conversationId, UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPreviewStarted", new String[] { "conversationId", "callId", "sessionId" }, new Object[] { conversationId, callId, sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardPreviewStarted(conversationId, callId, sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPreviewStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardPreviewStarted(UUID conversationId, UUID callId, UUID sessionId) {}

    default void onWhiteboardPreviewCompletedNative(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPreviewCompleted", new String[] { "status", "conversationId", "callId", "sessionId" }, new Object[] { status, conversationId, callId, sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardPreviewCompleted(status, conversationId, callId, sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPreviewCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardPreviewCompleted(WhiteboardSessionStartStatus status, UUID conversationId, UUID callId, UUID sessionId) {}

    default void onWhiteboardPreviewBackNative(UUID sessionId) {
        LogHelper.logFunctionCall("IWhiteboardPickerViewModel", "onWhiteboardPreviewBack", new String[] { "sessionId" }, new Object[] { sessionId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWhiteboardPreviewBack(sessionId);
        } finally {
            LogHelper.logFunctionReturn("IWhiteboardPickerViewModel", "onWhiteboardPreviewBack", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWhiteboardPreviewBack(UUID sessionId) {}

}
