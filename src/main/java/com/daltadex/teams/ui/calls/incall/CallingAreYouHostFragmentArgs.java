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
public class CallingAreYouHostFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallingAreYouHostFragmentArgs() {}

  private CallingAreYouHostFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingAreYouHostFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingAreYouHostFragmentArgs __result = new CallingAreYouHostFragmentArgs();
    bundle.setClassLoader(CallingAreYouHostFragmentArgs.class.getClassLoader());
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallingAreYouHostFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CallingAreYouHostFragmentArgs __result = new CallingAreYouHostFragmentArgs();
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
    return __result;
  }

  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      __result.putString("callId", (String) arguments.get("callId"));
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
    CallingAreYouHostFragmentArgs that = (CallingAreYouHostFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "CallingAreYouHostFragmentArgs{" + arguments + "}";
  }
}
