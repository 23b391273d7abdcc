package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AnnotationRequestInfo;
import com.daltadex.scf.commonhead.models.AnnotationStartResult;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IAnnotationPresenterViewModelCallback {
    default void onAnnotationRequestArrived(UUID callId, AnnotationRequestInfo info) {}

    default void onAnnotationRequestArrivedNative(UUID callId, AnnotationRequestInfo info) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationRequestArrived", new String[] { "callId", "info" }, new Object[] { callId, info });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationRequestArrived(callId, info);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationRequestArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationToolsetVisibleStatusChanged(UUID callId, boolean visible) {}

    default void onAnnotationToolsetVisibleStatusChangedNative(UUID callId, boolean visible) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationToolsetVisibleStatusChanged", new String[] { "callId", "visible" }, new Object[] { callId, visible });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolsetVisibleStatusChanged(callId, visible);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationToolsetVisibleStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStarted(UUID callId, AnnotationStartResult result) {}

    default void onAnnotationStartedNative(UUID callId, AnnotationStartResult result) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationStarted", new String[] { "callId", "result" }, new Object[] { callId, result });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationStarted(callId, result);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationStarted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStopped(UUID callId, boolean success) {}

    default void onAnnotationStoppedNative(UUID callId, boolean success) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationStopped", new String[] { "callId", "success" }, new Object[] { callId, success });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationStopped(callId, success);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationStopped", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationOptionTypeChanged(UUID callId, boolean success) {}

    default void onAnnotationOptionTypeChangedNative(UUID callId, boolean success) {
        LogHelper.logFunctionCall("IAnnotationPresenterViewModel", "onAnnotationOptionTypeChanged", new String[] { "callId", "success" }, new Object[] { callId, success });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationOptionTypeChanged(callId, success);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationPresenterViewModel", "onAnnotationOptionTypeChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
