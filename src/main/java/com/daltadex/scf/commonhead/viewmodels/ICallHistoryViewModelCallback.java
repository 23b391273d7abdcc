/*
 * Defines the callbacks for a call-history list: voicemail state and layout, record additions,
 * changes and removals, summary info, the unread missed-call count, custom contact events, context
 * menu items and SMS chat results. Each event has an empty default handler and a *Native wrapper
 * that logs the call with its arguments, forwards to the handler, and logs the elapsed
 * milliseconds in a finally block. Overriding only the plain handlers keeps the logging, because
 * the wrappers call them through this.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallHistoryContextMenuItem;
import com.daltadex.scf.commonhead.models.CallHistoryInfo;
import com.daltadex.scf.commonhead.models.CallHistoryRecord;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailLayout;

import java.util.List;

/**
 * 名称: com.daltadex.scf.commonhead.viewmodels.ICallHistoryViewModelCallback
 */
public interface ICallHistoryViewModelCallback {
    /**
     * Every handler in this interface is an empty default, so an implementer can ignore any event
     * it does not need.
     */
    default void onVoicemailConnectionStateChanged(VoicemailConnectionState state) {
    }

    default void onVoicemailLayoutChanged(VoicemailLayout layout) {
    }

    /**
     * Receives the whole batch of added records in one call rather than one call per record.
     */
    default void onCallHistoryAdded(List<CallHistoryRecord> activityRecords) {
    }

    default void onCallHistoryChanged(List<CallHistoryRecord> changedCallHistoryRecords) {
    }

    /**
     * Unlike the add and change events, removals arrive only as grouping id strings, so an
     * implementer must match these ids against records it already holds.
     */
    default void onCallHistoryRemoved(List<String> recordGroupingIds) {
    }

    default void onCallHistoryRemoveFailed(MessageAlert messageAlert) {
    }

    default void onCallHistoryInfoChanged(CallHistoryInfo info) {
    }

    default void onCallHistoryDisplayNameChanged(List<CallHistoryRecord> changedCallHistoryRecords) {
    }

    /**
     * The count arrives as a primitive long; its wrapper boxes it into the Object array for
     * logging.
     */
    default void onUnreadMissedCallCountChange(long count) {
    }

    default void onCallHistoryCrossLaunchFailed(String callActivityId, String callType) {
    }

    default void onCustomContactCreated() {
    }

    default void onCustomContactUpdated() {
    }

    /**
     * ICallHistoryDetailsViewModelCallback declares this same default method, and its wrapper,
     * with the same signature. Java therefore requires any class that implements both interfaces
     * to override both methods, or it will not compile.
     */
    default void onGetOrCreateSmsChatResult(boolean isNewing, RenderedEntity entity, MessageAlert messageAlert) {

    }

    default void onContextMenuItemChanged(CallHistoryContextMenuItem callHistoryContextMenuItem) {
    }

