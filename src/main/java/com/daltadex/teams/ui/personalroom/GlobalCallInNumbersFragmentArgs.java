package com.daltadex.teams.ui.personalroom;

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
 * Navigation arguments of GlobalCallInNumbersFragment: the page that lists the personal room's call-in numbers.
 */
public class GlobalCallInNumbersFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GlobalCallInNumbersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GlobalCallInNumbersFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GlobalCallInNumbersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GlobalCallInNumbersFragmentArgs __result = new GlobalCallInNumbersFragmentArgs();
    bundle.setClassLoader(GlobalCallInNumbersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pmrNumbersUrl")) {
      String pmrNumbersUrl;
      pmrNumbersUrl = bundle.getString("pmrNumbersUrl");
      if (pmrNumbersUrl == null) {
        throw new IllegalArgumentException("Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrNumbersUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GlobalCallInNumbersFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    GlobalCallInNumbersFragmentArgs __result = new GlobalCallInNumbersFragmentArgs();
    if (savedStateHandle.contains("pmrNumbersUrl")) {
      String pmrNumbersUrl;
      pmrNumbersUrl = savedStateHandle.get("pmrNumbersUrl");
      if (pmrNumbersUrl == null) {
        throw new IllegalArgumentException("Argument \"pmrNumbersUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pmrNumbersUrl", pmrNumbersUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"pmrNumbersUrl\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getPmrNumbersUrl() {
    return (String) arguments.get("pmrNumbersUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pmrNumbersUrl")) {
      String pmrNumbersUrl = (String) arguments.get("pmrNumbersUrl");
      __result.putString("pmrNumbersUrl", pmrNumbersUrl);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pmrNumbersUrl")) {
      __result.set("pmrNumbersUrl", arguments.get("pmrNumbersUrl"));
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
    GlobalCallInNumbersFragmentArgs that = (GlobalCallInNumbersFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "GlobalCallInNumbersFragmentArgs{" + arguments + "}";
  }
}
