package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification;
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus;
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBreakoutSessionViewModelCallback {
    default void onMeetingBreakoutSessionOpenStatusChanged(String callId, MeetingBreakoutOpenStatus openStatus) {}

    default void onMeetingBreakoutSessionOpenStatusChangedNative(String callId, MeetingBreakoutOpenStatus openStatus) {
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "onMeetingBreakoutSessionOpenStatusChanged", new String[] { "callId", "openStatus" }, new Object[] { callId, openStatus });
        final long startTime = System.currentTimeMillis();
        try {
            onMeetingBreakoutSessionOpenStatusChanged(callId, openStatus);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "onMeetingBreakoutSessionOpenStatusChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onMeetingBreakoutSessionChanged(String callId, MeetingBreakoutSessionControl breakoutSession, MeetingBreakoutNotification notification) {}

    default void onMeetingBreakoutSessionChangedNative(String callId, MeetingBreakoutSessionControl breakoutSession, MeetingBreakoutNotification notification) {
        LogHelper.logFunctionCall("IBreakoutSessionViewModel", "onMeetingBreakoutSessionChanged", new String[] { "callId", "breakoutSession", "notification" }, new Object[] { callId, breakoutSession, notification });
        final long startTime = System.currentTimeMillis();
        try {
            onMeetingBreakoutSessionChanged(callId, breakoutSession, notification);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutSessionViewModel", "onMeetingBreakoutSessionChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
