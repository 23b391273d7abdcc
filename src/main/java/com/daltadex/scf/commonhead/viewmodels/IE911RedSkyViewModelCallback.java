package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.E911RedSkyAddress;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IE911RedSkyViewModelCallback {
    default void onE911RedSkyStatusChanged(boolean isEnabled) {}

    default void onE911RedSkyStatusChangedNative(boolean isEnabled) {
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onE911RedSkyStatusChanged", new String[] { "isEnabled" }, new Object[] { isEnabled });
        final long startTime = System.currentTimeMillis();
        try {
            onE911RedSkyStatusChanged(isEnabled);
        } finally {
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onE911RedSkyStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onE911RedSkyShowReminderDialog(boolean isMandatory) {}

    default void onE911RedSkyShowReminderDialogNative(boolean isMandatory) {
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onE911RedSkyShowReminderDialog", new String[] { "isMandatory" }, new Object[] { isMandatory });
        final long startTime = System.currentTimeMillis();
        try {
            onE911RedSkyShowReminderDialog(isMandatory);
        } finally {
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onE911RedSkyShowReminderDialog", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onE911RedSkyError(String error) {}

    default void onE911RedSkyErrorNative(String error) {
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onE911RedSkyError", new String[] { "error" }, new Object[] { error });
        final long startTime = System.currentTimeMillis();
        try {
            onE911RedSkyError(error);
        } finally {
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onE911RedSkyError", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onE911RedSkyAddressUpdated(E911RedSkyAddress address) {}

    default void onE911RedSkyAddressUpdatedNative(E911RedSkyAddress address) {
        LogHelper.logFunctionCall("IE911RedSkyViewModel", "onE911RedSkyAddressUpdated", new String[] { "address" }, new Object[] { address });
        final long startTime = System.currentTimeMillis();
        try {
            onE911RedSkyAddressUpdated(address);
        } finally {
            LogHelper.logFunctionReturn("IE911RedSkyViewModel", "onE911RedSkyAddressUpdated", System.currentTimeMillis() - startTime, null);
        }
    }
}
