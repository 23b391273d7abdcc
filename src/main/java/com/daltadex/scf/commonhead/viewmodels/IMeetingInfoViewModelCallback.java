package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingInformation;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingInfoViewModelCallback {

    default void onMeetingInfoUpdateNative(MeetingInformation meetingInformation) {
        LogHelper.logFunctionCall("IMeetingInfoViewModel", "onMeetingInfoUpdate", new String[] { "meetingInformation" }, new Object[] { meetingInformation });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingInfoUpdate(meetingInformation);
        } finally {
            LogHelper.logFunctionReturn("IMeetingInfoViewModel", "onMeetingInfoUpdate", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingInfoUpdate(MeetingInformation meetingInformation) {}

}
