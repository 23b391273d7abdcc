package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingPSTNCallInInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPSTNCallInViewModelCallback {

    default void onPSTNCallInInfoUpdatedNative(CallingPSTNCallInInfo info) {
        LogHelper.logFunctionCall("IPSTNCallInViewModel", "onPSTNCallInInfoUpdated", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPSTNCallInInfoUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IPSTNCallInViewModel", "onPSTNCallInInfoUpdated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPSTNCallInInfoUpdated(CallingPSTNCallInInfo info) {}

}
