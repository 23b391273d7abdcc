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
public class InCallContactNumberFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private InCallContactNumberFragmentArgs() {}

  private InCallContactNumberFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InCallContactNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InCallContactNumberFragmentArgs __result = new InCallContactNumberFragmentArgs();
    bundle.setClassLoader(InCallContactNumberFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contactId")) {
      String contactId;
      contactId = bundle.getString("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InCallContactNumberFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    InCallContactNumberFragmentArgs __result = new InCallContactNumberFragmentArgs();
    if (savedStateHandle.contains("contactId")) {
      String contactId;
      contactId = (String) savedStateHandle.get("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getContactId() {
    return (String) arguments.get("contactId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contactId")) {
      __result.putString("contactId", (String) arguments.get("contactId"));
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contactId")) {
      __result.set("contactId", arguments.get("contactId"));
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
    InCallContactNumberFragmentArgs that = (InCallContactNumberFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "InCallContactNumberFragmentArgs{" + arguments + "}";
  }
}
