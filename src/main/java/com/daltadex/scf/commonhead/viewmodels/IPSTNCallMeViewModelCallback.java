package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallingPSTNCallMeInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IPSTNCallMeViewModelCallback {

    default void onPSTNCallMeInfoUpdateNative(CallingPSTNCallMeInfo info) {
        LogHelper.logFunctionCall("IPSTNCallMeViewModel", "onPSTNCallMeInfoUpdate", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onPSTNCallMeInfoUpdate(info);
        } finally {
            LogHelper.logFunctionReturn("IPSTNCallMeViewModel", "onPSTNCallMeInfoUpdate", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onPSTNCallMeInfoUpdate(CallingPSTNCallMeInfo info) {}

}
