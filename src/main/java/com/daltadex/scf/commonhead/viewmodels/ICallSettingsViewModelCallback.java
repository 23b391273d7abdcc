package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallSettingsInfo;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.UCConnectionAlertType;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallSettingsViewModelCallback {
    default void onFirstTimeUCLoginFailed() {}

    default void onFirstTimeUCLoginFailedNative() {
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onFirstTimeUCLoginFailed", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onFirstTimeUCLoginFailed();
        } finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onFirstTimeUCLoginFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallSettingsInfoChanged(CallSettingsInfo callSettingsInfo) {}

    default void onCallSettingsInfoChangedNative(CallSettingsInfo callSettingsInfo) {
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onCallSettingsInfoChanged", new String[] { "callSettingsInfo" }, new Object[] { callSettingsInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onCallSettingsInfoChanged(callSettingsInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onCallSettingsInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShouldPromptConnectionAlert(UCConnectionAlertType alertType, MessageAlert alert) {}

    default void onShouldPromptConnectionAlertNative(UCConnectionAlertType alertType, MessageAlert alert) {
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onShouldPromptConnectionAlert", new String[] { "alertType", "alert" }, new Object[] { alertType, alert });
        final long startTime = System.currentTimeMillis();
        try {
            onShouldPromptConnectionAlert(alertType, alert);
        } finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onShouldPromptConnectionAlert", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onUCLoginCompleted() {}

    default void onUCLoginCompletedNative() {
        LogHelper.logFunctionCall("ICallSettingsViewModel", "onUCLoginCompleted", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onUCLoginCompleted();
        } finally {
            LogHelper.logFunctionReturn("ICallSettingsViewModel", "onUCLoginCompleted", System.currentTimeMillis() - startTime, null);
        }
    }
}
