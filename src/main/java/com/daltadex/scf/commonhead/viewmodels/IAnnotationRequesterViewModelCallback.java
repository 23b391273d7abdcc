package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AnnotationNotificationInfo;
import com.daltadex.scf.commonhead.models.AnnotationRequestResult;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IAnnotationRequesterViewModelCallback {
    default void onAnnotationNotification(UUID callId, AnnotationNotificationInfo info) {}

    default void onAnnotationNotificationNative(UUID callId, AnnotationNotificationInfo info) {
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationNotification", new String[] { "callId", "info" }, new Object[] { callId, info });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationNotification(callId, info);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationNotification", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationToolsetVisibleStatusChanged(UUID callId, boolean visible) {}

    default void onAnnotationToolsetVisibleStatusChangedNative(UUID callId, boolean visible) {
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationToolsetVisibleStatusChanged", new String[] { "callId", "visible" }, new Object[] { callId, visible });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolsetVisibleStatusChanged(callId, visible);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationToolsetVisibleStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStarted(UUID callId, AnnotationRequestResult result) {}

    default void onAnnotationStartedNative(UUID callId, AnnotationRequestResult result) {
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationStarted", new String[] { "callId", "result" }, new Object[] { callId, result });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationStarted(callId, result);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationStarted", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStopped(UUID callId, String description) {}

    default void onAnnotationStoppedNative(UUID callId, String description) {
        LogHelper.logFunctionCall("IAnnotationRequesterViewModel", "onAnnotationStopped", new String[] { "callId", "description" }, new Object[] { callId, description });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationStopped(callId, description);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationRequesterViewModel", "onAnnotationStopped", System.currentTimeMillis() - startTime, null);
        }
    }
}
