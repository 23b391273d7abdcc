package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.*;

/**
 * Native code calls the *Native methods; each logs, then forwards to the matching handler.
 * Implementers override the handlers; the empty defaults make every one optional.
 */
public interface IMeetingPinValidationViewModelCallback {

    default void onMeetingPinValidationInfoChangedNative(MeetingPinValidationInfo info) {
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "onMeetingPinValidationInfoChanged", new String[] { "info" }, new Object[] { info });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingPinValidationInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "onMeetingPinValidationInfoChanged", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingPinValidationInfoChanged(MeetingPinValidationInfo info) {}

    default void onMeetingPinValidatedNative(PinInfo pinInfo) {
        LogHelper.logFunctionCall("IMeetingPinValidationViewModel", "onMeetingPinValidated", new String[] { "pinInfo" }, new Object[] { pinInfo });
        long __nStart = System.currentTimeMillis();
        try {
            this.onMeetingPinValidated(pinInfo);
        } finally {
            LogHelper.logFunctionReturn("IMeetingPinValidationViewModel", "onMeetingPinValidated", System.currentTimeMillis() - __nStart, null);
        }
    }

    default void onMeetingPinValidated(PinInfo pinInfo) {}
}
