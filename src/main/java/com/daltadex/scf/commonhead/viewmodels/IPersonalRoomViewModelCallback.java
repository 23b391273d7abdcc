package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPersonalRoomViewModelCallback {

    default void onPersonalRoomInfoFetchedNative(UUID contactId) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onPersonalRoomInfoFetched", new String[] { "contactId" }, new Object[] { contactId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPersonalRoomInfoFetched(contactId);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onPersonalRoomInfoFetched", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPersonalRoomInfoFetched(UUID contactId) {}

    default void onGetPersonalRoomHostPinResultNative(boolean success, String hostPin, String webEditLink) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onGetPersonalRoomHostPinResult", new String[] { "success", "hostPin", "webEditLink" }, new Object[] { success, hostPin, webEditLink });
        long __nStart = System.currentTimeMillis();
        try {
            this.onGetPersonalRoomHostPinResult(success, hostPin, webEditLink);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onGetPersonalRoomHostPinResult", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onGetPersonalRoomHostPinResult(boolean success, String hostPin, String webEditLink) {}

    default void onStartInstantMeetingNative(String url, String origin) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onStartInstantMeeting", new String[] { "url", "origin" }, new Object[] { url, origin });
        long __nStart = System.currentTimeMillis();
        try {
            this.onStartInstantMeeting(url, origin);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onStartInstantMeeting", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onStartInstantMeeting(String url, String origin) {}

    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IPersonalRoomViewModel", "onErrorHappened", new String[] { "alert" }, new Object[] { alert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onErrorHappened(alert);
        } finally {
            LogHelper.logFunctionReturn("IPersonalRoomViewModel", "onErrorHappened", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onErrorHappened(MessageAlert alert) {}

}
