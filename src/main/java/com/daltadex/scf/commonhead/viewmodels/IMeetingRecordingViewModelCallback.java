package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingRecordingFetchDataError;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingRecordingViewModelCallback {

    default void onWebUrlHTMLReceivedNative(String htmlString, String meetingContainerId) {
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebUrlHTMLReceived", new String[] { "htmlString", "meetingContainerId" }, new Object[] { htmlString, meetingContainerId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWebUrlHTMLReceived(htmlString, meetingContainerId);
        } finally {
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebUrlHTMLReceived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWebUrlHTMLReceived(String htmlString, String meetingContainerId) {}

    default void onWebPlayerDataFetchFailedNative(MeetingRecordingFetchDataError errorCode, String errorText, String errorTitle) {
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebPlayerDataFetchFailed", new String[] { "errorCode", "errorText", "errorTitle" }, new Object[] { errorCode, errorText, errorTitle });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWebPlayerDataFetchFailed(errorCode, errorText, errorTitle);
        } finally {
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebPlayerDataFetchFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWebPlayerDataFetchFailed(MeetingRecordingFetchDataError errorCode, String errorText, String errorTitle) {}

    default void onWebPlayerHTMLParamsReceivedNative(String token, String requestUrl, String accessPwd) {
        LogHelper.logFunctionCall("IMeetingRecordingViewModel", "onWebPlayerHTMLParamsReceived", new String[] { "token", "requestUrl", "accessPwd" }, new Object[] { token == null ? null : "***", requestUrl, accessPwd == null ? null : "***" });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWebPlayerHTMLParamsReceived(token, requestUrl, accessPwd);
        } finally {
            LogHelper.logFunctionReturn("IMeetingRecordingViewModel", "onWebPlayerHTMLParamsReceived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWebPlayerHTMLParamsReceived(String token, String requestUrl, String accessPwd) {}

}
