/*
 * Defines the callback interface through which native voicemail-details events reach Java. Each
 * event has two default methods. The plain one, such as onDetailsChanged, is a no-op that
 * implementers override to react. The Native variant calls the plain one, logs the call with its
 * argument names and values, and times it. A try/finally block logs the return even when the
 * handler throws.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.VoicemailConnectionState;
import com.daltadex.scf.commonhead.models.VoicemailDetails;

public interface IVoicemailDetailsViewModelCallback {
    /**
     * Default bodies are empty, so an implementer overrides only the events it needs and the
     * others are silently ignored.
     */
    default void onDetailsChanged(VoicemailDetails details) {}
    default void onAttachmentStateChanged(VoicemailDetails details) {}
    default void onVoicemailConnectionStateChanged(VoicemailConnectionState connectionState) {}
    default void onGetOrCreateSmsChatRequest(boolean isSuccess, com.daltadex.scf.commonhead.models.RenderedEntity entity, com.daltadex.scf.commonhead.models.MessageAlert messageAlert) {}


    default void onDetailsChangedNative(VoicemailDetails details)
    {
        // Unlike the view-model methods, the call is logged before the timer starts, and the
        // argument is logged by name and value.
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onDetailsChanged", new String[]{"details"}, new Object[]{details});
        long deltaMs = System.currentTimeMillis();
        // The finally block makes sure the return is logged even when the handler throws; the
        // exception then passes on to the caller.
        try
        {
            onDetailsChanged(details);
        }
        finally
        {
            deltaMs = System.currentTimeMillis() - deltaMs;
            // The return value is logged as null because the handler returns nothing; the class
            // name logged is the view model's, not this interface's.
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onDetailsChanged", deltaMs, null);
        }
    }

    default void onAttachmentStateChangedNative(VoicemailDetails details)
    {
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onAttachmentStateChanged", new String[]{"details"}, new Object[]{details});
        long deltaMs = System.currentTimeMillis();
        try
        {
            onAttachmentStateChanged(details);
        }
        finally
        {
            deltaMs = System.currentTimeMillis() - deltaMs;
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onAttachmentStateChanged", deltaMs, null);
        }
    }

    default void onVoicemailConnectionStateChangedNative(VoicemailConnectionState connectionState)
    {
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onVoicemailConnectionStateChanged", new String[]{"connectionState"}, new Object[]{connectionState});
        long deltaMs = System.currentTimeMillis();
        try
        {
            onVoicemailConnectionStateChanged(connectionState);
        }
        finally
        {
            deltaMs = System.currentTimeMillis() - deltaMs;
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onVoicemailConnectionStateChanged", deltaMs, null);
        }
    }

    default void onGetOrCreateSmsChatRequestNative(boolean isSuccess, com.daltadex.scf.commonhead.models.RenderedEntity chatEntity, com.daltadex.scf.commonhead.models.MessageAlert messageAlert)
    {
        // The logged names say "entity" while the parameter is chatEntity; the values logged are
        // isSuccess, chatEntity and messageAlert, in the same order as the names.
        LogHelper.logFunctionCall("IVoicemailDetailsViewModel", "onGetOrCreateSmsChatRequest", new String[]{"isSuccess", "entity", "messageAlert"}, new Object[]{isSuccess, chatEntity, messageAlert});
        long deltaMs = System.currentTimeMillis();
        try
        {
            onGetOrCreateSmsChatRequest(isSuccess, chatEntity, messageAlert);
        }
        finally
        {
            deltaMs = System.currentTimeMillis() - deltaMs;
            LogHelper.logFunctionReturn("IVoicemailDetailsViewModel", "onGetOrCreateSmsChatRequest", deltaMs, null);
        }
    }

}
