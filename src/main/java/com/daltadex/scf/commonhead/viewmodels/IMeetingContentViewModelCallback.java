package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.RecordingDay;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingContentViewModelCallback {

    default void onMeetingContentAddedOrChangedNative(List<RecordingDay> recordingDays) {
        LogHelper.logFunctionCall("IMeetingContentViewModel", "onMeetingContentAddedOrChanged", new String[] { "recordingDays" }, new Object[] { recordingDays });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingContentAddedOrChanged(recordingDays);
        } finally {
            LogHelper.logFunctionReturn("IMeetingContentViewModel", "onMeetingContentAddedOrChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingContentAddedOrChanged(List<RecordingDay> recordingDays) {}

    default void onMeetingContentRemovedNative(List<UUID> meetingContainerIds) {
        LogHelper.logFunctionCall("IMeetingContentViewModel", "onMeetingContentRemoved", new String[] { "meetingContainerIds" }, new Object[] { meetingContainerIds });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingContentRemoved(meetingContainerIds);
        } finally {
            LogHelper.logFunctionReturn("IMeetingContentViewModel", "onMeetingContentRemoved", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingContentRemoved(List<UUID> meetingContainerIds) {}

    default void onNoMoreToFetchNative() {
        LogHelper.logFunctionCall("IMeetingContentViewModel", "onNoMoreToFetch", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onNoMoreToFetch();
        } finally {
            LogHelper.logFunctionReturn("IMeetingContentViewModel", "onNoMoreToFetch", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onNoMoreToFetch() {}

}
