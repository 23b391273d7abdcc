package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingEncryptionInfoViewModelCallback {

    default void onMeetingEncryptionInfoUpdateNative(MeetingEncryptionInfo meetingEncryptionInfo) {
        LogHelper.logFunctionCall("IMeetingEncryptionInfoViewModel", "onMeetingEncryptionInfoUpdate", new String[] { "meetingEncryptionInfo" }, new Object[] { meetingEncryptionInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingEncryptionInfoUpdate(meetingEncryptionInfo);
        } finally {
            LogHelper.logFunctionReturn("IMeetingEncryptionInfoViewModel", "onMeetingEncryptionInfoUpdate", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingEncryptionInfoUpdate(MeetingEncryptionInfo meetingEncryptionInfo) {}

}
