package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.CallingInterstitialData;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallingInterstitialPageViewModelCallback {
    default void onLocalVideoStreamingChanged(String callId, boolean shouldShowSelfPreview) {}

    default void onLocalVideoStreamingChangedNative(String callId, boolean shouldShowSelfPreview) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onLocalVideoStreamingChanged", new String[] { "callId", "shouldShowSelfPreview" }, new Object[] { callId, shouldShowSelfPreview });
        final long startTime = System.currentTimeMillis();
        try {
            onLocalVideoStreamingChanged(callId, shouldShowSelfPreview);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onLocalVideoStreamingChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLaunchBrowserToJoinMeeting(String meetingURL) {}

    default void onLaunchBrowserToJoinMeetingNative(String meetingURL) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onLaunchBrowserToJoinMeeting", new String[] { "meetingURL" }, new Object[] { meetingURL });
        final long startTime = System.currentTimeMillis();
        try {
            onLaunchBrowserToJoinMeeting(meetingURL);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onLaunchBrowserToJoinMeeting", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallInterstitialPageCloseRequest(String callId) {}

    default void onCallInterstitialPageCloseRequestNative(String callId) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallInterstitialPageCloseRequest", new String[] { "callId" }, new Object[] { callId });
        final long startTime = System.currentTimeMillis();
        try {
            onCallInterstitialPageCloseRequest(callId);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallInterstitialPageCloseRequest", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallingInterstitialDataChanged(String callId, CallingInterstitialData ciData) {}

    default void onCallingInterstitialDataChangedNative(String callId, CallingInterstitialData ciData) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallingInterstitialDataChanged", new String[] { "callId", "ciData" }, new Object[] { callId, ciData });
        final long startTime = System.currentTimeMillis();
        try {
            onCallingInterstitialDataChanged(callId, ciData);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallingInterstitialDataChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onVideoBackgroundAvailableChanged(boolean isAvailable) {}

    default void onVideoBackgroundAvailableChangedNative(boolean isAvailable) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onVideoBackgroundAvailableChanged", new String[] { "isAvailable" }, new Object[] { isAvailable });
        final long startTime = System.currentTimeMillis();
        try {
            onVideoBackgroundAvailableChanged(isAvailable);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onVideoBackgroundAvailableChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallingSelectedDeviceChanged(AuxiliaryDevice selectedDevice) {}

    default void onCallingSelectedDeviceChangedNative(AuxiliaryDevice selectedDevice) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onCallingSelectedDeviceChanged", new String[] { "selectedDevice" }, new Object[] { selectedDevice });
        final long startTime = System.currentTimeMillis();
        try {
            onCallingSelectedDeviceChanged(selectedDevice);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onCallingSelectedDeviceChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onNotificationArrived(CallNotification notification) {}

    default void onNotificationArrivedNative(CallNotification notification) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        final long startTime = System.currentTimeMillis();
        try {
            onNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onNotificationArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {}

    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("ICallingInterstitialPageViewModel", "onConfirmationAlertRequested", new String[] { "messageAlert" }, new Object[] { messageAlert });
        final long startTime = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallingInterstitialPageViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - startTime, null);
        }
    }
}
