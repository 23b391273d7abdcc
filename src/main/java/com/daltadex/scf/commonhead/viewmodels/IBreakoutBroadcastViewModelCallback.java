package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo;
import com.daltadex.scf.commonhead.models.BreakoutBroadcastNotification;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBreakoutBroadcastViewModelCallback {
    default void onBreakoutSessionBroadcastInfoChanged(UUID callId, BreakoutBroadcastInfo info) {}

    default void onBreakoutSessionBroadcastInfoChangedNative(UUID callId, BreakoutBroadcastInfo info) {
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastInfoChanged", new String[] { "callId", "info" }, new Object[] { callId, info });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutSessionBroadcastInfoChanged(callId, info);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutSessionBroadcastClose(UUID callId) {}

    default void onBreakoutSessionBroadcastCloseNative(UUID callId) {
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastClose", new String[] { "callId" }, new Object[] { callId });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutSessionBroadcastClose(callId);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastClose", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutSessionBroadcastSendResult(UUID callId, BreakoutBroadcastNotification info) {}

    default void onBreakoutSessionBroadcastSendResultNative(UUID callId, BreakoutBroadcastNotification info) {
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastSendResult", new String[] { "callId", "info" }, new Object[] { callId, info });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutSessionBroadcastSendResult(callId, info);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastSendResult", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutSessionBroadcastPolicyNotificationSend(UUID callId) {}

    default void onBreakoutSessionBroadcastPolicyNotificationSendNative(UUID callId) {
        LogHelper.logFunctionCall("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastPolicyNotificationSend", new String[] { "callId" }, new Object[] { callId });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutSessionBroadcastPolicyNotificationSend(callId);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutBroadcastViewModel", "onBreakoutSessionBroadcastPolicyNotificationSend", System.currentTimeMillis() - startTime, null);
        }
    }
}
