package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceMoveCallEnhancementViewModelCallback {
    default void onMoveCallViewUpdated(DeviceMoveCallEnhancementSceneInfo info) {}

    default void onMoveCallViewUpdatedNative(DeviceMoveCallEnhancementSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceMoveCallEnhancementViewModel", "onMoveCallViewUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onMoveCallViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceMoveCallEnhancementViewModel", "onMoveCallViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
