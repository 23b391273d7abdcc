package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceDiscoveryCodeViewModelCallback {
    default void onDiscoveryCodeViewUpdated(DeviceDiscoveryCodeSceneInfo info) {}

    default void onDiscoveryCodeViewUpdatedNative(DeviceDiscoveryCodeSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceDiscoveryCodeViewModel", "onDiscoveryCodeViewUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onDiscoveryCodeViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceDiscoveryCodeViewModel", "onDiscoveryCodeViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
