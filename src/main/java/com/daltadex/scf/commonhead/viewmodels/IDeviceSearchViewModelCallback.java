package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceSearchViewModelCallback {
    default void onListViewUpdated(DeviceSearchSceneInfo info) {}

    default void onListViewUpdatedNative(DeviceSearchSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "onListViewUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onListViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "onListViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSearchResultsUpdate(List<AuxiliaryDevice> results, boolean isFinished) {}

    default void onSearchResultsUpdateNative(List<AuxiliaryDevice> results, boolean isFinished) {
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "onSearchResultsUpdate", new String[] { "results", "isFinished" }, new Object[] { results, isFinished });
        final long startTime = System.currentTimeMillis();
        try {
            onSearchResultsUpdate(results, isFinished);
        } finally {
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "onSearchResultsUpdate", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUltrasoundToggleUpdated(boolean turnOnUltrasound) {}

    default void onUltrasoundToggleUpdatedNative(boolean turnOnUltrasound) {
        LogHelper.logFunctionCall("IDeviceSearchViewModel", "onUltrasoundToggleUpdated", new String[] { "turnOnUltrasound" }, new Object[] { turnOnUltrasound });
        final long startTime = System.currentTimeMillis();
        try {
            onUltrasoundToggleUpdated(turnOnUltrasound);
        } finally {
            LogHelper.logFunctionReturn("IDeviceSearchViewModel", "onUltrasoundToggleUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
