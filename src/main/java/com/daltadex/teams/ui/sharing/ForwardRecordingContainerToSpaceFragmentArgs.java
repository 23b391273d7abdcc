package com.daltadex.teams.ui.sharing;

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
public class ForwardRecordingContainerToSpaceFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ForwardRecordingContainerToSpaceFragmentArgs() {}

  private ForwardRecordingContainerToSpaceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForwardRecordingContainerToSpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForwardRecordingContainerToSpaceFragmentArgs __result = new ForwardRecordingContainerToSpaceFragmentArgs();
    bundle.setClassLoader(ForwardRecordingContainerToSpaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem;
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        forwardRecordingContainerItem = (ForwardRecordingContainerItem) bundle.get("forwardRecordingContainerItem");
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      throw new IllegalArgumentException("Required argument \"forwardRecordingContainerItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForwardRecordingContainerToSpaceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ForwardRecordingContainerToSpaceFragmentArgs __result = new ForwardRecordingContainerToSpaceFragmentArgs();
    if (savedStateHandle.contains("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem;
      if (Parcelable.class.isAssignableFrom(ForwardRecordingContainerItem.class) || Serializable.class.isAssignableFrom(ForwardRecordingContainerItem.class)) {
        forwardRecordingContainerItem = (ForwardRecordingContainerItem) savedStateHandle.get("forwardRecordingContainerItem");
      } else {
        throw new UnsupportedOperationException(ForwardRecordingContainerItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (forwardRecordingContainerItem == null) {
        throw new IllegalArgumentException("Argument \"forwardRecordingContainerItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("forwardRecordingContainerItem", forwardRecordingContainerItem);
    } else {
      throw new IllegalArgumentException("Required argument \"forwardRecordingContainerItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public ForwardRecordingContainerItem getForwardRecordingContainerItem() {
    return (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      ForwardRecordingContainerItem forwardRecordingContainerItem = (ForwardRecordingContainerItem) arguments.get("forwardRecordingContainerItem");
      __result.putParcelable("forwardRecordingContainerItem", forwardRecordingContainerItem);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("forwardRecordingContainerItem")) {
      __result.set("forwardRecordingContainerItem", arguments.get("forwardRecordingContainerItem"));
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
    ForwardRecordingContainerToSpaceFragmentArgs that = (ForwardRecordingContainerToSpaceFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "ForwardRecordingContainerToSpaceFragmentArgs{" + arguments + "}";
  }
}
