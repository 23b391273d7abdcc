/*
 * Defines the event handlers a contact card client implements, each defaulting to a no-op so an
 * implementer overrides only the events it needs. Each handler has a Native-suffixed counterpart
 * that logs the call with argument names and values and times it. The counterpart then invokes the
 * plain handler and logs the return in a finally block.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.ContactCardModel;
import com.daltadex.scf.commonhead.models.MessageAlert;
import com.daltadex.scf.commonhead.models.RenderedEntity;
import com.daltadex.scf.commonhead.models.SmsRequestType;

public interface IContactCardViewModelCallback {
    /**
     * Because the defaults are empty, an event without an override is silently ignored.
     */
    default void onContactCardChanged(ContactCardModel contactCard) {}
    default void onContactCardCrossLaunchFailed(String origin, String errorText) {}
    default void onSmsPhoneNumberValid(String phoneNumber, String origin) {}
    default void onSmsRequestFailed(SmsRequestType request, String failureTitle, String failureDescription) {}
    default void onGetOrCreateSmsChatResult(boolean success, RenderedEntity entity, MessageAlert messageAlert) {}

    /**
     * Only the Native wrappers log. Overriding a wrapper instead of the plain handler would drop
     * its logging and timing.
     */
    default void onContactCardChangedNative(ContactCardModel contactCard) {
        // Unlike the viewmodel's own calls, this logs real argument names and values, so the whole
        // ContactCardModel reaches the log. The class name logged is IContactCardViewModel, not
        // the callback interface.
        LogHelper.logFunctionCall("IContactCardViewModel", "onContactCardChanged", new String[] { "contactCard" }, new Object[] { contactCard });
        long startTime = System.currentTimeMillis();
        try {
            onContactCardChanged(contactCard);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IContactCardViewModel", "onContactCardChanged", elapsedTime, null);
        }
    }

    default void onContactCardCrossLaunchFailedNative(String origin, String errorText) {
        LogHelper.logFunctionCall("IContactCardViewModel", "onContactCardCrossLaunchFailed", new String[] { "origin", "errorText" }, new Object[] { origin, errorText });
        long startTime = System.currentTimeMillis();
        try {
            onContactCardCrossLaunchFailed(origin, errorText);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IContactCardViewModel", "onContactCardCrossLaunchFailed", elapsedTime, null);
        }
    }

    default void onSmsPhoneNumberValidNative(String phoneNumber, String origin) {
        LogHelper.logFunctionCall("IContactCardViewModel", "onSmsPhoneNumberValid", new String[] { "phoneNumber", "origin" }, new Object[] { phoneNumber, origin });
        long startTime = System.currentTimeMillis();
        try {
            onSmsPhoneNumberValid(phoneNumber, origin);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IContactCardViewModel", "onSmsPhoneNumberValid", elapsedTime, null);
        }
    }

    default void onSmsRequestFailedNative(SmsRequestType request, String failureTitle, String failureDescription) {
        LogHelper.logFunctionCall("IContactCardViewModel", "onSmsRequestFailed", new String[] { "request", "failureTitle", "failureDescription" }, new Object[] { request, failureTitle, failureDescription });
        long startTime = System.currentTimeMillis();
        try {
            onSmsRequestFailed(request, failureTitle, failureDescription);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IContactCardViewModel", "onSmsRequestFailed", elapsedTime, null);
        }
    }

    default void onGetOrCreateSmsChatResultNative(boolean success, RenderedEntity entity, MessageAlert messageAlert) {
        // The boolean success is autoboxed into the Object array for logging.
        LogHelper.logFunctionCall("IContactCardViewModel", "onGetOrCreateSmsChatResult", new String[] { "success", "entity", "messageAlert" }, new Object[] { success, entity, messageAlert });
        long startTime = System.currentTimeMillis();
        try {
            onGetOrCreateSmsChatResult(success, entity, messageAlert);
        } finally {
            long elapsedTime = System.currentTimeMillis() - startTime;
            LogHelper.logFunctionReturn("IContactCardViewModel", "onGetOrCreateSmsChatResult", elapsedTime, null);
        }
    }
} // interface
