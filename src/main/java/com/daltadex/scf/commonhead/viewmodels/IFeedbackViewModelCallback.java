package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FeedbackModel;
import com.daltadex.scf.commonhead.models.LastCallRecord;
import com.daltadex.scf.commonhead.models.UrlType;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IFeedbackViewModelCallback {
    default void onGenerateLogReplacementFile(boolean success, String filePath) {}

    default void onGenerateLogReplacementFileNative(boolean success, String filePath) {
        LogHelper.logFunctionCall("IFeedbackViewModel", "onGenerateLogReplacementFile", new String[] { "success", "filePath" }, new Object[] { success, filePath });
        final long startTime = System.currentTimeMillis();
        try {
            onGenerateLogReplacementFile(success, filePath);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackViewModel", "onGenerateLogReplacementFile", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLastCallRecordUpdated(LastCallRecord lastCallRecord) {}

    default void onLastCallRecordUpdatedNative(LastCallRecord lastCallRecord) {
        LogHelper.logFunctionCall("IFeedbackViewModel", "onLastCallRecordUpdated", new String[] { "lastCallRecord" }, new Object[] { lastCallRecord });
        final long startTime = System.currentTimeMillis();
        try {
            onLastCallRecordUpdated(lastCallRecord);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackViewModel", "onLastCallRecordUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUrlRequestedSuccess(UrlType type, String url) {}

    default void onUrlRequestedSuccessNative(UrlType type, String url) {
        LogHelper.logFunctionCall("IFeedbackViewModel", "onUrlRequestedSuccess", new String[] { "type", "url" }, new Object[] { type, url });
        final long startTime = System.currentTimeMillis();
        try {
            onUrlRequestedSuccess(type, url);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackViewModel", "onUrlRequestedSuccess", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUrlRequestedFailed(UrlType type) {}

    default void onUrlRequestedFailedNative(UrlType type) {
        LogHelper.logFunctionCall("IFeedbackViewModel", "onUrlRequestedFailed", new String[] { "type" }, new Object[] { type });
        final long startTime = System.currentTimeMillis();
        try {
            onUrlRequestedFailed(type);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackViewModel", "onUrlRequestedFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFeedbackFileUploadSuccesful() {}

    default void onFeedbackFileUploadSuccesfulNative() {
        LogHelper.logFunctionCall("IFeedbackViewModel", "onFeedbackFileUploadSuccesful", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onFeedbackFileUploadSuccesful();
        } finally {
            LogHelper.logFunctionReturn("IFeedbackViewModel", "onFeedbackFileUploadSuccesful", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFeedbackFileUploadFailed(UUID feedbackId, String result) {}

    default void onFeedbackFileUploadFailedNative(UUID feedbackId, String result) {
        LogHelper.logFunctionCall("IFeedbackViewModel", "onFeedbackFileUploadFailed", new String[] { "feedbackId", "result" }, new Object[] { feedbackId, result });
        final long startTime = System.currentTimeMillis();
        try {
            onFeedbackFileUploadFailed(feedbackId, result);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackViewModel", "onFeedbackFileUploadFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onFeedbackModelChanged(FeedbackModel feedbackModel) {}

    default void onFeedbackModelChangedNative(FeedbackModel feedbackModel) {
        LogHelper.logFunctionCall("IFeedbackViewModel", "onFeedbackModelChanged", new String[] { "feedbackModel" }, new Object[] { feedbackModel });
        final long startTime = System.currentTimeMillis();
        try {
            onFeedbackModelChanged(feedbackModel);
        } finally {
            LogHelper.logFunctionReturn("IFeedbackViewModel", "onFeedbackModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
