package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DialpadData;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDialpadViewModelCallback {
    default void onDialpadDataChanged(DialpadData dialpadData) {}

    default void onDialpadDataChangedNative(DialpadData dialpadData) {
        LogHelper.logFunctionCall("IDialpadViewModel", "onDialpadDataChanged", new String[] { "dialpadData" }, new Object[] { dialpadData });
        final long startTime = System.currentTimeMillis();
        try {
            onDialpadDataChanged(dialpadData);
        } finally {
            LogHelper.logFunctionReturn("IDialpadViewModel", "onDialpadDataChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
