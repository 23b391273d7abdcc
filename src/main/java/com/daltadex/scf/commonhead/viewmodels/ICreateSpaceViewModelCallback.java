/*
 * Receives the outcomes of space creation, meeting sharing and SMS-chat requests as callbacks. The
 * plain forms do nothing by default, so an implementer overrides only the events it cares about.
 * Each plain callback has a paired Native-suffixed default, which logs the call with labelled
 * arguments, times it in wall-clock milliseconds, delegates to the plain callback and logs the
 * return from a finally block. Because of that finally, a callback that throws still produces a
 * return log with its elapsed time before the exception propagates. The pairs share no state, and
 * all logging goes through LogHelper under the name ICreateSpaceViewModel.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.QuoteMessage;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SmsRequestType;
import com.daltadex.scf.commonhead.models.SpaceCreationFailureReason;

/**
 * Every method is a default, so an empty implementation compiles and ignores all events.
 * Overriding a Native-suffixed method replaces its logging and delegation too, so override the
 * plain form instead.
 */
@SuppressWarnings({"Unused", "WeakerAccess"})
public interface ICreateSpaceViewModelCallback {
    default void onConversationMatch(String spaceName, String screenAnnouncement) {
    }

    // The three values arrive without any check here. Nothing requires conversation to be set when
    // success is false, or error to be set when it is true.
    default void onGetOrCreateSmsChatResult(boolean success, RenderedEntity conversation, MessageAlert error) {
    }

    default void onMeetingContainerShared(String conversationId, String url) {
    }

    default void onShareMeetingContainerFailed(String failureTitle, String failureText) {
    }

    default void onSmsPhoneNumberValid(String conversationId, String userId) {
    }

    default void onSmsRequestFailed(SmsRequestType smsRequestType, String error, String raw_error) {
    }

    default void onSpaceAvailable(String spaceName, String conversationId) {
    }

    default void onSpaceCreationFailed(SpaceCreationFailureReason reason, String failureTitle, String failureText) {
    }

    default void onSpaceFullyCreated(String spaceId, QuoteMessage msg) {
    }

    default void onTemporarySpaceNameCalculated(String groupName) {
    }

    // The clock starts after the call is logged, so the measured time covers only the delegated
    // callback. The label array and value array are paired by position, so reordering one without
    // the other mislabels values in the log. The labels come from the string array, not from the
    // Java parameter names.
    default void onSpaceAvailableNative(String spaceName, String conversationId) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSpaceAvailable", new String[]{"contactId", "conversationId"}, new Object[]{spaceName, conversationId});
        long start = System.currentTimeMillis();
        try {
            // Any exception from the override passes through unchanged, because the wrapper
            // neither catches nor wraps it.
            this.onSpaceAvailable(spaceName, conversationId);
        } finally {
            // The return value is logged as null because every callback here is void. Elapsed time
            // is end minus start: a start of 1000 and an end of 1012 logs 12 ms.
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSpaceAvailable", System.currentTimeMillis() - start, null);
        }
    }

    // Arguments are forwarded in the order received, spaceId first and then msg, and the same two
    // values fill the log array.
    default void onSpaceFullyCreatedNative(String spaceId, QuoteMessage msg) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSpaceFullyCreated", new String[]{"updatedConversationId", "quotedMessageInfo"}, new Object[]{spaceId, msg});
        long start = System.currentTimeMillis();
        try {
            this.onSpaceFullyCreated(spaceId, msg);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSpaceFullyCreated", System.currentTimeMillis() - start, null);
        }
    }

    // The reason enum value is logged as an object alongside the two strings, and the plain
    // callback receives all three unchanged.
    default void onSpaceCreationFailedNative(SpaceCreationFailureReason reason, String failureTitle, String failureText) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSpaceCreationFailed", new String[]{"reason", "failureTitle", "failureDescription"}, new Object[]{reason, failureTitle, failureText});
        long start = System.currentTimeMillis();
        try {
            this.onSpaceCreationFailed(reason, failureTitle, failureText);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSpaceCreationFailed", System.currentTimeMillis() - start, null);
        }
    }

    default void onShareMeetingContainerFailedNative(String failureTitle, String failureText) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onShareMeetingContainerFailed", new String[]{"failureTitle", "failureDescription"}, new Object[]{failureTitle, failureText});
        long start = System.currentTimeMillis();
        try {
            this.onShareMeetingContainerFailed(failureTitle, failureText);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onShareMeetingContainerFailed", System.currentTimeMillis() - start, null);
        }
    }

    default void onMeetingContainerSharedNative(String spaceId, String spaceName) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onMeetingContainerShared", new String[]{"conversationId", "containerId"}, new Object[]{spaceId, spaceName});
        long start = System.currentTimeMillis();
        try {
            this.onMeetingContainerShared(spaceId, spaceName);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onMeetingContainerShared", System.currentTimeMillis() - start, null);
        }
    }

    default void onSmsPhoneNumberValidNative(String spaceName, String number) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSmsPhoneNumberValid", new String[]{"phoneNumber", "origin"}, new Object[]{spaceName, number});
        long start = System.currentTimeMillis();
        try {
            this.onSmsPhoneNumberValid(spaceName, number);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSmsPhoneNumberValid", System.currentTimeMillis() - start, null);
        }
    }

    default void onSmsRequestFailedNative(SmsRequestType smsRequestType, String failureTitle, String failureText) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onSmsRequestFailed", new String[]{"request", "failureTitle", "failureDescription"}, new Object[]{smsRequestType, failureTitle, failureText});
        long start = System.currentTimeMillis();
        try {
            this.onSmsRequestFailed(smsRequestType, failureTitle, failureText);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onSmsRequestFailed", System.currentTimeMillis() - start, null);
        }
    }

    // success is boxed to a Boolean when placed in the Object array for logging, while the plain
    // callback still receives the primitive.
    default void onGetOrCreateSmsChatResultNative(boolean success, RenderedEntity result, MessageAlert messageAlert) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onGetOrCreateSmsChatResult", new String[]{"success", "entity", "messageAlert"}, new Object[]{success, result, messageAlert});
        long start = System.currentTimeMillis();
        try {
            this.onGetOrCreateSmsChatResult(success, result, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onGetOrCreateSmsChatResult", System.currentTimeMillis() - start, null);
        }
    }

    default void onConversationMatchNative(String spaceId, String spaceName) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onConversationMatch", new String[]{"conversationId", "screenReaderAnnouncement"}, new Object[]{spaceId, spaceName});
        long start = System.currentTimeMillis();
        try {
            this.onConversationMatch(spaceId, spaceName);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onConversationMatch", System.currentTimeMillis() - start, null);
        }
    }

    // This is the only single-argument wrapper, so both log arrays hold exactly one entry.
    default void onTemporarySpaceNameCalculatedNative(String spaceName) {
        LogHelper.logFunctionCall("ICreateSpaceViewModel", "onTemporarySpaceNameCalculated", new String[]{"temporarySpaceName"}, new Object[]{spaceName});
        long start = System.currentTimeMillis();
        try {
            this.onTemporarySpaceNameCalculated(spaceName);
        } finally {
            LogHelper.logFunctionReturn("ICreateSpaceViewModel", "onTemporarySpaceNameCalculated", System.currentTimeMillis() - start, null);
        }
    }
}
