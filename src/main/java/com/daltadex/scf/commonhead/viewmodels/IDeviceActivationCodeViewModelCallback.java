package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.AuxiliaryPersonalDevice;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IDeviceActivationCodeViewModelCallback {
    default void onPersonalDevicesUpdated(List<AuxiliaryPersonalDevice> personalDevices) {}

    default void onPersonalDevicesUpdatedNative(List<AuxiliaryPersonalDevice> personalDevices) {
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "onPersonalDevicesUpdated", new String[] { "personalDevices" }, new Object[] { personalDevices });
        final long startTime = System.currentTimeMillis();
        try {
            onPersonalDevicesUpdated(personalDevices);
        } finally {
            LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "onPersonalDevicesUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onActivationCodeInfoUpdated(String activationCode, String expiryTime) {}

    default void onActivationCodeInfoUpdatedNative(String activationCode, String expiryTime) {
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "onActivationCodeInfoUpdated", new String[] { "activationCode", "expiryTime" }, new Object[] { activationCode, expiryTime });
        final long startTime = System.currentTimeMillis();
        try {
            onActivationCodeInfoUpdated(activationCode, expiryTime);
        } finally {
            LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "onActivationCodeInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onActivationCodeErrorUpdated(boolean isEditNameFailed, boolean isDeactivateFailed) {}

    default void onActivationCodeErrorUpdatedNative(boolean isEditNameFailed, boolean isDeactivateFailed) {
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "onActivationCodeErrorUpdated", new String[] { "isEditNameFailed", "isDeactivateFailed" }, new Object[] { isEditNameFailed, isDeactivateFailed });
        final long startTime = System.currentTimeMillis();
        try {
            onActivationCodeErrorUpdated(isEditNameFailed, isDeactivateFailed);
        } finally {
            LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "onActivationCodeErrorUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onEditDeviceNameSucceeded() {}

    default void onEditDeviceNameSucceededNative() {
        LogHelper.logFunctionCall("IDeviceActivationCodeViewModel", "onEditDeviceNameSucceeded", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onEditDeviceNameSucceeded();
        } finally {
            LogHelper.logFunctionReturn("IDeviceActivationCodeViewModel", "onEditDeviceNameSucceeded", System.currentTimeMillis() - startTime, null);
        }
    }
}
