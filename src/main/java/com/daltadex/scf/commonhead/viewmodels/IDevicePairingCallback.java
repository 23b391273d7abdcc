package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryDevice;
import com.daltadex.scf.commonhead.models.BindingStateFailureType;
import com.daltadex.scf.commonhead.models.DevicePairingEvent;
import com.daltadex.scf.commonhead.models.DevicePairingInfo;
import com.daltadex.scf.commonhead.models.PairingUIState;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDevicePairingCallback {
    default void onPairingDevicesAdded(List<AuxiliaryDevice> devices) {}

    default void onPairingDevicesAddedNative(List<AuxiliaryDevice> devices) {
        LogHelper.logFunctionCall("IDevicePairing", "onPairingDevicesAdded", new String[] { "devices" }, new Object[] { devices });
        final long startTime = System.currentTimeMillis();
        try {
            onPairingDevicesAdded(devices);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairing", "onPairingDevicesAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDevicePairingStateChanged(PairingUIState state, boolean isDevicePaired) {}

    default void onDevicePairingStateChangedNative(PairingUIState state, boolean isDevicePaired) {
        LogHelper.logFunctionCall("IDevicePairing", "onDevicePairingStateChanged", new String[] { "state", "isDevicePaired" }, new Object[] { state, isDevicePaired });
        final long startTime = System.currentTimeMillis();
        try {
            onDevicePairingStateChanged(state, isDevicePaired);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairing", "onDevicePairingStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPairingDeviceEvent(AuxiliaryDevice device, DevicePairingEvent event) {}

    default void onPairingDeviceEventNative(AuxiliaryDevice device, DevicePairingEvent event) {
        LogHelper.logFunctionCall("IDevicePairing", "onPairingDeviceEvent", new String[] { "device", "event" }, new Object[] { device, event });
        final long startTime = System.currentTimeMillis();
        try {
            onPairingDeviceEvent(device, event);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairing", "onPairingDeviceEvent", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPairingInfoUpdated(DevicePairingInfo devicePairingInfo) {}

    default void onPairingInfoUpdatedNative(DevicePairingInfo devicePairingInfo) {
        LogHelper.logFunctionCall("IDevicePairing", "onPairingInfoUpdated", new String[] { "devicePairingInfo" }, new Object[] { devicePairingInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onPairingInfoUpdated(devicePairingInfo);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairing", "onPairingInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onActionFailed(BindingStateFailureType failure) {}

    default void onActionFailedNative(BindingStateFailureType failure) {
        LogHelper.logFunctionCall("IDevicePairing", "onActionFailed", new String[] { "failure" }, new Object[] { failure });
        final long startTime = System.currentTimeMillis();
        try {
            onActionFailed(failure);
        } finally {
            LogHelper.logFunctionReturn("IDevicePairing", "onActionFailed", System.currentTimeMillis() - startTime, null);
        }
    }
}
