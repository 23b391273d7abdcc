package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallerIdMenuInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallerIdViewModelCallback {
    default void onCallerIdLinesUpdated(boolean success, CallerIdMenuInfo callerIdMenuInfo) {}

    default void onCallerIdLinesUpdatedNative(boolean success, CallerIdMenuInfo callerIdMenuInfo) {
        LogHelper.logFunctionCall("ICallerIdViewModel", "onCallerIdLinesUpdated", new String[] { "success", "callerIdMenuInfo" }, new Object[] { success, callerIdMenuInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onCallerIdLinesUpdated(success, callerIdMenuInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallerIdViewModel", "onCallerIdLinesUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallerIdLineSet(boolean success) {}

    default void onCallerIdLineSetNative(boolean success) {
        LogHelper.logFunctionCall("ICallerIdViewModel", "onCallerIdLineSet", new String[] { "success" }, new Object[] { success });
        final long startTime = System.currentTimeMillis();
        try {
            onCallerIdLineSet(success);
        } finally {
            LogHelper.logFunctionReturn("ICallerIdViewModel", "onCallerIdLineSet", System.currentTimeMillis() - startTime, null);
        }
    }
}
