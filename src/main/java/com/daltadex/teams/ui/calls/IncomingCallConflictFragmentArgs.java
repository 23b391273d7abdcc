package com.daltadex.teams.ui.calls;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * callId is required; conversationId and callTitle default to "", joinWithoutVideo to false.
 */
public class IncomingCallConflictFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private IncomingCallConflictFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static IncomingCallConflictFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IncomingCallConflictFragmentArgs __result = new IncomingCallConflictFragmentArgs();
        bundle.setClassLoader(IncomingCallConflictFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("callId")) {
            String callId = bundle.getString("callId");
            if (callId == null) {
                throw new IllegalArgumentException(
                        "Argument \"callId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callId", callId);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"callId\" is missing and does not have an android:defaultValue");
        }
        __result.arguments.put("conversationId", bundle.getString("conversationId", ""));
        __result.arguments.put("callTitle", bundle.getString("callTitle", ""));
        __result.arguments.put("joinWithoutVideo", bundle.getBoolean("joinWithoutVideo", false));
        return __result;
    }

    @NonNull
    public String getCallId() {
        return (String) arguments.get("callId");
    }

    @NonNull
    public String getConversationId() {
        return (String) arguments.get("conversationId");
    }

    @NonNull
    public String getCallTitle() {
        return (String) arguments.get("callTitle");
    }

    public boolean getJoinWithoutVideo() {
        return (boolean) arguments.get("joinWithoutVideo");
    }
}
