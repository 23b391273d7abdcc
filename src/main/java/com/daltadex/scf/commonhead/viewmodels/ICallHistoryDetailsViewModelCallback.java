/*
 * Defines the callbacks for a call-history details screen: four empty default handlers, each
 * paired with a *Native wrapper. The wrapper logs the call and its arguments through LogHelper,
 * forwards them to the plain handler, and logs the elapsed time once the handler ends.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.CallHistoryDetails;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SmsRequestType;

/**
 * 名称: com.daltadex.scf.commonhead.viewmodels.ICallHistoryDetailsViewModelCallback
 */
public interface ICallHistoryDetailsViewModelCallback {

    /**
     * Empty by default, so an implementer overrides only the events it handles; the matching
     * *Native wrapper below is what calls it.
     */
    default void onDetailsChanged(CallHistoryDetails details) {
    }

    default void onSmsPhoneNumberValid(String phoneNumber, String origin) {
    }

    default void onSmsRequestFailed(SmsRequestType request, String failureTitle, String failureDescription) {
    }

    default void onGetOrCreateSmsChatResult(boolean isNewing, RenderedEntity entity, MessageAlert messageAlert) {
    }

    /**
     * The try/finally writes the return log and its duration even when the override throws, and
     * the exception still reaches the caller. Entries are labelled ICallHistoryDetailsViewModel
     * with the plain handler name, not the wrapper's name.
     */
    default void onDetailsChangedNative(CallHistoryDetails details) {
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onDetailsChanged", new String[]{"details"}, new Object[]{details});
        // Wall-clock milliseconds, so a handler that finishes in under a millisecond logs a
        // duration of 0.
        long startTime = System.currentTimeMillis();
        try {
            this.onDetailsChanged(details);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onDetailsChanged", System.currentTimeMillis() - startTime, null);
        }
    }

    default void onSmsPhoneNumberValidNative(String phoneNumber, String origin) {
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onSmsPhoneNumberValid", new String[]{"phoneNumber", "origin"}, new Object[]{phoneNumber, origin});
        long startTime = System.currentTimeMillis();
        try {
            this.onSmsPhoneNumberValid(phoneNumber, origin);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onSmsPhoneNumberValid", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * Labels pair with values by position, so a new parameter must be added to both arrays in the
     * same order.
     */
    default void onSmsRequestFailedNative(SmsRequestType request, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onSmsRequestFailed", new String[]{"request", "failureTitle", "failureDescription"}, new Object[]{request, failureTitle, failureDescription});
        long startTime = System.currentTimeMillis();
        try {
            this.onSmsRequestFailed(request, failureTitle, failureDescription);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onSmsRequestFailed", System.currentTimeMillis() - startTime, null);
        }
    }

    /**
     * The boolean is logged under the label success, not isNewing, so a log search must use that
     * string.
     */
    default void onGetOrCreateSmsChatResultNative(boolean isNewing, RenderedEntity entity, MessageAlert messageAlert) {
        LogHelper.logFunctionCall("ICallHistoryDetailsViewModel", "onGetOrCreateSmsChatResult", new String[]{"success", "entity", "messageAlert"}, new Object[]{isNewing, entity, messageAlert});
        long startTime = System.currentTimeMillis();
        try {
            this.onGetOrCreateSmsChatResult(isNewing, entity, messageAlert);
        } finally {
            LogHelper.logFunctionReturn("ICallHistoryDetailsViewModel", "onGetOrCreateSmsChatResult", System.currentTimeMillis() - startTime, null);
        }
    }
}
