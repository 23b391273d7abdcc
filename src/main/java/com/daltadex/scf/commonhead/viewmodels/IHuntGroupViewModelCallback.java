package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.HuntGroupInfo;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IHuntGroupViewModelCallback {
    default void onHuntGroupInfoUpdated(HuntGroupInfo info) {}

    default void onHuntGroupInfoUpdatedNative(HuntGroupInfo info) {
        LogHelper.logFunctionCall("IHuntGroupViewModel", "onHuntGroupInfoUpdated", new String[] { "info" }, new Object[] { info });
        final long startTime = System.currentTimeMillis();
        try {
            onHuntGroupInfoUpdated(info);
        } finally {
            LogHelper.logFunctionReturn("IHuntGroupViewModel", "onHuntGroupInfoUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onHuntGroupLoginToggleButtonValueChanged(boolean value) {}

    default void onHuntGroupLoginToggleButtonValueChangedNative(boolean value) {
        LogHelper.logFunctionCall("IHuntGroupViewModel", "onHuntGroupLoginToggleButtonValueChanged", new String[] { "value" }, new Object[] { value });
        final long startTime = System.currentTimeMillis();
        try {
            onHuntGroupLoginToggleButtonValueChanged(value);
        } finally {
            LogHelper.logFunctionReturn("IHuntGroupViewModel", "onHuntGroupLoginToggleButtonValueChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
