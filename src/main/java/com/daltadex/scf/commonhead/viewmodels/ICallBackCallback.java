package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallBackModelInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallBackCallback {
    default void onCallBackInfoChanged(CallBackModelInfo callBackModelInfo) {}

    default void onCallBackInfoChangedNative(CallBackModelInfo callBackModelInfo) {
        LogHelper.logFunctionCall("I", "onCallBackInfoChanged", new String[] { "callBackModelInfo" }, new Object[] { callBackModelInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onCallBackInfoChanged(callBackModelInfo);
        } finally {
            LogHelper.logFunctionReturn("I", "onCallBackInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
