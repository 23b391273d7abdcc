package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingJoinSuggestion;

import java.io.Serializable;
import java.util.HashMap;

/**
 * conversationId and callId are required; callOrigin defaults to "ISPage", the flags to false and
 * the join suggestion to null.
 */
public class MeetingInterstitialFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MeetingInterstitialFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MeetingInterstitialFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingInterstitialFragmentArgs __result = new MeetingInterstitialFragmentArgs();
        bundle.setClassLoader(MeetingInterstitialFragmentArgs.class.getClassLoader());
        __result.arguments.put("conversationId", requiredString(bundle, "conversationId"));
        __result.arguments.put("callId", requiredString(bundle, "callId"));
        if (bundle.containsKey("callOrigin")) {
            String callOrigin = bundle.getString("callOrigin");
            if (callOrigin == null) {
                throw new IllegalArgumentException(
                        "Argument \"callOrigin\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("callOrigin", callOrigin);
        } else {
            __result.arguments.put("callOrigin", "ISPage");
        }
        __result.arguments.put("isCrossLaunch", bundle.getBoolean("isCrossLaunch", false));
        __result.arguments.put("isGoogleAssistant", bundle.getBoolean("isGoogleAssistant", false));
        __result.arguments.put("isWebexLoginHost", bundle.getBoolean("isWebexLoginHost", false));
        if (bundle.containsKey("MeetingJoinSuggestion")) {
            MeetingJoinSuggestion meetingJoinSuggestion;
            if (Parcelable.class.isAssignableFrom(MeetingJoinSuggestion.class)
                    || Serializable.class.isAssignableFrom(MeetingJoinSuggestion.class)) {
                meetingJoinSuggestion = (MeetingJoinSuggestion) bundle.get("MeetingJoinSuggestion");
            } else {
                throw new UnsupportedOperationException(MeetingJoinSuggestion.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("MeetingJoinSuggestion", meetingJoinSuggestion);
        } else {
            __result.arguments.put("MeetingJoinSuggestion", null);
        }
        return __result;
    }

    private static String requiredString(@NonNull Bundle bundle, @NonNull String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key
                    + "\" is missing and does not have an android:defaultValue");
        }
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException(
                    "Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }

    @NonNull
    public String getConversationId() {
        return (String) arguments.get("conversationId");
    }

    @NonNull
    public String getCallId() {
        return (String) arguments.get("callId");
    }

    @NonNull
    public String getCallOrigin() {
        return (String) arguments.get("callOrigin");
    }

    public boolean getIsCrossLaunch() {
        return (boolean) arguments.get("isCrossLaunch");
    }

    public boolean getIsGoogleAssistant() {
        return (boolean) arguments.get("isGoogleAssistant");
    }

    public boolean getIsWebexLoginHost() {
        return (boolean) arguments.get("isWebexLoginHost");
    }

    @Nullable
    public MeetingJoinSuggestion getMeetingJoinSuggestion() {
        return (MeetingJoinSuggestion) arguments.get("MeetingJoinSuggestion");
    }
}
