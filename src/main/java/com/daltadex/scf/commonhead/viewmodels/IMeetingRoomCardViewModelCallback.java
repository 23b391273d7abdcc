package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingRoomCardModel;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingRoomCardViewModelCallback {

    default void onMeetingRoomCardFetchedNative(MeetingRoomCardModel meetingRoomCard) {
        LogHelper.logFunctionCall("IMeetingRoomCardViewModel", "onMeetingRoomCardFetched", new String[] { "meetingRoomCard" }, new Object[] { meetingRoomCard });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingRoomCardFetched(meetingRoomCard);
        } finally {
            LogHelper.logFunctionReturn("IMeetingRoomCardViewModel", "onMeetingRoomCardFetched", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingRoomCardFetched(MeetingRoomCardModel meetingRoomCard) {}

}
