package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CreateScheduleDialog;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IScheduleViewModelCallback {

    default void onScheduleUpdatedNative(CreateScheduleDialog scheduleDetails) {
        LogHelper.logFunctionCall("IScheduleViewModel", "onScheduleUpdated", new String[] { "scheduleDetails" }, new Object[] { scheduleDetails });
        long __nStart = System.currentTimeMillis();
        try {
            this.onScheduleUpdated(scheduleDetails);
        } finally {
            LogHelper.logFunctionReturn("IScheduleViewModel", "onScheduleUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onScheduleUpdated(CreateScheduleDialog scheduleDetails) {}

}
