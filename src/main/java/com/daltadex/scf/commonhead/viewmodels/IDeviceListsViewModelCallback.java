package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceListsInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceListsViewModelCallback {
    default void onDeviceInfoUpdate(DeviceListsInfo info) {}

    default void onDeviceInfoUpdateNative(DeviceListsInfo info) {
        LogHelper.logFunctionCall("IDeviceListsViewModel", "onDeviceInfoUpdate", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onDeviceInfoUpdate(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceListsViewModel", "onDeviceInfoUpdate", System.currentTimeMillis() - startTime, null);
        }
    }
}
