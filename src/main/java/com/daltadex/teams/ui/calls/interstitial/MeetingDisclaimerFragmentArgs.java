package com.daltadex.teams.ui.calls.interstitial;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.DisclaimerInfo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * disclaimerInfo is required and must not be null.
 */
public class MeetingDisclaimerFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private MeetingDisclaimerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MeetingDisclaimerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MeetingDisclaimerFragmentArgs __result = new MeetingDisclaimerFragmentArgs();
        bundle.setClassLoader(MeetingDisclaimerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("disclaimerInfo")) {
            DisclaimerInfo disclaimerInfo;
            if (Parcelable.class.isAssignableFrom(DisclaimerInfo.class)
                    || Serializable.class.isAssignableFrom(DisclaimerInfo.class)) {
                disclaimerInfo = (DisclaimerInfo) bundle.get("disclaimerInfo");
            } else {
                throw new UnsupportedOperationException(DisclaimerInfo.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (disclaimerInfo == null) {
                throw new IllegalArgumentException(
                        "Argument \"disclaimerInfo\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("disclaimerInfo", disclaimerInfo);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"disclaimerInfo\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public DisclaimerInfo getDisclaimerInfo() {
        return (DisclaimerInfo) arguments.get("disclaimerInfo");
    }
}
