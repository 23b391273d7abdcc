package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;


import java.lang.UnsupportedOperationException;
import java.util.UUID;

import java.io.Serializable;
import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;

/**
 * Navigation arguments of MeetingContainerGlobalCallInNumbersFragment: the page that lists the call-in numbers.
 */
public class MeetingContainerGlobalCallInNumbersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MeetingContainerGlobalCallInNumbersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingContainerGlobalCallInNumbersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerGlobalCallInNumbersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingContainerGlobalCallInNumbersFragmentArgs __result = new MeetingContainerGlobalCallInNumbersFragmentArgs();
    bundle.setClassLoader(MeetingContainerGlobalCallInNumbersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("globalCallInNumbersURL")) {
      String globalCallInNumbersURL = bundle.getString("globalCallInNumbersURL");
      __result.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    } else {
      throw new IllegalArgumentException("Required argument \"globalCallInNumbersURL\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingContainerGlobalCallInNumbersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingContainerGlobalCallInNumbersFragmentArgs __result = new MeetingContainerGlobalCallInNumbersFragmentArgs();
    if (savedStateHandle.contains("globalCallInNumbersURL")) {
      String globalCallInNumbersURL = savedStateHandle.get("globalCallInNumbersURL");
      __result.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    } else {
      throw new IllegalArgumentException("Required argument \"globalCallInNumbersURL\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getGlobalCallInNumbersURL() {
    return (String) arguments.get("globalCallInNumbersURL");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("globalCallInNumbersURL")) {
      String globalCallInNumbersURL = (String) arguments.get("globalCallInNumbersURL");
      __result.putString("globalCallInNumbersURL", globalCallInNumbersURL);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("globalCallInNumbersURL")) {
      __result.set("globalCallInNumbersURL", arguments.get("globalCallInNumbersURL"));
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
    MeetingContainerGlobalCallInNumbersFragmentArgs that = (MeetingContainerGlobalCallInNumbersFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "MeetingContainerGlobalCallInNumbersFragmentArgs{" + arguments + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MeetingContainerGlobalCallInNumbersFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String globalCallInNumbersURL) {
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    }

    @NonNull
    public MeetingContainerGlobalCallInNumbersFragmentArgs build() {
      return new MeetingContainerGlobalCallInNumbersFragmentArgs(arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setGlobalCallInNumbersURL(@Nullable String globalCallInNumbersURL) {
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getGlobalCallInNumbersURL() {
      return (String) arguments.get("globalCallInNumbersURL");
    }
  }
}
