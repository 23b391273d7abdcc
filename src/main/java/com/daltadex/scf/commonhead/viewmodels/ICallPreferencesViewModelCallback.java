package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallForwardInfo;
import com.daltadex.scf.commonhead.models.CallSettingsWebViewError;
import com.daltadex.scf.commonhead.models.DVOSettings;
import com.daltadex.scf.commonhead.models.PreferredDialingModeInfo;
import com.daltadex.scf.commonhead.models.SingleNumberReach;
import com.daltadex.scf.commonhead.models.SingleNumberReachError;
import com.daltadex.scf.commonhead.models.SingleNumberReachNumber;
import com.daltadex.scf.commonhead.models.SingleNumberReachStatus;
import java.util.List;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface ICallPreferencesViewModelCallback {
    default void onCallForwardInfoChanged(CallForwardInfo callForwardInfo, int line) {}

    default void onCallForwardInfoChangedNative(CallForwardInfo callForwardInfo, int line) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onCallForwardInfoChanged", new String[] { "callForwardInfo", "line" }, new Object[] { callForwardInfo, line });
        final long startTime = System.currentTimeMillis();
        try {
            onCallForwardInfoChanged(callForwardInfo, line);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onCallForwardInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSingleNumberReachNumberListChanged(List<SingleNumberReachNumber> numbers) {}

    default void onSingleNumberReachNumberListChangedNative(List<SingleNumberReachNumber> numbers) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onSingleNumberReachNumberListChanged", new String[] { "numbers" }, new Object[] { numbers });
        final long startTime = System.currentTimeMillis();
        try {
            onSingleNumberReachNumberListChanged(numbers);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onSingleNumberReachNumberListChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSingleNumberReachNumberChanged(SingleNumberReachNumber number) {}

    default void onSingleNumberReachNumberChangedNative(SingleNumberReachNumber number) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onSingleNumberReachNumberChanged", new String[] { "number" }, new Object[] { number });
        final long startTime = System.currentTimeMillis();
        try {
            onSingleNumberReachNumberChanged(number);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onSingleNumberReachNumberChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSingleNumberReachStatusChanged(SingleNumberReachStatus status) {}

    default void onSingleNumberReachStatusChangedNative(SingleNumberReachStatus status) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onSingleNumberReachStatusChanged", new String[] { "status" }, new Object[] { status });
        final long startTime = System.currentTimeMillis();
        try {
            onSingleNumberReachStatusChanged(status);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onSingleNumberReachStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSingleNumberReachStatusUpdated(SingleNumberReachStatus status, SingleNumberReachError error) {}

    default void onSingleNumberReachStatusUpdatedNative(SingleNumberReachStatus status, SingleNumberReachError error) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onSingleNumberReachStatusUpdated", new String[] { "status", "error" }, new Object[] { status, error });
        final long startTime = System.currentTimeMillis();
        try {
            onSingleNumberReachStatusUpdated(status, error);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onSingleNumberReachStatusUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSingleNumberReachChanged(SingleNumberReach singleNumberReach) {}

    default void onSingleNumberReachChangedNative(SingleNumberReach singleNumberReach) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onSingleNumberReachChanged", new String[] { "singleNumberReach" }, new Object[] { singleNumberReach });
        final long startTime = System.currentTimeMillis();
        try {
            onSingleNumberReachChanged(singleNumberReach);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onSingleNumberReachChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallPickupCapabilityChanged(boolean showCallPickup) {}

    default void onCallPickupCapabilityChangedNative(boolean showCallPickup) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onCallPickupCapabilityChanged", new String[] { "showCallPickup" }, new Object[] { showCallPickup });
        final long startTime = System.currentTimeMillis();
        try {
            onCallPickupCapabilityChanged(showCallPickup);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onCallPickupCapabilityChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallSettingsWebViewSourceReceived(String html) {}

    default void onCallSettingsWebViewSourceReceivedNative(String html) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onCallSettingsWebViewSourceReceived", new String[] { "html" }, new Object[] { html });
        final long startTime = System.currentTimeMillis();
        try {
            onCallSettingsWebViewSourceReceived(html);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onCallSettingsWebViewSourceReceived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallSettingsWebViewErrorReceived(CallSettingsWebViewError error, String htmlTemplate) {}

    default void onCallSettingsWebViewErrorReceivedNative(CallSettingsWebViewError error, String htmlTemplate) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onCallSettingsWebViewErrorReceived", new String[] { "error", "htmlTemplate" }, new Object[] { error, htmlTemplate });
        final long startTime = System.currentTimeMillis();
        try {
            onCallSettingsWebViewErrorReceived(error, htmlTemplate);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onCallSettingsWebViewErrorReceived", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSelfCareUrlUpdated() {}

    default void onSelfCareUrlUpdatedNative() {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onSelfCareUrlUpdated", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onSelfCareUrlUpdated();
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onSelfCareUrlUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCupSettingsUrlUpdated() {}

    default void onCupSettingsUrlUpdatedNative() {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onCupSettingsUrlUpdated", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onCupSettingsUrlUpdated();
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onCupSettingsUrlUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged() {}

    default void onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChangedNative() {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged();
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onShouldHideWebViewBasedCallSettingsInCaseOfRtlLayoutChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onDVOSettingsChanged(DVOSettings settings) {}

    default void onDVOSettingsChangedNative(DVOSettings settings) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onDVOSettingsChanged", new String[] { "settings" }, new Object[] { settings });
        final long startTime = System.currentTimeMillis();
        try {
            onDVOSettingsChanged(settings);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onDVOSettingsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onPreferredDialingModeInfoChanged(PreferredDialingModeInfo preferredDialingModeInfo) {}

    default void onPreferredDialingModeInfoChangedNative(PreferredDialingModeInfo preferredDialingModeInfo) {
        LogHelper.logFunctionCall("ICallPreferencesViewModel", "onPreferredDialingModeInfoChanged", new String[] { "preferredDialingModeInfo" }, new Object[] { preferredDialingModeInfo });
        final long startTime = System.currentTimeMillis();
        try {
            onPreferredDialingModeInfoChanged(preferredDialingModeInfo);
        } finally {
            LogHelper.logFunctionReturn("ICallPreferencesViewModel", "onPreferredDialingModeInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
