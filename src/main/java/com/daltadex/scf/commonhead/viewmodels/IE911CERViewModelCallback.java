package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IE911CERViewModelCallback {
    default void onExE911CERLocationInfoChanged(boolean isEnabled, boolean isLocationValid) {}

    default void onExE911CERLocationInfoChangedNative(boolean isEnabled, boolean isLocationValid) {
        LogHelper.logFunctionCall("IE911CERViewModel", "onExE911CERLocationInfoChanged", new String[] { "isEnabled", "isLocationValid" }, new Object[] { isEnabled, isLocationValid });
        final long startTime = System.currentTimeMillis();
        try {
            onExE911CERLocationInfoChanged(isEnabled, isLocationValid);
        } finally {
            LogHelper.logFunctionReturn("IE911CERViewModel", "onExE911CERLocationInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
