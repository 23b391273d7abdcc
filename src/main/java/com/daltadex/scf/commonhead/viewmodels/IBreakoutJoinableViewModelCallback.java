package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutSessionsJoinableInfo;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBreakoutJoinableViewModelCallback {
    default void onBreakoutJoinableClose(UUID callId) {}

    default void onBreakoutJoinableCloseNative(UUID callId) {
        LogHelper.logFunctionCall("IBreakoutJoinableViewModel", "onBreakoutJoinableClose", new String[] { "callId" }, new Object[] { callId });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutJoinableClose(callId);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutJoinableViewModel", "onBreakoutJoinableClose", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutSessionSelfJoined(UUID callId) {}

    default void onBreakoutSessionSelfJoinedNative(UUID callId) {
        LogHelper.logFunctionCall("IBreakoutJoinableViewModel", "onBreakoutSessionSelfJoined", new String[] { "callId" }, new Object[] { callId });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutSessionSelfJoined(callId);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutJoinableViewModel", "onBreakoutSessionSelfJoined", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutSessionJoinableInfoChanged(UUID callId, BreakoutSessionsJoinableInfo info) {}

    default void onBreakoutSessionJoinableInfoChangedNative(UUID callId, BreakoutSessionsJoinableInfo info) {
        LogHelper.logFunctionCall("IBreakoutJoinableViewModel", "onBreakoutSessionJoinableInfoChanged", new String[] { "callId", "info" }, new Object[] { callId, info });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutSessionJoinableInfoChanged(callId, info);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutJoinableViewModel", "onBreakoutSessionJoinableInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }
}
