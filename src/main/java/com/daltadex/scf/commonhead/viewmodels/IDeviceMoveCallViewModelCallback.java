package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceMoveCallSceneInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceMoveCallViewModelCallback {
    default void onMoveCallViewUpdated(DeviceMoveCallSceneInfo info) {}

    default void onMoveCallViewUpdatedNative(DeviceMoveCallSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceMoveCallViewModel", "onMoveCallViewUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onMoveCallViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceMoveCallViewModel", "onMoveCallViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
