package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingDay;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingsViewModelCallback {

    default void onMeetingRemovedNative(String meetingId, String eventId) {
        LogHelper.logFunctionCall("IMeetingsViewModel", "onMeetingRemoved", new String[] { "meetingId", "eventId" }, new Object[] { meetingId, eventId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingRemoved(meetingId, eventId);
        } finally {
            LogHelper.logFunctionReturn("IMeetingsViewModel", "onMeetingRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingRemoved(String meetingId, String eventId) {}

    default void onMeetingsAddedNative(List<MeetingDay> meetingDays) {
        LogHelper.logFunctionCall("IMeetingsViewModel", "onMeetingsAdded", new String[] { "meetingDays" }, new Object[] { meetingDays });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingsAdded(meetingDays);
        } finally {
            LogHelper.logFunctionReturn("IMeetingsViewModel", "onMeetingsAdded", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingsAdded(List<MeetingDay> meetingDays) {}

    default void onMeetingsChangedNative(List<MeetingDay> meetingDays) {
        LogHelper.logFunctionCall("IMeetingsViewModel", "onMeetingsChanged", new String[] { "meetingDays" }, new Object[] { meetingDays });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingsChanged(meetingDays);
        } finally {
            LogHelper.logFunctionReturn("IMeetingsViewModel", "onMeetingsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingsChanged(List<MeetingDay> meetingDays) {}

}
