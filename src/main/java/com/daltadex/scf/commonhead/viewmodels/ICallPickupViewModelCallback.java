package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.*;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface ICallPickupViewModelCallback {

    default void onCallPickupInfoChangedNative(CallPickupInfo info) {
        LogHelper.logFunctionCall("ICallPickupViewModel", "onCallPickupInfoChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallPickupInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ICallPickupViewModel", "onCallPickupInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallPickupInfoChanged(CallPickupInfo info) {}

    default void onCallPickupErrorChangedNative(boolean hasError, String errorMessage) {
        LogHelper.logFunctionCall("ICallPickupViewModel", "onCallPickupErrorChanged", new String[] { "hasError", "errorMessage" }, new Object[] { hasError, errorMessage });
        long __nStart = System.currentTimeMillis();
        try {
            this.onCallPickupErrorChanged(hasError, errorMessage);
        } finally {
            LogHelper.logFunctionReturn("ICallPickupViewModel", "onCallPickupErrorChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onCallPickupErrorChanged(boolean hasError, String errorMessage) {}

    default void onShowActiveSparkCallAlertNative(ActiveSparkCallAlertInfo alertInfo) {
        LogHelper.logFunctionCall("ICallPickupViewModel", "onShowActiveSparkCallAlert", new String[] { "alertInfo" }, new Object[] { alertInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onShowActiveSparkCallAlert(alertInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallPickupViewModel", "onShowActiveSparkCallAlert", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onShowActiveSparkCallAlert(ActiveSparkCallAlertInfo alertInfo) {}
}
