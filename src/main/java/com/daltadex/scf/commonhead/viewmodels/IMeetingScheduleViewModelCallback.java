package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ErrorInfo;
import com.daltadex.scf.commonhead.models.MeetingInvitee;
import com.daltadex.scf.commonhead.models.MeetingSchedulingStatus;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingScheduleViewModelCallback {

    default void onInitializedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onInitialized", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onInitialized(success, errorInfo);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onInitialized", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onInitialized(boolean success, ErrorInfo errorInfo) {}

    default void onMeetingBasicSettingsChangedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingBasicSettingsChanged", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingBasicSettingsChanged(success, errorInfo);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingBasicSettingsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingBasicSettingsChanged(boolean success, ErrorInfo errorInfo) {}

    default void onMeetingPasswordChangedNative(boolean success, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingPasswordChanged", new String[] { "success", "errorInfo" }, new Object[] { success, errorInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingPasswordChanged(success, errorInfo);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingPasswordChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingPasswordChanged(boolean success, ErrorInfo errorInfo) {}

    default void onMeetingPasswordGeneratedNative(boolean success, String password, ErrorInfo errorInfo) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingPasswordGenerated", new String[] { "success", "password", "errorInfo" }, new Object[] { success, password == null ? null : "***", errorInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingPasswordGenerated(success, password, errorInfo);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingPasswordGenerated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingPasswordGenerated(boolean success, String password, ErrorInfo errorInfo) {}

    default void onMeetingDurationChangedNative(boolean success, long duration) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingDurationChanged", new String[] { "success", "duration" }, new Object[] { success, duration });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingDurationChanged(success, duration);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingDurationChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingDurationChanged(boolean success, long duration) {}

    default void onMeetingEndTimeChangedNative(boolean success, long displayTime) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingEndTimeChanged", new String[] { "success", "displayTime" }, new Object[] { success, displayTime });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingEndTimeChanged(success, displayTime);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingEndTimeChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingEndTimeChanged(boolean success, long displayTime) {}

    default void onMeetingInviteesChangedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingInviteesChanged", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingInviteesChanged(meetingInvitees);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingInviteesChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingInviteesChanged(List<MeetingInvitee> meetingInvitees) {}

    default void onMeetingInviteesCohostStatusValidatedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingInviteesCohostStatusValidated", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingInviteesCohostStatusValidated(meetingInvitees);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingInviteesCohostStatusValidated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingInviteesCohostStatusValidated(List<MeetingInvitee> meetingInvitees) {}

    default void onMeetingInviteesFreeBusyStatusChangedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingInviteesFreeBusyStatusChanged", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingInviteesFreeBusyStatusChanged(meetingInvitees);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingInviteesFreeBusyStatusChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingInviteesFreeBusyStatusChanged(List<MeetingInvitee> meetingInvitees) {}

    default void onContactsFreeBusyStatusReceivedNative(List<MeetingInvitee> meetingInvitees) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onContactsFreeBusyStatusReceived", new String[] { "meetingInvitees" }, new Object[] { meetingInvitees });
        long __nStart = System.currentTimeMillis();
        try {
            this.onContactsFreeBusyStatusReceived(meetingInvitees);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onContactsFreeBusyStatusReceived", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onContactsFreeBusyStatusReceived(List<MeetingInvitee> meetingInvitees) {}

    default void onMeetingSchedulingStatusChangedNative(MeetingSchedulingStatus status, String description) {
        LogHelper.logFunctionCall("IMeetingScheduleViewModel", "onMeetingSchedulingStatusChanged", new String[] { "status", "description" }, new Object[] { status, description });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingSchedulingStatusChanged(status, description);
        } finally {
            LogHelper.logFunctionReturn("IMeetingScheduleViewModel", "onMeetingSchedulingStatusChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingSchedulingStatusChanged(MeetingSchedulingStatus status, String description) {}

}
