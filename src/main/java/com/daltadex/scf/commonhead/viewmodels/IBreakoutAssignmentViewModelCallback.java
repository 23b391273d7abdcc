package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionResult;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentActionType;
import com.daltadex.scf.commonhead.models.BreakoutAssignmentInfo;
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus;
import com.daltadex.scf.commonhead.models.MessageBoxAlert;
import java.util.UUID;

/**
 * Native code calls the *Native methods; each logs, then forwards to the handler of the same name.
 */
public interface IBreakoutAssignmentViewModelCallback {
    default void onBreakoutAssignmentClosed() {}

    default void onBreakoutAssignmentClosedNative() {
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onBreakoutAssignmentClosed", new String[] {  }, new Object[] {  });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutAssignmentClosed();
        } finally {
            LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onBreakoutAssignmentClosed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutAssignmentChanged(UUID callID, BreakoutAssignmentInfo assignmentInfo, MeetingBreakoutOpenStatus changeStatus) {}

    default void onBreakoutAssignmentChangedNative(UUID callID, BreakoutAssignmentInfo assignmentInfo, MeetingBreakoutOpenStatus changeStatus) {
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onBreakoutAssignmentChanged", new String[] { "callID", "assignmentInfo", "changeStatus" }, new Object[] { callID, assignmentInfo, changeStatus });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutAssignmentChanged(callID, assignmentInfo, changeStatus);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onBreakoutAssignmentChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onBreakoutAssignmentActionResult(BreakoutAssignmentActionType actionType, BreakoutAssignmentActionResult result) {}

    default void onBreakoutAssignmentActionResultNative(BreakoutAssignmentActionType actionType, BreakoutAssignmentActionResult result) {
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onBreakoutAssignmentActionResult", new String[] { "actionType", "result" }, new Object[] { actionType, result });
        final long startTime = System.currentTimeMillis();
        try {
            onBreakoutAssignmentActionResult(actionType, result);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onBreakoutAssignmentActionResult", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onConfirmationAlertRequested(MessageBoxAlert messageAlert) {}

    default void onConfirmationAlertRequestedNative(MessageBoxAlert messageAlert) {
        LogHelper.logFunctionCall("IBreakoutAssignmentViewModel", "onConfirmationAlertRequested", new String[] { "messageAlert" }, new Object[] { messageAlert });
        final long startTime = System.currentTimeMillis();
        try {
            onConfirmationAlertRequested(messageAlert);
        } finally {
            LogHelper.logFunctionReturn("IBreakoutAssignmentViewModel", "onConfirmationAlertRequested", System.currentTimeMillis() - startTime, null);
        }
    }
}
