package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlertEx;
import com.daltadex.scf.commonhead.models.VoicemailRecordingContact;
import com.daltadex.scf.commonhead.models.VoicemailVoiceAttachment;
import java.util.List;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IVoicemailRecordingViewModelCallback {

    default void onFetchAttachmentNative(UUID vmId, List<VoicemailVoiceAttachment> attachments, boolean success) {
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onFetchAttachment", new String[] { "vmId", "attachments", "success" }, new Object[] { vmId, attachments, success });
        long __nStart = System.currentTimeMillis();
        try {
            this.onFetchAttachment(vmId, attachments, success);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onFetchAttachment", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onFetchAttachment(UUID vmId, List<VoicemailVoiceAttachment> attachments, boolean success) {}

    default void onShowAlertNative(MessageAlertEx alert) {
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onShowAlert", new String[] { "alert" }, new Object[] { alert });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowAlert(alert);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onShowAlert", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowAlert(MessageAlertEx alert) {}

    default void onSentSuccessNative(UUID vmId) {
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onSentSuccess", new String[] { "vmId" }, new Object[] { vmId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSentSuccess(vmId);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onSentSuccess", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSentSuccess(UUID vmId) {}

    default void onStopWaitingNative(UUID vmId) {
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onStopWaiting", new String[] { "vmId" }, new Object[] { vmId });
        long __nStart = System.currentTimeMillis();
        try {
            this.onStopWaiting(vmId);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onStopWaiting", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onStopWaiting(UUID vmId) {}

    default void onSearchNative(List<VoicemailRecordingContact> results) {
        LogHelper.logFunctionCall("IVoicemailRecordingViewModel", "onSearch", new String[] { "results" }, new Object[] { results });
        long __nStart = System.currentTimeMillis();
        try {
            this.onSearch(results);
        } finally {
            LogHelper.logFunctionReturn("IVoicemailRecordingViewModel", "onSearch", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onSearch(List<VoicemailRecordingContact> results) {}

}
