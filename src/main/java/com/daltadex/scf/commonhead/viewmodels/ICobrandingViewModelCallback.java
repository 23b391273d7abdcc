package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CobrandingInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICobrandingViewModelCallback {
    default void onChanged(CobrandingInfo updatedCobrandingInfo) {}

    default void onChangedNative(CobrandingInfo updatedCobrandingInfo) {
        LogHelper.logFunctionCall("ICobrandingViewModel", "onChanged", new String[] { "updatedCobrandingInfo" }, new Object[] { updatedCobrandingInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onChanged(updatedCobrandingInfo);
        } finally {
            LogHelper.logFunctionReturn("ICobrandingViewModel", "onChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
