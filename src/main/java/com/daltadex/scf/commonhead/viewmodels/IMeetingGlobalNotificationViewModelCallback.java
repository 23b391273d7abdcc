package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.LobbyAlertNotification;
import com.daltadex.scf.commonhead.models.MeetingGlobalNotification;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingGlobalNotificationViewModelCallback {

    default void onNotificationArrivedNative(MeetingGlobalNotification notification) {
        LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationArrived(MeetingGlobalNotification notification) {}

    default void onNotificationsDismissedNative(List<UUID> ids) {
        LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onNotificationsDismissed", new String[] { "ids" }, new Object[] { ids });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationsDismissed(ids);
        } finally {
            LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onNotificationsDismissed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationsDismissed(List<UUID> ids) {}

    default void onNotificationUpdatedNative(MeetingGlobalNotification notification) {
        LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onNotificationUpdated", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationUpdated(notification);
        } finally {
            LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onNotificationUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationUpdated(MeetingGlobalNotification notification) {}

    default void onLobbyNotificationArrivedNative(LobbyAlertNotification notification) {
        LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onLobbyNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLobbyNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onLobbyNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLobbyNotificationArrived(LobbyAlertNotification notification) {}

    default void onLobbyNotificationDismissedNative() {
        LogHelper.logFunctionCall("IMeetingGlobalNotificationViewModel", "onLobbyNotificationDismissed", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onLobbyNotificationDismissed();
        } finally {
            LogHelper.logFunctionReturn("IMeetingGlobalNotificationViewModel", "onLobbyNotificationDismissed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onLobbyNotificationDismissed() {}

}
