package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ActiveSparkCallAlertInfo;
import com.daltadex.scf.commonhead.models.CallPickupNotification;
import com.daltadex.scf.commonhead.models.DeletedMessage;
import com.daltadex.scf.commonhead.models.DeviceLoginNotification;
import com.daltadex.scf.commonhead.models.EscalateCallToMeetingNotification;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import com.daltadex.scf.commonhead.models.MessageThumbnail;
import com.daltadex.scf.commonhead.models.MissCallBadgeNotification;
import com.daltadex.scf.commonhead.models.MnoNotification;
import com.daltadex.scf.commonhead.models.NewVoicemailNotification;
import com.daltadex.scf.commonhead.models.Notification;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.RingReminderNotification;
import com.daltadex.scf.commonhead.models.SurveyNotification;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface INotificationViewModelCallback {

    default void onSendMessageFailedNative(String conversationId, String messageId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onSendMessageFailed", new String[] { "conversationId", "messageId" }, new Object[] { conversationId, messageId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSendMessageFailed(conversationId, messageId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onSendMessageFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSendMessageFailed(String conversationId, String messageId) {}

    default void onNotificationMediaDownloadFailedNative(String conversationId, String messageId, long contentIndex, MessageThumbnail image) {
        LogHelper.logFunctionCall("INotificationViewModel", "onNotificationMediaDownloadFailed", new String[] { "conversationId", "messageId", "contentIndex", "image" }, new Object[] { conversationId, messageId, contentIndex, image });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationMediaDownloadFailed(conversationId, messageId, contentIndex, image);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onNotificationMediaDownloadFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationMediaDownloadFailed(String conversationId, String messageId, long contentIndex, MessageThumbnail image) {}

    default void onNotificationMediaDownloadedNative(MessageThumbnail thumbnail) {
        LogHelper.logFunctionCall("INotificationViewModel", "onNotificationMediaDownloaded", new String[] { "thumbnail" }, new Object[] { thumbnail });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationMediaDownloaded(thumbnail);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onNotificationMediaDownloaded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationMediaDownloaded(MessageThumbnail thumbnail) {}

    default void onConfigReadyNative() {
        LogHelper.logFunctionCall("INotificationViewModel", "onConfigReady", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onConfigReady();
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onConfigReady", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onConfigReady() {}

    default void onVoicePushMessageDecryptedNative(List<String> decryptedMessages) {
        LogHelper.logFunctionCall("INotificationViewModel", "onVoicePushMessageDecrypted", new String[] { "decryptedMessages" }, new Object[] { decryptedMessages });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoicePushMessageDecrypted(decryptedMessages);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onVoicePushMessageDecrypted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoicePushMessageDecrypted(List<String> decryptedMessages) {}

    default void onNotificationArrivedNative(Notification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationArrived(Notification notification) {}

    default void onResultTextBackNumberNative(boolean resultTextBack) {
        LogHelper.logFunctionCall("INotificationViewModel", "onResultTextBackNumber", new String[] { "resultTextBack" }, new Object[] { resultTextBack });
        long __nStart = System.currentTimeMillis();
        try {
            this.onResultTextBackNumber(resultTextBack);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onResultTextBackNumber", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onResultTextBackNumber(boolean resultTextBack) {}

    default void onGetOrCreateSmsChatRequestNative(boolean isSuccess, RenderedEntity entity, MessageAlert messageAlert) {
        LogHelper.logFunctionCall("INotificationViewModel", "onGetOrCreateSmsChatRequest", new String[] { "isSuccess", "entity", "messageAlert" }, new Object[] { isSuccess, entity, messageAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGetOrCreateSmsChatRequest(isSuccess, entity, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onGetOrCreateSmsChatRequest", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGetOrCreateSmsChatRequest(boolean isSuccess, RenderedEntity entity, MessageAlert messageAlert) {}

    default void onMessageNotificationsRemovedNative(List<DeletedMessage> deletedMessages) {
        LogHelper.logFunctionCall("INotificationViewModel", "onMessageNotificationsRemoved", new String[] { "deletedMessages" }, new Object[] { deletedMessages });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMessageNotificationsRemoved(deletedMessages);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onMessageNotificationsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMessageNotificationsRemoved(List<DeletedMessage> deletedMessages) {}

    default void onConversationNotificationsRemovedNative(List<String> conversationIds) {
        LogHelper.logFunctionCall("INotificationViewModel", "onConversationNotificationsRemoved", new String[] { "conversationIds" }, new Object[] { conversationIds });
        long __nStart = System.currentTimeMillis();
        try {
            this.onConversationNotificationsRemoved(conversationIds);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onConversationNotificationsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onConversationNotificationsRemoved(List<String> conversationIds) {}

    default void onMeetingNotificationsRemovedNative(List<String> meetingIds, List<String> callIds) {
        LogHelper.logFunctionCall("INotificationViewModel", "onMeetingNotificationsRemoved", new String[] { "meetingIds", "callIds" }, new Object[] { meetingIds, callIds });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingNotificationsRemoved(meetingIds, callIds);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onMeetingNotificationsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingNotificationsRemoved(List<String> meetingIds, List<String> callIds) {}

    default void onCallNotificationsRemovedNative(List<String> callIds, boolean callAnswered) {
        LogHelper.logFunctionCall("INotificationViewModel", "onCallNotificationsRemoved", new String[] { "callIds", "callAnswered" }, new Object[] { callIds, callAnswered });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallNotificationsRemoved(callIds, callAnswered);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onCallNotificationsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallNotificationsRemoved(List<String> callIds, boolean callAnswered) {}

    default void onIncomingCallAnsweredOnAnotherDeviceNative(String callId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onIncomingCallAnsweredOnAnotherDevice", new String[] { "callId" }, new Object[] { callId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onIncomingCallAnsweredOnAnotherDevice(callId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onIncomingCallAnsweredOnAnotherDevice", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onIncomingCallAnsweredOnAnotherDevice(String callId) {}

    default void onWirelessShareEndedNative(String callId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onWirelessShareEnded", new String[] { "callId" }, new Object[] { callId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onWirelessShareEnded(callId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onWirelessShareEnded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onWirelessShareEnded(String callId) {}

    default void onCallEndedNative(String callId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onCallEnded", new String[] { "callId" }, new Object[] { callId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallEnded(callId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onCallEnded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallEnded(String callId) {}

    default void onNotificationFailedNative(Notification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onNotificationFailed", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationFailed(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onNotificationFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationFailed(Notification notification) {}

    default void onPayloadProcessedNative(Notification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onPayloadProcessed", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPayloadProcessed(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onPayloadProcessed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPayloadProcessed(Notification notification) {}

    default void onConversationSyncCompletedNative() {
        LogHelper.logFunctionCall("INotificationViewModel", "onConversationSyncCompleted", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onConversationSyncCompleted();
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onConversationSyncCompleted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onConversationSyncCompleted() {}

    default void onCallNotificationsUpdatedNative(List<Notification> notifications) {
        LogHelper.logFunctionCall("INotificationViewModel", "onCallNotificationsUpdated", new String[] { "notifications" }, new Object[] { notifications });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallNotificationsUpdated(notifications);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onCallNotificationsUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallNotificationsUpdated(List<Notification> notifications) {}

    default void onCallPickupNotificationArrivedNative(CallPickupNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onCallPickupNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallPickupNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onCallPickupNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallPickupNotificationArrived(CallPickupNotification notification) {}

    default void onCallPickupNotificationRemovedNative(String pickupId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onCallPickupNotificationRemoved", new String[] { "pickupId" }, new Object[] { pickupId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallPickupNotificationRemoved(pickupId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onCallPickupNotificationRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallPickupNotificationRemoved(String pickupId) {}

    default void onShowEndActiveLocusCallAlertNative(ActiveSparkCallAlertInfo alertInfo) {
        LogHelper.logFunctionCall("INotificationViewModel", "onShowEndActiveLocusCallAlert", new String[] { "alertInfo" }, new Object[] { alertInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowEndActiveLocusCallAlert(alertInfo);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onShowEndActiveLocusCallAlert", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowEndActiveLocusCallAlert(ActiveSparkCallAlertInfo alertInfo) {}

    default void onHuntGroupLoggedOutAlertArrivedNative(String title, String info) {
        LogHelper.logFunctionCall("INotificationViewModel", "onHuntGroupLoggedOutAlertArrived", new String[] { "title", "info" }, new Object[] { title, info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onHuntGroupLoggedOutAlertArrived(title, info);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onHuntGroupLoggedOutAlertArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onHuntGroupLoggedOutAlertArrived(String title, String info) {}

    default void onMissCallNotificationArrivedNative(MissCallBadgeNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onMissCallNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMissCallNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onMissCallNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMissCallNotificationArrived(MissCallBadgeNotification notification) {}

    default void onMissCallNotificationViewedNative(List<String> sessionIds) {
        LogHelper.logFunctionCall("INotificationViewModel", "onMissCallNotificationViewed", new String[] { "sessionIds" }, new Object[] { sessionIds });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMissCallNotificationViewed(sessionIds);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onMissCallNotificationViewed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMissCallNotificationViewed(List<String> sessionIds) {}

    default void onMissedCallNotificationArrivedNative(String callId, String title) {
        LogHelper.logFunctionCall("INotificationViewModel", "onMissedCallNotificationArrived", new String[] { "callId", "title" }, new Object[] { callId, title });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMissedCallNotificationArrived(callId, title);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onMissedCallNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMissedCallNotificationArrived(String callId, String title) {}

    default void onDeviceHotdeskingSigninFailedNative(String errorTitle, String errorMessage) {
        LogHelper.logFunctionCall("INotificationViewModel", "onDeviceHotdeskingSigninFailed", new String[] { "errorTitle", "errorMessage" }, new Object[] { errorTitle, errorMessage });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDeviceHotdeskingSigninFailed(errorTitle, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onDeviceHotdeskingSigninFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDeviceHotdeskingSigninFailed(String errorTitle, String errorMessage) {}

    default void onDeviceHotdeskingSignoutFailedNative(String errorTitle, String errorMessage) {
        LogHelper.logFunctionCall("INotificationViewModel", "onDeviceHotdeskingSignoutFailed", new String[] { "errorTitle", "errorMessage" }, new Object[] { errorTitle, errorMessage });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDeviceHotdeskingSignoutFailed(errorTitle, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onDeviceHotdeskingSignoutFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDeviceHotdeskingSignoutFailed(String errorTitle, String errorMessage) {}

    default void onAuxiliaryDeviceOfflineNative(String errorTitle, String errorMessage) {
        LogHelper.logFunctionCall("INotificationViewModel", "onAuxiliaryDeviceOffline", new String[] { "errorTitle", "errorMessage" }, new Object[] { errorTitle, errorMessage });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAuxiliaryDeviceOffline(errorTitle, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onAuxiliaryDeviceOffline", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAuxiliaryDeviceOffline(String errorTitle, String errorMessage) {}

    default void onAuxiliaryDevicePinChallengeNotEnabledNative(String errorTitle, String errorMessage) {
        LogHelper.logFunctionCall("INotificationViewModel", "onAuxiliaryDevicePinChallengeNotEnabled", new String[] { "errorTitle", "errorMessage" }, new Object[] { errorTitle, errorMessage });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAuxiliaryDevicePinChallengeNotEnabled(errorTitle, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onAuxiliaryDevicePinChallengeNotEnabled", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAuxiliaryDevicePinChallengeNotEnabled(String errorTitle, String errorMessage) {}

    default void onEscalateCallToMeetingNotificationArrivedNative(EscalateCallToMeetingNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onEscalateCallToMeetingNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onEscalateCallToMeetingNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onEscalateCallToMeetingNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onEscalateCallToMeetingNotificationArrived(EscalateCallToMeetingNotification notification) {}

    default void onTransferNotificationArrivedNative(Notification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onTransferNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTransferNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onTransferNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTransferNotificationArrived(Notification notification) {}

    default void onPstnCallMeBlockedNotificationArrivedNative(String callId, MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("INotificationViewModel", "onPstnCallMeBlockedNotificationArrived", new String[] { "callId", "messageAlert" }, new Object[] { callId, messageAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPstnCallMeBlockedNotificationArrived(callId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onPstnCallMeBlockedNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPstnCallMeBlockedNotificationArrived(String callId, MessageBoxAlert messageAlert) {}

    default void onPstnCallMeBlockedNotificationRemovedNative(String callId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onPstnCallMeBlockedNotificationRemoved", new String[] { "callId" }, new Object[] { callId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPstnCallMeBlockedNotificationRemoved(callId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onPstnCallMeBlockedNotificationRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPstnCallMeBlockedNotificationRemoved(String callId) {}

    default void onPstnDeviceLeftNotificationArrivedNative(String callId, MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("INotificationViewModel", "onPstnDeviceLeftNotificationArrived", new String[] { "callId", "messageAlert" }, new Object[] { callId, messageAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPstnDeviceLeftNotificationArrived(callId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onPstnDeviceLeftNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPstnDeviceLeftNotificationArrived(String callId, MessageBoxAlert messageAlert) {}

    default void onPstnDeviceLeftNotificationRemovedNative(String callId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onPstnDeviceLeftNotificationRemoved", new String[] { "callId" }, new Object[] { callId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPstnDeviceLeftNotificationRemoved(callId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onPstnDeviceLeftNotificationRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPstnDeviceLeftNotificationRemoved(String callId) {}

    default void onVoipBlockedNotificationArrivedNative(String callId, MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("INotificationViewModel", "onVoipBlockedNotificationArrived", new String[] { "callId", "messageAlert" }, new Object[] { callId, messageAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onVoipBlockedNotificationArrived(callId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onVoipBlockedNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onVoipBlockedNotificationArrived(String callId, MessageBoxAlert messageAlert) {}

    default void onLobbyListItemsArrivedNative(String callId, LobbyAlertNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onLobbyListItemsArrived", new String[] { "callId", "notification" }, new Object[] { callId, notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLobbyListItemsArrived(callId, notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onLobbyListItemsArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLobbyListItemsArrived(String callId, LobbyAlertNotification notification) {}

    default void onLobbyListItemsDismissedNative(String callId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onLobbyListItemsDismissed", new String[] { "callId" }, new Object[] { callId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLobbyListItemsDismissed(callId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onLobbyListItemsDismissed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLobbyListItemsDismissed(String callId) {}

    default void onConfirmationAlertRequestedNative(String callId, MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("INotificationViewModel", "onConfirmationAlertRequested", new String[] { "callId", "messageAlert" }, new Object[] { callId, messageAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onConfirmationAlertRequested(callId, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onConfirmationAlertRequested(String callId, MessageBoxAlert messageAlert) {}

    default void onAttendeeRemovedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("INotificationViewModel", "onAttendeeRemoved", new String[] { "messageAlert" }, new Object[] { messageAlert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAttendeeRemoved(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onAttendeeRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAttendeeRemoved(MessageBoxAlert messageAlert) {}

    default void onNewVoicemailNotificationArrivedNative(NewVoicemailNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onNewVoicemailNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNewVoicemailNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onNewVoicemailNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNewVoicemailNotificationArrived(NewVoicemailNotification notification) {}

    default void onRingReminderNotificationArrivedNative(RingReminderNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onRingReminderNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRingReminderNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onRingReminderNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRingReminderNotificationArrived(RingReminderNotification notification) {}

    default void onMnoNotificationArrivedNative(MnoNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onMnoNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMnoNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onMnoNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMnoNotificationArrived(MnoNotification notification) {}

    default void onSurveyNotificationArrivedNative(SurveyNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onSurveyNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSurveyNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onSurveyNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSurveyNotificationArrived(SurveyNotification notification) {}

    default void onDeviceLoginNotificationArrivedNative(DeviceLoginNotification notification) {
        LogHelper.logFunctionCall("INotificationViewModel", "onDeviceLoginNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDeviceLoginNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onDeviceLoginNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDeviceLoginNotificationArrived(DeviceLoginNotification notification) {}

    default void onSelfUserUpdatedNative(String userId) {
        LogHelper.logFunctionCall("INotificationViewModel", "onSelfUserUpdated", new String[] { "userId" }, new Object[] { userId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSelfUserUpdated(userId);
        } finally {
            LogHelper.logFunctionReturn("INotificationViewModel", "onSelfUserUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSelfUserUpdated(String userId) {}

}
