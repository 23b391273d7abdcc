package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutEnablementSettings;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBreakoutEnablementViewModelCallback {
    default void onBreakoutEnablementSettingsChanged(UUID callId, BreakoutEnablementSettings settings) {}

    default void onBreakoutEnablementSettingsChangedNative(UUID callId, BreakoutEnablementSettings settings) {
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "onBreakoutEnablementSettingsChanged", new String[] { "callId", "settings" }, new Object[] { callId, settings });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutEnablementSettingsChanged(callId, settings);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "onBreakoutEnablementSettingsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutActionSucceed(UUID callId, BreakoutEnablementSettings settings) {}

    default void onBreakoutActionSucceedNative(UUID callId, BreakoutEnablementSettings settings) {
        LogHelper.logFunctionCall("IBreakoutEnablementViewModel", "onBreakoutActionSucceed", new String[] { "callId", "settings" }, new Object[] { callId, settings });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutActionSucceed(callId, settings);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutEnablementViewModel", "onBreakoutActionSucceed", System.currentTimeMillis() - startTime, null);
        }
    }
}
