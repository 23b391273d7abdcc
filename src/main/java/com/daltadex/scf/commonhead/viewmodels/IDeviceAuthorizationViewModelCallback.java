package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceAuthorizationViewModelCallback {
    default void onDeviceAuthorizationModelChanged(DeviceAuthorizationModel model) {}

    default void onDeviceAuthorizationModelChangedNative(DeviceAuthorizationModel model) {
        LogHelper.logFunctionCall("IDeviceAuthorizationViewModel", "onDeviceAuthorizationModelChanged", new String[] { "model" }, new Object[] { model });
        final long startTime = System.currentTimeMillis();
        try {
            onDeviceAuthorizationModelChanged(model);
        } finally {
            LogHelper.logFunctionReturn("IDeviceAuthorizationViewModel", "onDeviceAuthorizationModelChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
