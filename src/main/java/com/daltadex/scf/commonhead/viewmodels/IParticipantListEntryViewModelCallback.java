package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ParticipantListEntryStatus;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IParticipantListEntryViewModelCallback {

    default void onEntryStatusChangedNative(String callId, ParticipantListEntryStatus status) {
        LogHelper.logFunctionCall("IParticipantListEntryViewModel", "onEntryStatusChanged", new String[] { "callId", "status" }, new Object[] { callId, status });
        long __nStart = System.currentTimeMillis();
        try {
            this.onEntryStatusChanged(callId, status);
        } finally {
            LogHelper.logFunctionReturn("IParticipantListEntryViewModel", "onEntryStatusChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onEntryStatusChanged(String callId, ParticipantListEntryStatus status) {}

}
