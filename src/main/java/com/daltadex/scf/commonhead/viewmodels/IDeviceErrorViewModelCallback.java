package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceErrorViewModelCallback {
    default void onErrorViewUpdated(DeviceErrorSceneInfo info) {}

    default void onErrorViewUpdatedNative(DeviceErrorSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceErrorViewModel", "onErrorViewUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onErrorViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceErrorViewModel", "onErrorViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
