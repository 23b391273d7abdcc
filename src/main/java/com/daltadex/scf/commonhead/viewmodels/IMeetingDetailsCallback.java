package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingDetails;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingDetailsCallback {

    default void onMeetingRemovedNative() {
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "onMeetingRemoved", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingRemoved();
        } finally {
            LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "onMeetingRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingRemoved() {}

    default void onMeetingDetailsChangedNative(MeetingDetails meetingDetails, boolean success) {
        LogHelper.logFunctionCall("IMeetingDetailsViewModel", "onMeetingDetailsChanged", new String[] { "meetingDetails", "success" }, new Object[] { meetingDetails, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingDetailsChanged(meetingDetails, success);
        } finally {
            LogHelper.logFunctionReturn("IMeetingDetailsViewModel", "onMeetingDetailsChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingDetailsChanged(MeetingDetails meetingDetails, boolean success) {}

}
