package com.daltadex.teams.ui.meetings.scheduling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;


import java.lang.IllegalArgumentException;
import java.lang.Object;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.lang.System;
import java.util.HashMap;

/**
 * Navigation arguments of MeetingScheduleLinkFragment: the choice between a one-time meeting link and the personal room link.
 */
public class MeetingScheduleLinkFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MeetingScheduleLinkFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingScheduleLinkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingScheduleLinkFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingScheduleLinkFragmentArgs __result = new MeetingScheduleLinkFragmentArgs();
    bundle.setClassLoader(MeetingScheduleLinkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pmrLink")) {
      String pmrLink;
      pmrLink = bundle.getString("pmrLink");
      if (pmrLink == null) {
        throw new IllegalArgumentException("Argument \"pmrLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrLink", pmrLink);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrLink\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("pmrSelected")) {
      boolean pmrSelected;
      pmrSelected = bundle.getBoolean("pmrSelected");
      __result.arguments.put("pmrSelected", pmrSelected);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrSelected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingScheduleLinkFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MeetingScheduleLinkFragmentArgs __result = new MeetingScheduleLinkFragmentArgs();
    if (savedStateHandle.contains("pmrLink")) {
      String pmrLink;
      pmrLink = savedStateHandle.get("pmrLink");
      if (pmrLink == null) {
        throw new IllegalArgumentException("Argument \"pmrLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrLink", pmrLink);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrLink\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("pmrSelected")) {
      boolean pmrSelected;
      pmrSelected = savedStateHandle.get("pmrSelected");
      __result.arguments.put("pmrSelected", pmrSelected);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrSelected\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getPmrLink() {
    return (String) arguments.get("pmrLink");
  }

  @SuppressWarnings("unchecked")
  public boolean getPmrSelected() {
    return (Boolean) arguments.get("pmrSelected");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pmrLink")) {
      String pmrLink = (String) arguments.get("pmrLink");
      __result.putString("pmrLink", pmrLink);
    }
    if (arguments.containsKey("pmrSelected")) {
      boolean pmrSelected = (Boolean) arguments.get("pmrSelected");
      __result.putBoolean("pmrSelected", pmrSelected);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pmrLink")) {
      __result.set("pmrLink", arguments.get("pmrLink"));
    }
    if (arguments.containsKey("pmrSelected")) {
      __result.set("pmrSelected", arguments.get("pmrSelected"));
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
    MeetingScheduleLinkFragmentArgs that = (MeetingScheduleLinkFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "MeetingScheduleLinkFragmentArgs{" + arguments + "}";
  }
}
