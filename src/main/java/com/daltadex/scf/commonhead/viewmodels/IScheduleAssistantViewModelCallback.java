package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.FreeBusyItems;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IScheduleAssistantViewModelCallback {

    default void onFreeBusyScheduleStatusUpdatedNative(boolean success, FreeBusyItems freeBusyItems) {
        LogHelper.logFunctionCall("IScheduleAssistantViewModel", "onFreeBusyScheduleStatusUpdated", new String[] { "success", "freeBusyItems" }, new Object[] { success, freeBusyItems });
        long __nStart = System.currentTimeMillis();
        try {
            this.onFreeBusyScheduleStatusUpdated(success, freeBusyItems);
        } finally {
            LogHelper.logFunctionReturn("IScheduleAssistantViewModel", "onFreeBusyScheduleStatusUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onFreeBusyScheduleStatusUpdated(boolean success, FreeBusyItems freeBusyItems) {}

}
