/*
 * Defines the callbacks for join-meeting request events (state changes, success, failure, password
 * or captcha prompts, progress, alerts, disclaimers and dialogs). Every handler has an empty
 * default body, so an implementer overrides only the events it needs and ignores the rest. Each
 * handler has a paired *Native method that logs the call with its argument names and values, times
 * it, forwards to the handler, and then logs the return with the elapsed milliseconds. Logging
 * lives in the *Native methods, so handler overrides need no logging of their own.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ConnectingWindowData;
import com.daltadex.scf.commonhead.models.JoinConfirmDialogInfo;
import com.daltadex.scf.commonhead.models.JoinMeetingProgressEnum;
import com.daltadex.scf.commonhead.models.MeetingDisclaimerFileType;
import com.daltadex.scf.commonhead.models.MeetingInfoCaptchaInfo;
import com.daltadex.scf.commonhead.models.MeetingInfoInitialType;
import com.daltadex.scf.commonhead.models.MeetingInfoInputParam;
import com.daltadex.scf.commonhead.models.MeetingRequestErrorInfo;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingFailureEnum;
import com.daltadex.scf.commonhead.models.RequestJoinMeetingStruct;
import com.daltadex.scf.commonhead.models.RequestStateEnum;

public interface IRequestJoinMeetingViewModelCallback {

    /**
     * Left empty so an implementer that shows no alerts can skip this handler;
     * onConfirmationAlertRequestedNative still logs each call even when nothing overrides it.
     */
    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {

    }

    default void onMeetingRequestStateChange(RequestJoinMeetingStruct requestParam, RequestStateEnum state) {

    }

    default void onActiveCurrentCall(RequestJoinMeetingStruct requestParam, String callId) {

    }

    /**
     * callId and isCallAlreadyExist arrive unchanged from onMeetingRequestSuccessNative, which
     * boxes the boolean only for the log.
     */
    default void onMeetingRequestSuccess(RequestJoinMeetingStruct requestParam, String callId, boolean isCallAlreadyExist) {

    }

    /**
     * Both failReason and errorInfo are forwarded together; the wrapper does no check on either,
     * so an override must handle any null it may receive.
     */
    default void onMeetingRequestFailed(RequestJoinMeetingStruct requestParam, RequestJoinMeetingFailureEnum failReason, MeetingRequestErrorInfo errorInfo) {

    }

    /**
     * The captcha argument is named captchInfo here and in the wrapper's log labels, so log
     * searches must use that spelling.
     */
    default void onPasswordCaptchaRequired(RequestJoinMeetingStruct requestParam, MeetingInfoInitialType initialType, MeetingInfoInputParam param, MeetingInfoCaptchaInfo captchInfo) {

    }

    default void onJoinMeetingProgress(JoinMeetingProgressEnum progress) {

    }

    default void onConnectWindowDataChanged(ConnectingWindowData data) {

    }
    /**
     * The percent value is a String passed through as is; nothing here parses or range-checks it.
     */
    default void onUpgradingPercentDataChanged(String percent) {

    }

    default void onJoinMeetingDirectly(RequestJoinMeetingStruct requestParam, String callId) {

    }

    default void onMoveMeetingCofirmAlertRequested(MessageBoxAlert messageAlert, String meetingGuid, String originalMeetingGuid) {

    }

    /**
     * The id argument is logged under the label downloadId by onDisclaimerInfoRetrievedNative, so
     * it appears under that name in traces.
     */
    default void onDisclaimerInfoRetrieved(MeetingDisclaimerFileType fileType, String content, String topic, String id, boolean isDuplicateDisclaimer) {

    }

    default void onLaunchBrowserAlertRequested(MessageBoxAlert messageAlert, String launchUrl) {

    }

    default void onShowJoinConfirmDialog(JoinConfirmDialogInfo info) {

    }

    /**
     * Logs under the class tag IRequestJoinMeetingViewModel and the handler name without the
     * Native suffix, so the log shows the logical event, not this wrapper.
     */
    default void onMeetingRequestStateChangeNative(RequestJoinMeetingStruct requestParam, RequestStateEnum state) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMeetingRequestStateChange", new String[]{"requestParam", "state"}, new Object[]{requestParam, state});
        // The start time is taken after the entry log is written, so the reported duration covers
        // only the handler and not the logging itself.
        long stime = System.currentTimeMillis();
        try {
            onMeetingRequestStateChange(requestParam, state);
        } finally {
            // null is passed as the return value because the handler is void; only the elapsed
            // milliseconds carry information here.
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMeetingRequestStateChange", System.currentTimeMillis() - stime, null);
        }
    }

    default void onActiveCurrentCallNative(RequestJoinMeetingStruct requestParam, String callId) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onActiveCurrentCall", new String[]{"requestParam", "callId"}, new Object[]{requestParam, callId});
        long stime = System.currentTimeMillis();
        try {
            onActiveCurrentCall(requestParam, callId);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onActiveCurrentCall", System.currentTimeMillis() - stime, null);
        }
    }

    default void onMeetingRequestSuccessNative(RequestJoinMeetingStruct requestParam, String callId, boolean isCallAlreadyExist) {
        // isCallAlreadyExist is autoboxed to a Boolean so it fits in the Object array given to the
        // logger.
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMeetingRequestSuccess", new String[]{"requestParam", "callId", "isCallAlreadyExist"}, new Object[]{requestParam, callId, isCallAlreadyExist});
        long stime = System.currentTimeMillis();
        try {
            onMeetingRequestSuccess(requestParam, callId, isCallAlreadyExist);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMeetingRequestSuccess", System.currentTimeMillis() - stime, null);
        }
    }

    default void onMeetingRequestFailedNative(RequestJoinMeetingStruct requestParam, RequestJoinMeetingFailureEnum failReason, MeetingRequestErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMeetingRequestFailed", new String[]{"requestParam", "failReason", "errorInfo"}, new Object[]{requestParam, failReason, errorInfo});
        long stime = System.currentTimeMillis();
        try {
            onMeetingRequestFailed(requestParam, failReason, errorInfo);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMeetingRequestFailed", System.currentTimeMillis() - stime, null);
        }
    }

    /**
     * The wrapper forwards all four arguments in the same order, so a reordered override signature
     * would no longer be invoked.
     */
    default void onPasswordCaptchaRequiredNative(RequestJoinMeetingStruct requestParam, MeetingInfoInitialType initialType, MeetingInfoInputParam param, MeetingInfoCaptchaInfo captchInfo) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onPasswordCaptchaRequired", new String[]{"requestParam", "initialType", "param", "captchInfo"}, new Object[]{requestParam, initialType, param, captchInfo});
        long stime = System.currentTimeMillis();
        try {
            onPasswordCaptchaRequired(requestParam, initialType, param, captchInfo);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onPasswordCaptchaRequired", System.currentTimeMillis() - stime, null);
        }
    }

    /**
     * The single progress value is logged and then forwarded; the same order of entry log, timing,
     * call and finally-return holds here as in every wrapper.
     */
    default void onJoinMeetingProgressNative(JoinMeetingProgressEnum progress) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingProgress", new String[]{"progress"}, new Object[]{progress});
        long stime = System.currentTimeMillis();
        try {
            onJoinMeetingProgress(progress);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingProgress", System.currentTimeMillis() - stime, null);
        }
    }

    default void onConnectWindowDataChangedNative(ConnectingWindowData data) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onConnectWindowDataChanged", new String[]{"data"}, new Object[]{data});
        long stime = System.currentTimeMillis();
        try {
            onConnectWindowDataChanged(data);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onConnectWindowDataChanged", System.currentTimeMillis() - stime, null);
        }
    }

    /**
     * The percent string is logged as it was received, before the handler sees it.
     */
    default void onUpgradingPercentDataChangedNative(String percent) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onUpgradingPercentDataChanged", new String[]{"percent"}, new Object[]{percent});
        long stime = System.currentTimeMillis();
        try {
            onUpgradingPercentDataChanged(percent);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onUpgradingPercentDataChanged", System.currentTimeMillis() - stime, null);
        }
    }

    /**
     * This wrapper sits after the others, but it follows the same log-time-forward pattern as the
     * first one.
     */
    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onConfirmationAlertRequested", new String[]{"messageAlert"}, new Object[]{messageAlert});
        long stime = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - stime, null);
        }
    }

    default void onJoinMeetingDirectlyNative(RequestJoinMeetingStruct requestParam, String callId) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onJoinMeetingDirectly", new String[]{"requestParam", "callId"}, new Object[]{requestParam, callId});
        long stime = System.currentTimeMillis();
        try {
            onJoinMeetingDirectly(requestParam, callId);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onJoinMeetingDirectly", System.currentTimeMillis() - stime, null);
        }
    }

    default void onMoveMeetingCofirmAlertRequestedNative(MessageBoxAlert messageAlert, String meetingGuid, String originalMeetingGuid) {
        // In the log these two GUIDs appear under the labels callId and origin, not under their
        // parameter names, which matters when matching trace output to arguments.
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onMoveMeetingCofirmAlertRequested", new String[]{"messageAlert", "callId", "origin"}, new Object[]{messageAlert, meetingGuid, originalMeetingGuid});
        long stime = System.currentTimeMillis();
        try {
            onMoveMeetingCofirmAlertRequested(messageAlert, meetingGuid, originalMeetingGuid);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onMoveMeetingCofirmAlertRequested", System.currentTimeMillis() - stime, null);
        }
    }

    default void onDisclaimerInfoRetrievedNative(MeetingDisclaimerFileType fileType, String content, String topic, String id, boolean isDuplicateDisclaimer) {
        // isDuplicateDisclaimer is autoboxed for logging, and the full content string goes into
        // the log along with the other values.
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onDisclaimerInfoRetrieved", new String[]{"fileType", "content", "topic", "downloadId", "isDuplicateDisclaimer"}, new Object[]{fileType, content, topic, id, isDuplicateDisclaimer});
        long stime = System.currentTimeMillis();
        try {
            onDisclaimerInfoRetrieved(fileType, content, topic, id, isDuplicateDisclaimer);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onDisclaimerInfoRetrieved", System.currentTimeMillis() - stime, null);
        }
    }

    default void onLaunchBrowserAlertRequestedNative(MessageBoxAlert messageAlert, String launchUrl) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onLaunchBrowserAlertRequested", new String[]{"messageAlert", "launchUrl"}, new Object[]{messageAlert, launchUrl});
        long stime = System.currentTimeMillis();
        try {
            // launchUrl is forwarded untouched; any checking of the URL is left to the override.
            onLaunchBrowserAlertRequested(messageAlert, launchUrl);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onLaunchBrowserAlertRequested", System.currentTimeMillis() - stime, null);
        }
    }

    default void onShowJoinConfirmDialogNative(JoinConfirmDialogInfo info) {
        LogHelper.logFunctionCall("IRequestJoinMeetingViewModel", "onShowJoinConfirmDialog", new String[]{"info"}, new Object[]{info});
        long stime = System.currentTimeMillis();
        try {
            // Like every wrapper, the elapsed time is measured with System.currentTimeMillis, so
            // handler runs shorter than a millisecond are logged as 0.
            onShowJoinConfirmDialog(info);
        } finally {
            LogHelper.logFunctionReturn("IRequestJoinMeetingViewModel", "onShowJoinConfirmDialog", System.currentTimeMillis() - stime, null);
        }
    }

}
