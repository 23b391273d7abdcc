package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A class that knows how to get and set navigation arguments from and on a destination with Safe
 * Args plugin enabled
 */
@SuppressWarnings("unlikely-arg-type")
public class CallingMeetingPinValidationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallingMeetingPinValidationFragmentArgs() {}

  private CallingMeetingPinValidationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingMeetingPinValidationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingMeetingPinValidationFragmentArgs __result = new CallingMeetingPinValidationFragmentArgs();
    bundle.setClassLoader(CallingMeetingPinValidationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isHost")) {
      boolean isHost;
      isHost = bundle.getBoolean("isHost");
      __result.arguments.put("isHost", isHost);
    } else {
      __result.arguments.put("isHost", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingMeetingPinValidationFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CallingMeetingPinValidationFragmentArgs __result = new CallingMeetingPinValidationFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = (String) savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isHost")) {
      boolean isHost;
      isHost = (boolean) savedStateHandle.get("isHost");
      __result.arguments.put("isHost", isHost);
    } else {
      __result.arguments.put("isHost", false);
    }
    return __result;
  }

  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  public boolean getIsHost() {
    return (boolean) arguments.get("isHost");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      __result.putString("callId", (String) arguments.get("callId"));
    }
    if (arguments.containsKey("isHost")) {
      __result.putBoolean("isHost", (boolean) arguments.get("isHost"));
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      __result.set("callId", arguments.get("callId"));
    }
    if (arguments.containsKey("isHost")) {
      __result.set("isHost", arguments.get("isHost"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    CallingMeetingPinValidationFragmentArgs that = (CallingMeetingPinValidationFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "CallingMeetingPinValidationFragmentArgs{" + arguments + "}";
  }
}
