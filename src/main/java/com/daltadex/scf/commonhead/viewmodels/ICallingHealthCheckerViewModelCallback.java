package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingHealthInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallingHealthCheckerViewModelCallback {
    default void onInfoChanged(CallingHealthInfo info) {}

    default void onInfoChangedNative(CallingHealthInfo info) {
        LogHelper.logFunctionCall("ICallingHealthCheckerViewModel", "onInfoChanged", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ICallingHealthCheckerViewModel", "onInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
