package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPreferredDialingModeViewModelCallback {

    default void onDefaultOutgoingModeChangeStartedNative() {
        LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeStarted", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDefaultOutgoingModeChangeStarted();
        } finally {
            LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeStarted", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDefaultOutgoingModeChangeStarted() {}

    default void onDefaultOutgoingModeChangeFinishedNative() {
        LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFinished", new String[] {  }, new Object[] {  });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDefaultOutgoingModeChangeFinished();
        } finally {
            LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFinished", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDefaultOutgoingModeChangeFinished() {}

    default void onDefaultOutgoingModeChangeFailedNative(String error) {
        LogHelper.logFunctionCall("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFailed", new String[] { "error" }, new Object[] { error });
        long __nStart = System.currentTimeMillis();
        try {
            this.onDefaultOutgoingModeChangeFailed(error);
        } finally {
            LogHelper.logFunctionReturn("IPreferredDialingModeViewModel", "onDefaultOutgoingModeChangeFailed", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onDefaultOutgoingModeChangeFailed(String error) {}

}
