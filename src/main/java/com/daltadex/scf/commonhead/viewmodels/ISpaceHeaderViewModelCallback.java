package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CoachmarkDetails;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo;
import com.daltadex.scf.commonhead.models.SpaceTabActivityType;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ISpaceHeaderViewModelCallback {

    default void onShowCoachmarkNative(CoachmarkDetails coachmark, SpaceTabActivityType tabActivityType) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onShowCoachmark", new String[] { "coachmark", "tabActivityType" }, new Object[] { coachmark, tabActivityType });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowCoachmark(coachmark, tabActivityType);
        } finally {
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onShowCoachmark", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowCoachmark(CoachmarkDetails coachmark, SpaceTabActivityType tabActivityType) {}

    default void onSpaceHeaderInfoChangedNative(SpaceHeaderInfo headerInfo) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onSpaceHeaderInfoChanged", new String[] { "headerInfo" }, new Object[] { headerInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSpaceHeaderInfoChanged(headerInfo);
        } finally {
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onSpaceHeaderInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSpaceHeaderInfoChanged(SpaceHeaderInfo headerInfo) {}

    default void onMeetingUrlRecievedNative(String meetingUrl) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onMeetingUrlRecieved", new String[] { "meetingUrl" }, new Object[] { meetingUrl });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingUrlRecieved(meetingUrl);
        } finally {
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onMeetingUrlRecieved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingUrlRecieved(String meetingUrl) {}

    default void onJoinCallNative(UUID conversationId, UUID callId, String callOrigin) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onJoinCall", new String[] { "conversationId", "callId", "callOrigin" }, new Object[] { conversationId, callId, callOrigin });
        long __nStart = System.currentTimeMillis();
        try {
            this.onJoinCall(conversationId, callId, callOrigin);
        } finally {
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onJoinCall", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onJoinCall(UUID conversationId, UUID callId, String callOrigin) {}

    default void onShowSelectInviteesDialogNative() {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onShowSelectInviteesDialog", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowSelectInviteesDialog();
        } finally {
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onShowSelectInviteesDialog", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowSelectInviteesDialog() {}

    default void onForceSpaceV1AdhocMeetingNative() {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onForceSpaceV1AdhocMeeting", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onForceSpaceV1AdhocMeeting();
        } finally {
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onForceSpaceV1AdhocMeeting", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onForceSpaceV1AdhocMeeting() {}

    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("ISpaceHeaderViewModel", "onErrorHappened", new String[] { "alert" }, new Object[] { alert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onErrorHappened(alert);
        } finally {
            LogHelper.logFunctionReturn("ISpaceHeaderViewModel", "onErrorHappened", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onErrorHappened(MessageAlert alert) {}

}