    /**
     * The record list is logged under the label addedCallHistoryRecords, which differs from the
     * Java parameter name. The finally block writes the return entry even if the handler throws,
     * and then the exception propagates.
     */
    default void onCallHistoryAddedNative(List<CallHistoryRecord> activityRecords) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryAdded", new String[]{"addedCallHistoryRecords"}, new Object[]{activityRecords});
        long startTime = System.currentTimeMillis();
        try {
            this.onCallHistoryAdded(activityRecords);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryAdded", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallHistoryChangedNative(List<CallHistoryRecord> changedCallHistoryRecords) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryChanged", new String[]{"changedCallHistoryRecords"}, new Object[]{changedCallHistoryRecords});
        long startTime = System.currentTimeMillis();
        try {
            this.onCallHistoryChanged(changedCallHistoryRecords);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The list is passed straight to the handler and to the log without being copied, so both see
     * the same object.
     */
    default void onCallHistoryRemovedNative(List<String> removedRecordGroupingIds) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryRemoved", new String[]{"removedRecordGroupingIds"}, new Object[]{removedRecordGroupingIds});
        long startTime = System.currentTimeMillis();
        try {
            this.onCallHistoryRemoved(removedRecordGroupingIds);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryRemoved", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallHistoryRemoveFailedNative(MessageAlert msgAlert) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryRemoveFailed", new String[]{"msgAlert"}, new Object[]{msgAlert});
        long startTime = System.currentTimeMillis();
        try {
            this.onCallHistoryRemoveFailed(msgAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryRemoveFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallHistoryInfoChangedNative(CallHistoryInfo info) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryInfoChanged", new String[]{"info"}, new Object[]{info});
        long startTime = System.currentTimeMillis();
        try {
            this.onCallHistoryInfoChanged(info);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryInfoChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCallHistoryDisplayNameChangedNative(List<CallHistoryRecord> changedCallHistoryRecords) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryDisplayNameChanged", new String[]{"changedCallHistoryRecords"}, new Object[]{changedCallHistoryRecords});
        long startTime = System.currentTimeMillis();
        try {
            this.onCallHistoryDisplayNameChanged(changedCallHistoryRecords);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryDisplayNameChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Logged under the label currentCount. The handler receives the same long value that the
     * wrapper was given.
     */
    default void onUnreadMissedCallCountChangeNative(long count) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onUnreadMissedCallCountChange", new String[]{"currentCount"}, new Object[]{count});
        long startTime = System.currentTimeMillis();
        try {
            this.onUnreadMissedCallCountChange(count);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onUnreadMissedCallCountChange", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Entries from this interface are labelled ICallHistoryViewModel, without the Callback suffix,
     * and use the plain handler name rather than the wrapper's name.
     */
    default void onVoicemailConnectionStateChangedNative(VoicemailConnectionState state) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onVoicemailConnectionStateChanged", new String[]{"voicemailConnectionState"}, new Object[]{state});
        long startTime = System.currentTimeMillis();
        try {
            this.onVoicemailConnectionStateChanged(state);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onVoicemailConnectionStateChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onVoicemailLayoutChangedNative(VoicemailLayout layout) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onVoicemailLayoutChanged", new String[]{"voicemailLayout"}, new Object[]{layout});
        long startTime = System.currentTimeMillis();
        try {
            this.onVoicemailLayoutChanged(layout);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onVoicemailLayoutChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onContextMenuItemChangedNative(CallHistoryContextMenuItem callHistoryContextMenuItem) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onContextMenuItemChanged", new String[]{"item"}, new Object[]{callHistoryContextMenuItem});
        long startTime = System.currentTimeMillis();
        try {
            this.onContextMenuItemChanged(callHistoryContextMenuItem);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onContextMenuItemChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The labels origin and errorText are paired by position with callActivityId and callType, so
     * the log shows the activity id as origin and the call type as errorText.
     */
    default void onCallHistoryCrossLaunchFailedNative(String callActivityId, String callType) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCallHistoryCrossLaunchFailed", new String[]{"origin", "errorText"}, new Object[]{callActivityId, callType});
        long startTime = System.currentTimeMillis();
        try {
            this.onCallHistoryCrossLaunchFailed(callActivityId, callType);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCallHistoryCrossLaunchFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * For a handler with no arguments, empty name and value arrays are passed, so the log still
     * records the call.
     */
    default void onCustomContactCreatedNative() {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCustomContactCreated", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            this.onCustomContactCreated();
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCustomContactCreated", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onCustomContactUpdatedNative() {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onCustomContactUpdated", new String[0], new Object[0]);
        long startTime = System.currentTimeMillis();
        try {
            this.onCustomContactUpdated();
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onCustomContactUpdated", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The boolean is logged as success. This wrapper's log label differs from the one in the
     * details interface, which separates the two in logs even though the methods match.
     */
    default void onGetOrCreateSmsChatResultNative(boolean isNewing, RenderedEntity entity, MessageAlert messageAlert) {
        LogHelper.logFunctionCall("ICallHistoryViewModel", "onGetOrCreateSmsChatResult", new String[]{"success", "entity", "messageAlert"}, new Object[]{isNewing, entity, messageAlert});
        long startTime = System.currentTimeMillis();
        try {
            this.onGetOrCreateSmsChatResult(isNewing, entity, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryViewModel", "onGetOrCreateSmsChatResult", System.currentTimeMillis() - startTime, null);
        }
    }
}
