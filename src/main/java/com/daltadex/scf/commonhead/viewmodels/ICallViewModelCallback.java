package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallEndInfo;
import com.daltadex.scf.commonhead.models.CallInfo;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.E2EEKeyNegotiationInfo;
import com.daltadex.scf.commonhead.models.LegacyWebexConversationInfo;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MediaDebugInfo;
import com.daltadex.scf.commonhead.models.MeetingReactionInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.WatermarkInfo;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallViewModelCallback {
    default void onLobbyListItemsArrived(LobbyAlertNotification notification) {}

    default void onLobbyListItemsArrivedNative(LobbyAlertNotification notification) {
        LogHelper.logFunctionCall("ICallViewModel", "onLobbyListItemsArrived", new String[] { "notification" }, new Object[] { notification });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyListItemsArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onLobbyListItemsArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLobbyListItemsDismissed() {}

    default void onLobbyListItemsDismissedNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onLobbyListItemsDismissed", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onLobbyListItemsDismissed();
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onLobbyListItemsDismissed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCameraLidOpenHint(MessageAlert messageAlert) {}

    default void onCameraLidOpenHintNative(MessageAlert messageAlert) {
        LogHelper.logFunctionCall("ICallViewModel", "onCameraLidOpenHint", new String[] { "messageAlert" }, new Object[] { messageAlert });
        final long startTime = System.currentTimeMillis();
        try {
            onCameraLidOpenHint(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onCameraLidOpenHint", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDeviceAudioMuteAlert(MessageAlert messageAlert) {}

    default void onDeviceAudioMuteAlertNative(MessageAlert messageAlert) {
        LogHelper.logFunctionCall("ICallViewModel", "onDeviceAudioMuteAlert", new String[] { "messageAlert" }, new Object[] { messageAlert });
        final long startTime = System.currentTimeMillis();
        try {
            onDeviceAudioMuteAlert(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onDeviceAudioMuteAlert", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onVideoStatsDebugInfoUpdate(List<MediaDebugInfo> infos) {}

    default void onVideoStatsDebugInfoUpdateNative(List<MediaDebugInfo> infos) {
        LogHelper.logFunctionCall("ICallViewModel", "onVideoStatsDebugInfoUpdate", new String[] { "infos" }, new Object[] { infos });
        final long startTime = System.currentTimeMillis();
        try {
            onVideoStatsDebugInfoUpdate(infos);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onVideoStatsDebugInfoUpdate", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallInfoUpdated(CallInfo callInfo) {}

    default void onCallInfoUpdatedNative(CallInfo callInfo) {
        LogHelper.logFunctionCall("ICallViewModel", "onCallInfoUpdated", new String[] { "callInfo" }, new Object[] { callInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onCallInfoUpdated(callInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onCallInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onVisibleWatermarkChanged(WatermarkInfo watermarkInfo) {}

    default void onVisibleWatermarkChangedNative(WatermarkInfo watermarkInfo) {
        LogHelper.logFunctionCall("ICallViewModel", "onVisibleWatermarkChanged", new String[] { "watermarkInfo" }, new Object[] { watermarkInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onVisibleWatermarkChanged(watermarkInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onVisibleWatermarkChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onNotifyAudioMuteStateChanged(boolean muted) {}

    default void onNotifyAudioMuteStateChangedNative(boolean muted) {
        LogHelper.logFunctionCall("ICallViewModel", "onNotifyAudioMuteStateChanged", new String[] { "muted" }, new Object[] { muted });
        final long startTime = System.currentTimeMillis();
        try {
            onNotifyAudioMuteStateChanged(muted);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onNotifyAudioMuteStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onImmersiveSharingVideoOverlapPosUpdated(int left, int top, int width, int height, int isMask) {}

    default void onImmersiveSharingVideoOverlapPosUpdatedNative(int left, int top, int width, int height, int isMask) {
        LogHelper.logFunctionCall("ICallViewModel", "onImmersiveSharingVideoOverlapPosUpdated", new String[] { "left", "top", "width", "height", "isMask" }, new Object[] { left, top, width, height, isMask });
        final long startTime = System.currentTimeMillis();
        try {
            onImmersiveSharingVideoOverlapPosUpdated(left, top, width, height, isMask);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onImmersiveSharingVideoOverlapPosUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onVoiceLevelChanged(long level) {}

    default void onVoiceLevelChangedNative(long level) {
        LogHelper.logFunctionCall("ICallViewModel", "onVoiceLevelChanged", new String[] { "level" }, new Object[] { level });
        final long startTime = System.currentTimeMillis();
        try {
            onVoiceLevelChanged(level);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onVoiceLevelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallEnded(CallEndInfo callEndInfo) {}

    default void onCallEndedNative(CallEndInfo callEndInfo) {
        LogHelper.logFunctionCall("ICallViewModel", "onCallEnded", new String[] { "callEndInfo" }, new Object[] { callEndInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onCallEnded(callEndInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onCallEnded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onReactionArrived(MeetingReactionInfo reactionInfo) {}

    default void onReactionArrivedNative(MeetingReactionInfo reactionInfo) {
        LogHelper.logFunctionCall("ICallViewModel", "onReactionArrived", new String[] { "reactionInfo" }, new Object[] { reactionInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onReactionArrived(reactionInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onReactionArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {}

    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("ICallViewModel", "onConfirmationAlertRequested", new String[] { "messageAlert" }, new Object[] { messageAlert });
        final long startTime = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAnnounceAccessibilityMessage(String message) {}

    default void onAnnounceAccessibilityMessageNative(String message) {
        LogHelper.logFunctionCall("ICallViewModel", "onAnnounceAccessibilityMessage", new String[] { "message" }, new Object[] { message });
        final long startTime = System.currentTimeMillis();
        try {
            onAnnounceAccessibilityMessage(message);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onAnnounceAccessibilityMessage", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDeviceVolumeLevelChanged(int volume) {}

    default void onDeviceVolumeLevelChangedNative(int volume) {
        LogHelper.logFunctionCall("ICallViewModel", "onDeviceVolumeLevelChanged", new String[] { "volume" }, new Object[] { volume });
        final long startTime = System.currentTimeMillis();
        try {
            onDeviceVolumeLevelChanged(volume);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onDeviceVolumeLevelChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSyncStageMobileNotificationRemoved(String callId) {}

    default void onSyncStageMobileNotificationRemovedNative(String callId) {
        LogHelper.logFunctionCall("ICallViewModel", "onSyncStageMobileNotificationRemoved", new String[] { "callId" }, new Object[] { callId });
        final long startTime = System.currentTimeMillis();
        try {
            onSyncStageMobileNotificationRemoved(callId);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onSyncStageMobileNotificationRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onNotificationArrived(CallNotification notification) {}

    default void onNotificationArrivedNative(CallNotification notification) {
        LogHelper.logFunctionCall("ICallViewModel", "onNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        final long startTime = System.currentTimeMillis();
        try {
            onNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onNotificationArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onClosedCaptionStateChanged(boolean isClosedCaptionOn) {}

    default void onClosedCaptionStateChangedNative(boolean isClosedCaptionOn) {
        LogHelper.logFunctionCall("ICallViewModel", "onClosedCaptionStateChanged", new String[] { "isClosedCaptionOn" }, new Object[] { isClosedCaptionOn });
        final long startTime = System.currentTimeMillis();
        try {
            onClosedCaptionStateChanged(isClosedCaptionOn);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onClosedCaptionStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onE2EEKeyNegotiationStateChanged(E2EEKeyNegotiationInfo negotiationInfo) {}

    default void onE2EEKeyNegotiationStateChangedNative(E2EEKeyNegotiationInfo negotiationInfo) {
        LogHelper.logFunctionCall("ICallViewModel", "onE2EEKeyNegotiationStateChanged", new String[] { "negotiationInfo" }, new Object[] { negotiationInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onE2EEKeyNegotiationStateChanged(negotiationInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onE2EEKeyNegotiationStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPstnInfoUpdated(CallInfo callInfo) {}

    default void onPstnInfoUpdatedNative(CallInfo callInfo) {
        LogHelper.logFunctionCall("ICallViewModel", "onPstnInfoUpdated", new String[] { "callInfo" }, new Object[] { callInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onPstnInfoUpdated(callInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onPstnInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onEmbeddedAppShared(String appInstanceId, String resourceUrl, String initiatorName) {}

    default void onEmbeddedAppSharedNative(String appInstanceId, String resourceUrl, String initiatorName) {
        LogHelper.logFunctionCall("ICallViewModel", "onEmbeddedAppShared", new String[] { "appInstanceId", "resourceUrl", "initiatorName" }, new Object[] { appInstanceId, resourceUrl, initiatorName });
        final long startTime = System.currentTimeMillis();
        try {
            onEmbeddedAppShared(appInstanceId, resourceUrl, initiatorName);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onEmbeddedAppShared", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onEmbeddedAppShareStopped(String appInstanceId) {}

    default void onEmbeddedAppShareStoppedNative(String appInstanceId) {
        LogHelper.logFunctionCall("ICallViewModel", "onEmbeddedAppShareStopped", new String[] { "appInstanceId" }, new Object[] { appInstanceId });
        final long startTime = System.currentTimeMillis();
        try {
            onEmbeddedAppShareStopped(appInstanceId);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onEmbeddedAppShareStopped", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSharedEmbeddedAppsReadStateChanged(String appInstanceId, boolean hasRead) {}

    default void onSharedEmbeddedAppsReadStateChangedNative(String appInstanceId, boolean hasRead) {
        LogHelper.logFunctionCall("ICallViewModel", "onSharedEmbeddedAppsReadStateChanged", new String[] { "appInstanceId", "hasRead" }, new Object[] { appInstanceId, hasRead });
        final long startTime = System.currentTimeMillis();
        try {
            onSharedEmbeddedAppsReadStateChanged(appInstanceId, hasRead);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onSharedEmbeddedAppsReadStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onNativeSlidoDisabled(boolean slidoDisabled) {}

    default void onNativeSlidoDisabledNative(boolean slidoDisabled) {
        LogHelper.logFunctionCall("ICallViewModel", "onNativeSlidoDisabled", new String[] { "slidoDisabled" }, new Object[] { slidoDisabled });
        final long startTime = System.currentTimeMillis();
        try {
            onNativeSlidoDisabled(slidoDisabled);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onNativeSlidoDisabled", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onEnterAudioOnlyMode() {}

    default void onEnterAudioOnlyModeNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onEnterAudioOnlyMode", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onEnterAudioOnlyMode();
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onEnterAudioOnlyMode", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onEnterAudioOnlyModeInDriveMode() {}

    default void onEnterAudioOnlyModeInDriveModeNative() {
        LogHelper.logFunctionCall("ICallViewModel", "onEnterAudioOnlyModeInDriveMode", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onEnterAudioOnlyModeInDriveMode();
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onEnterAudioOnlyModeInDriveMode", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onMessageArrived(boolean isRead) {}

    default void onMessageArrivedNative(boolean isRead) {
        LogHelper.logFunctionCall("ICallViewModel", "onMessageArrived", new String[] { "isRead" }, new Object[] { isRead });
        final long startTime = System.currentTimeMillis();
        try {
            onMessageArrived(isRead);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onMessageArrived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onLegacyWebexConversationInfoUpdated(String callId, LegacyWebexConversationInfo conversationInfo) {}

    default void onLegacyWebexConversationInfoUpdatedNative(String callId, LegacyWebexConversationInfo conversationInfo) {
        LogHelper.logFunctionCall("ICallViewModel", "onLegacyWebexConversationInfoUpdated", new String[] { "callId", "conversationInfo" }, new Object[] { callId, conversationInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onLegacyWebexConversationInfoUpdated(callId, conversationInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallViewModel", "onLegacyWebexConversationInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
