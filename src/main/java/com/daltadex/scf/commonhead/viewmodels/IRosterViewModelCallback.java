package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallNotification;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.ParticipantGroup;
import com.daltadex.scf.commonhead.models.ParticipantsChange;
import com.daltadex.scf.commonhead.models.RosterInfo;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IRosterViewModelCallback {

    default void onErrorHappenedNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IRosterViewModel", "onErrorHappened", new String[] { "alert" }, new Object[] { alert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onErrorHappened(alert);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onErrorHappened", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onErrorHappened(MessageAlert alert) {}

    default void onNotificationArrivedNative(CallNotification notification) {
        LogHelper.logFunctionCall("IRosterViewModel", "onNotificationArrived", new String[] { "notification" }, new Object[] { notification });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNotificationArrived(notification);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onNotificationArrived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNotificationArrived(CallNotification notification) {}

    default void onActionFailedNative(String failureTitle, String failureDescription, String uniqueId) {
        LogHelper.logFunctionCall("IRosterViewModel", "onActionFailed", new String[] { "failureTitle", "failureDescription", "uniqueId" }, new Object[] { failureTitle, failureDescription, uniqueId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onActionFailed(failureTitle, failureDescription, uniqueId);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onActionFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onActionFailed(String failureTitle, String failureDescription, String uniqueId) {}

    default void onRosterInfoChangedNative(RosterInfo info) {
        LogHelper.logFunctionCall("IRosterViewModel", "onRosterInfoChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRosterInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onRosterInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRosterInfoChanged(RosterInfo info) {}

    default void onEntireRosterChangedNative(List<ParticipantGroup> groups, RosterInfo rosterInfo) {
        LogHelper.logFunctionCall("IRosterViewModel", "onEntireRosterChanged", new String[] { "groups", "rosterInfo" }, new Object[] { groups, rosterInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onEntireRosterChanged(groups, rosterInfo);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onEntireRosterChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onEntireRosterChanged(List<ParticipantGroup> groups, RosterInfo rosterInfo) {}

    default void onParticipantsAddedNative(List<ParticipantsChange> changes) {
        LogHelper.logFunctionCall("IRosterViewModel", "onParticipantsAdded", new String[] { "changes" }, new Object[] { changes });
        long __nStart = System.currentTimeMillis();
        try {
            this.onParticipantsAdded(changes);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onParticipantsAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onParticipantsAdded(List<ParticipantsChange> changes) {}

    default void onParticipantsChangedNative(List<ParticipantsChange> changes) {
        LogHelper.logFunctionCall("IRosterViewModel", "onParticipantsChanged", new String[] { "changes" }, new Object[] { changes });
        long __nStart = System.currentTimeMillis();
        try {
            this.onParticipantsChanged(changes);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onParticipantsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onParticipantsChanged(List<ParticipantsChange> changes) {}

    default void onParticipantsRemovedNative(List<ParticipantsChange> changes) {
        LogHelper.logFunctionCall("IRosterViewModel", "onParticipantsRemoved", new String[] { "changes" }, new Object[] { changes });
        long __nStart = System.currentTimeMillis();
        try {
            this.onParticipantsRemoved(changes);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onParticipantsRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onParticipantsRemoved(List<ParticipantsChange> changes) {}

    default void onMuteAllConfirmationRequiredNative(MessageAlert muteAllAlert, boolean canHardMute, boolean isDisallowUnmute) {
        LogHelper.logFunctionCall("IRosterViewModel", "onMuteAllConfirmationRequired", new String[] { "muteAllAlert", "canHardMute", "isDisallowUnmute" }, new Object[] { muteAllAlert, canHardMute, isDisallowUnmute });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMuteAllConfirmationRequired(muteAllAlert, canHardMute, isDisallowUnmute);
        } finally {
            LogHelper.logFunctionReturn("IRosterViewModel", "onMuteAllConfirmationRequired", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMuteAllConfirmationRequired(MessageAlert muteAllAlert, boolean canHardMute, boolean isDisallowUnmute) {}

}
