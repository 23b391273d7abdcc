package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.Caption;
import com.daltadex.scf.commonhead.models.FetchInfo;
import com.daltadex.scf.commonhead.models.RecordingInfo;
import com.daltadex.scf.commonhead.models.RecordingMeetingParticipant;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IRecordingViewModelCallback {

    default void onAllRecordingInfoFetchedNative(RecordingInfo recordingInfo, FetchInfo fetchInfo) {
        LogHelper.logFunctionCall("IRecordingViewModel", "onAllRecordingInfoFetched", new String[] { "recordingInfo", "fetchInfo" }, new Object[] { recordingInfo, fetchInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onAllRecordingInfoFetched(recordingInfo, fetchInfo);
        } finally {
            LogHelper.logFunctionReturn("IRecordingViewModel", "onAllRecordingInfoFetched", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onAllRecordingInfoFetched(RecordingInfo recordingInfo, FetchInfo fetchInfo) {}

    default void onTranscriptFetchedNative(List<Caption> transcript, boolean success) {
        LogHelper.logFunctionCall("IRecordingViewModel", "onTranscriptFetched", new String[] { "transcript", "success" }, new Object[] { transcript, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onTranscriptFetched(transcript, success);
        } finally {
            LogHelper.logFunctionReturn("IRecordingViewModel", "onTranscriptFetched", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onTranscriptFetched(List<Caption> transcript, boolean success) {}

    default void onRecordingParticipantFetchedNative(List<RecordingMeetingParticipant> recordingInfoParticipants, boolean success) {
        LogHelper.logFunctionCall("IRecordingViewModel", "onRecordingParticipantFetched", new String[] { "recordingInfoParticipants", "success" }, new Object[] { recordingInfoParticipants, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onRecordingParticipantFetched(recordingInfoParticipants, success);
        } finally {
            LogHelper.logFunctionReturn("IRecordingViewModel", "onRecordingParticipantFetched", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onRecordingParticipantFetched(List<RecordingMeetingParticipant> recordingInfoParticipants, boolean success) {}

}
