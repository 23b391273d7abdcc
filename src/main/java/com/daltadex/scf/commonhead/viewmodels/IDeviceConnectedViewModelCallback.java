package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo;
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar;
import com.daltadex.scf.commonhead.models.MessageAlert;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceConnectedViewModelCallback {
    default void onConnectViewUpdated(DeviceConnectedSceneInfo info) {}

    default void onConnectViewUpdatedNative(DeviceConnectedSceneInfo info) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onConnectViewUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onConnectViewUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onConnectViewUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDeviceVolumeChanged(DeviceVolumeControlBar deviceVolumeBar) {}

    default void onDeviceVolumeChangedNative(DeviceVolumeControlBar deviceVolumeBar) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onDeviceVolumeChanged", new String[] { "deviceVolumeBar" }, new Object[] { deviceVolumeBar });
        final long startTime = System.currentTimeMillis();
        try {
            onDeviceVolumeChanged(deviceVolumeBar);
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onDeviceVolumeChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onWirelessShareStateChanged(boolean wirelessShare, boolean callFailed) {}

    default void onWirelessShareStateChangedNative(boolean wirelessShare, boolean callFailed) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onWirelessShareStateChanged", new String[] { "wirelessShare", "callFailed" }, new Object[] { wirelessShare, callFailed });
        final long startTime = System.currentTimeMillis();
        try {
            onWirelessShareStateChanged(wirelessShare, callFailed);
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onWirelessShareStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPrepareShare() {}

    default void onPrepareShareNative() {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onPrepareShare", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onPrepareShare();
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onPrepareShare", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onAlertPopup(MessageAlert alert) {}

    default void onAlertPopupNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onAlertPopup", new String[] { "alert" }, new Object[] { alert });
        final long startTime = System.currentTimeMillis();
        try {
            onAlertPopup(alert);
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onAlertPopup", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCameraLidOpenHint(MessageAlert alert) {}

    default void onCameraLidOpenHintNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onCameraLidOpenHint", new String[] { "alert" }, new Object[] { alert });
        final long startTime = System.currentTimeMillis();
        try {
            onCameraLidOpenHint(alert);
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onCameraLidOpenHint", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDeviceAudioMuteAlert(MessageAlert alert) {}

    default void onDeviceAudioMuteAlertNative(MessageAlert alert) {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onDeviceAudioMuteAlert", new String[] { "alert" }, new Object[] { alert });
        final long startTime = System.currentTimeMillis();
        try {
            onDeviceAudioMuteAlert(alert);
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onDeviceAudioMuteAlert", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBindActionFailed() {}

    default void onBindActionFailedNative() {
        LogHelper.logFunctionCall("IDeviceConnectedViewModel", "onBindActionFailed", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onBindActionFailed();
        } finally {
            LogHelper.logFunctionReturn("IDeviceConnectedViewModel", "onBindActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }
}
