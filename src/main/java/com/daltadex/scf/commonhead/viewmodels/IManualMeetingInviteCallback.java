package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ManualMeetingInvite;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IManualMeetingInviteCallback {

    default void onMeetingDetailsNative(ManualMeetingInvite meetingDetails) {
        LogHelper.logFunctionCall("IManualMeetingInviteViewModel", "onMeetingDetails", new String[] { "meetingDetails" }, new Object[] { meetingDetails });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingDetails(meetingDetails);
        } finally {
            LogHelper.logFunctionReturn("IManualMeetingInviteViewModel", "onMeetingDetails", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingDetails(ManualMeetingInvite meetingDetails) {}

}
