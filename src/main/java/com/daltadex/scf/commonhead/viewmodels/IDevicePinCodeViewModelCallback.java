package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDevicePinCodeViewModelCallback {
    default void onPinCodeViewUpdated(DevicePinCodeSceneInfo info) {}

    default void onPinCodeViewUpdatedNative(DevicePinCodeSceneInfo info) {
        LogHelper.logFunctionCall("IDevicePinCodeViewModel", "onPinCodeViewUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onPinCodeViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDevicePinCodeViewModel", "onPinCodeViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
