/*
 * Each event pairs an empty default method, which implementers override, with a matching ...Native
 * default method that wraps that call in call/return logging through LogHelper. Every wrapper
 * follows the same order: log the call with the argument's name and value, record the start time,
 * delegate to the plain method, then log the elapsed milliseconds in a finally block. Entries are
 * logged under the class name IMeetingContainerDetailsViewModel, not this interface's name. There
 * is no shared state, so the wrappers can be called in any order.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingContainerDetails;
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording;
import com.daltadex.scf.commonhead.models.MeetingSummaryActionResultInfo;
import com.daltadex.scf.commonhead.models.MeetingSummaryContent;
import com.daltadex.scf.commonhead.models.MeetingTranscript;

import java.util.List;

/** Callback interface for meeting container details events. */
public interface IMeetingContainerDetailsViewModelCallback {
    /**
     * Called when container details are updated.
     *
     * @param containerDetails The meeting container details.
     */
    default void onContainerDetailsUpdated(MeetingContainerDetails containerDetails) {}

    /**
     * Overriding only the plain method keeps the logging, while overriding this wrapper would skip
     * both the log entries and the delegation.
     */
    default void onContainerDetailsUpdatedNative(
            MeetingContainerDetails containerDetails) {
        // Parameter names and values go in parallel arrays, so element 0 of each describes the
        // single argument.
        LogHelper.logFunctionCall(
                "IMeetingContainerDetailsViewModel",
                "onContainerDetailsUpdated",
                new String[] {"containerDetails"},
                new Object[] {containerDetails});
        // Timing uses the wall clock, so a start of 1500 and an end of 1512 logs 12 ms.
        long startTimeMs = System.currentTimeMillis();
        try {
            // An empty default does nothing here unless the implementer overrides it.
            onContainerDetailsUpdated(containerDetails);
        } finally {
            // Because this runs in finally, the return entry is written even when the override
            // throws, and the exception still reaches the caller afterwards. The return value is
            // logged as null because the method is void.
            LogHelper.logFunctionReturn(
                    "IMeetingContainerDetailsViewModel",
                    "onContainerDetailsUpdated",
                    System.currentTimeMillis() - startTimeMs,
                    null);
        }
    }

    /**
     * Called when meeting summary is updated.
     *
     * @param meetingSummary The summary content.
     */
    default void onContainerMeetingSummaryUpdated(MeetingSummaryContent meetingSummary) {}

    /**
     * Same wrapper for summary updates, logged under the method name
     * onContainerMeetingSummaryUpdated.
     */
    default void onContainerMeetingSummaryUpdatedNative(
            MeetingSummaryContent meetingSummary) {
        LogHelper.logFunctionCall(
                "IMeetingContainerDetailsViewModel",
                "onContainerMeetingSummaryUpdated",
                new String[] {"meetingSummary"},
                new Object[] {meetingSummary});
        long startTimeMs = System.currentTimeMillis();
        try {
            // A null summary is passed through unchanged, because the wrapper checks nothing
            // itself.
            onContainerMeetingSummaryUpdated(meetingSummary);
        } finally {
            LogHelper.logFunctionReturn(
                    "IMeetingContainerDetailsViewModel",
                    "onContainerMeetingSummaryUpdated",
                    System.currentTimeMillis() - startTimeMs,
                    null);
        }
    }

    /**
     * Called with the result of a meeting summary action.
     *
     * @param result The action result.
     */
    default void onContainerMeetingSummaryActionResult(MeetingSummaryActionResultInfo result) {}

    /**
     * Same wrapper for summary action results.
     */
    default void onContainerMeetingSummaryActionResultNative(
            MeetingSummaryActionResultInfo result) {
        LogHelper.logFunctionCall(
                "IMeetingContainerDetailsViewModel",
                "onContainerMeetingSummaryActionResult",
                new String[] {"result"},
                new Object[] {result});
        long startTimeMs = System.currentTimeMillis();
        try {
            onContainerMeetingSummaryActionResult(result);
        } finally {
            LogHelper.logFunctionReturn(
                    "IMeetingContainerDetailsViewModel",
                    "onContainerMeetingSummaryActionResult",
                    System.currentTimeMillis() - startTimeMs,
                    null);
        }
    }

    /**
     * Called when recordings are updated.
     *
     * @param containerRecordings List of container recordings.
     */
    default void onContainerRecordingsUpdated(
            List<MeetingContainerDetailsRecording> containerRecordings) {}

    /**
     * The whole list is passed to logging as a single object, so how its elements appear depends
     * on how LogHelper formats a List.
     */
    default void onContainerRecordingsUpdatedNative(
            List<MeetingContainerDetailsRecording> containerRecordings) {
        LogHelper.logFunctionCall(
                "IMeetingContainerDetailsViewModel",
                "onContainerRecordingsUpdated",
                new String[] {"containerRecordings"},
                new Object[] {containerRecordings});
        long startTimeMs = System.currentTimeMillis();
        try {
            // The list reaches the override as the same reference the wrapper received.
            onContainerRecordingsUpdated(containerRecordings);
        } finally {
            LogHelper.logFunctionReturn(
                    "IMeetingContainerDetailsViewModel",
                    "onContainerRecordingsUpdated",
                    System.currentTimeMillis() - startTimeMs,
                    null);
        }
    }

    /**
     * Called when a meeting transcript arrives.
     *
     * @param meetingTranscript The transcript.
     */
    default void onContainerMeetingTranscriptedArrived(MeetingTranscript meetingTranscript) {}

    /**
     * The log strings repeat the plain method's exact name, so renaming that method means editing
     * both literals below as well.
     */
    default void onContainerMeetingTranscriptedArrivedNative(
            MeetingTranscript meetingTranscript) {
        LogHelper.logFunctionCall(
                "IMeetingContainerDetailsViewModel",
                "onContainerMeetingTranscriptedArrived",
                new String[] {"meetingTranscript"},
                new Object[] {meetingTranscript});
        long startTimeMs = System.currentTimeMillis();
        try {
            onContainerMeetingTranscriptedArrived(meetingTranscript);
        } finally {
            // Logs the elapsed time in the finally block, as in the other wrappers.
            LogHelper.logFunctionReturn(
                    "IMeetingContainerDetailsViewModel",
                    "onContainerMeetingTranscriptedArrived",
                    System.currentTimeMillis() - startTimeMs,
                    null);
        }
    }
}
