package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallCenterStatus;
import com.daltadex.scf.commonhead.models.CallCenterUpdateStatus;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface INativeCallQueueViewModelCallback {

    default void onCallCenterStatusUpdatedNative(CallCenterStatus status, CallCenterUpdateStatus updateStatus) {
        LogHelper.logFunctionCall("INativeCallQueueViewModel", "onCallCenterStatusUpdated", new String[] { "status", "updateStatus" }, new Object[] { status, updateStatus });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallCenterStatusUpdated(status, updateStatus);
        } finally {
            LogHelper.logFunctionReturn("INativeCallQueueViewModel", "onCallCenterStatusUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallCenterStatusUpdated(CallCenterStatus status, CallCenterUpdateStatus updateStatus) {}

}
