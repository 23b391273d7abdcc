package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AnnotationClearOption;
import com.daltadex.scf.commonhead.models.AnnotationPen;
import com.daltadex.scf.commonhead.models.AnnotationSnapshotNotification;
import com.daltadex.scf.commonhead.models.AnnotationStopRenderingConfig;
import com.daltadex.scf.commonhead.models.AnnotationText;
import com.daltadex.scf.commonhead.models.AnnotationToolButtonType;
import com.daltadex.scf.commonhead.models.AnnotationToolbarSet;
import com.daltadex.scf.commonhead.models.AnotationConfirmMessage;
import com.daltadex.scf.commonhead.models.Image;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IAnnotationSessionViewModelCallback {
    default void onAnnotationFetchSnapshot(Image image) {}

    default void onAnnotationFetchSnapshotNative(Image image) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationFetchSnapshot", new String[] { "image" }, new Object[] { image });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationFetchSnapshot(image);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationFetchSnapshot", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationToolbarStatusChanged(AnnotationToolbarSet toolbarSet) {}

    default void onAnnotationToolbarStatusChangedNative(AnnotationToolbarSet toolbarSet) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationToolbarStatusChanged", new String[] { "toolbarSet" }, new Object[] { toolbarSet });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolbarStatusChanged(toolbarSet);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationToolbarStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationEditableStatusChanged(boolean editable) {}

    default void onAnnotationEditableStatusChangedNative(boolean editable) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationEditableStatusChanged", new String[] { "editable" }, new Object[] { editable });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationEditableStatusChanged(editable);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationEditableStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationPenStatusChanged(AnnotationPen pen) {}

    default void onAnnotationPenStatusChangedNative(AnnotationPen pen) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationPenStatusChanged", new String[] { "pen" }, new Object[] { pen });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationPenStatusChanged(pen);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationPenStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationTextStatusChanged(AnnotationText text) {}

    default void onAnnotationTextStatusChangedNative(AnnotationText text) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationTextStatusChanged", new String[] { "text" }, new Object[] { text });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationTextStatusChanged(text);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationTextStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationToolbarAction(AnnotationToolButtonType type) {}

    default void onAnnotationToolbarActionNative(AnnotationToolButtonType type) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationToolbarAction", new String[] { "type" }, new Object[] { type });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationToolbarAction(type);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationToolbarAction", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationClearContent(AnnotationClearOption option) {}

    default void onAnnotationClearContentNative(AnnotationClearOption option) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationClearContent", new String[] { "option" }, new Object[] { option });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationClearContent(option);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationClearContent", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationStopRenderingConfigChanged(AnnotationStopRenderingConfig config) {}

    default void onAnnotationStopRenderingConfigChangedNative(AnnotationStopRenderingConfig config) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationStopRenderingConfigChanged", new String[] { "config" }, new Object[] { config });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationStopRenderingConfigChanged(config);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationStopRenderingConfigChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationMessageReceived(String message) {}

    default void onAnnotationMessageReceivedNative(String message) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationMessageReceived", new String[] { "message" }, new Object[] { message });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationMessageReceived(message);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationMessageReceived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationSnapshotNotificationChanged(AnnotationSnapshotNotification notification) {}

    default void onAnnotationSnapshotNotificationChangedNative(AnnotationSnapshotNotification notification) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationSnapshotNotificationChanged", new String[] { "notification" }, new Object[] { notification });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationSnapshotNotificationChanged(notification);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationSnapshotNotificationChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnotationShowConfirmMessage(AnotationConfirmMessage info) {}

    default void onAnnotationShowConfirmMessageNative(AnotationConfirmMessage info) {
        LogHelper.logFunctionCall("IAnnotationSessionViewModel", "onAnnotationShowConfirmMessage", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnotationShowConfirmMessage(info);
        } finally {
            LogHelper.logFunctionReturn("IAnnotationSessionViewModel", "onAnnotationShowConfirmMessage", System.currentTimeMillis() - startTime, null);
        }
    }
}
