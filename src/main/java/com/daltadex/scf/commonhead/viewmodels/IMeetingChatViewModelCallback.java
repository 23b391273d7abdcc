/*
 * Native code calls the default *Native methods, which log the incoming argument, time the
 * matching overridable method and log the return. The overridable methods default to no-ops, so
 * implementers override only the events they need.
 */
package com.daltadex.scf.commonhead.viewmodels;

import com.daltadex.scf.LogHelper;
import com.daltadex.scf.commonhead.models.MeetingChatDetails;

/** Callback interface for the MeetingChatViewModel. Provide implementation of this to receive callbacks. */
public interface IMeetingChatViewModelCallback {
    // called from JNI code
    default void onPanelTitleChangedNative(String title) {
        LogHelper.logFunctionCall("IMeetingChatViewModel", "onPanelTitleChanged", new String[]{ "title" }, new Object[]{ title });

        long startTime = System.currentTimeMillis();
        // The try/finally writes the exit log even when onPanelTitleChanged throws; the exception
        // still propagates to the native caller.
        try {
            onPanelTitleChanged(title);
        }
        finally {
            LogHelper.logFunctionReturn("IMeetingChatViewModel", "onPanelTitleChanged", System.currentTimeMillis() - startTime, (Object)null);
        }
    }
    default void onPanelTitleChanged(String title) {
    }
    
    // called from JNI code
    default void onMeetingChatDetailsChangedNative(MeetingChatDetails chatDetails) {
        LogHelper.logFunctionCall("IMeetingChatViewModel", "onMeetingChatDetailsChanged", new String[]{ "chatDetails" }, new Object[]{ chatDetails });

        long startTime = System.currentTimeMillis();
        // Same wrapping as the title event: chatDetails is logged on entry and the return is
        // logged with a null value.
        try {
            onMeetingChatDetailsChanged(chatDetails);
        }
        finally {
            LogHelper.logFunctionReturn("IMeetingChatViewModel", "onMeetingChatDetailsChanged", System.currentTimeMillis() - startTime, (Object)null);
        }
    }
    default void onMeetingChatDetailsChanged(MeetingChatDetails chatDetails) {
    }
    
}
