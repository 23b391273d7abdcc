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
public class ForwardMessageToSpaceFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ForwardMessageToSpaceFragmentArgs() {}

  private ForwardMessageToSpaceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForwardMessageToSpaceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ForwardMessageToSpaceFragmentArgs __result = new ForwardMessageToSpaceFragmentArgs();
    bundle.setClassLoader(ForwardMessageToSpaceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem;
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        forwardMessageItem = (ForwardMessageItem) bundle.get("forwardMessageItem");
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      throw new IllegalArgumentException("Required argument \"forwardMessageItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC;
      isForwardMessageFromIMC = bundle.getBoolean("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ForwardMessageToSpaceFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    ForwardMessageToSpaceFragmentArgs __result = new ForwardMessageToSpaceFragmentArgs();
    if (savedStateHandle.contains("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem;
      if (Parcelable.class.isAssignableFrom(ForwardMessageItem.class) || Serializable.class.isAssignableFrom(ForwardMessageItem.class)) {
        forwardMessageItem = (ForwardMessageItem) savedStateHandle.get("forwardMessageItem");
      } else {
        throw new UnsupportedOperationException(ForwardMessageItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (forwardMessageItem == null) {
        throw new IllegalArgumentException("Argument \"forwardMessageItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("forwardMessageItem", forwardMessageItem);
    } else {
      throw new IllegalArgumentException("Required argument \"forwardMessageItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isForwardMessageFromIMC")) {
      boolean isForwardMessageFromIMC;
      isForwardMessageFromIMC = (boolean) savedStateHandle.get("isForwardMessageFromIMC");
      __result.arguments.put("isForwardMessageFromIMC", isForwardMessageFromIMC);
    } else {
      __result.arguments.put("isForwardMessageFromIMC", false);
    }
    return __result;
  }

  @NonNull
  public ForwardMessageItem getForwardMessageItem() {
    return (ForwardMessageItem) arguments.get("forwardMessageItem");
  }

  public boolean getIsForwardMessageFromIMC() {
    return (boolean) arguments.get("isForwardMessageFromIMC");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("forwardMessageItem")) {
      ForwardMessageItem forwardMessageItem = (ForwardMessageItem) arguments.get("forwardMessageItem");
      __result.putParcelable("forwardMessageItem", forwardMessageItem);
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      __result.putBoolean("isForwardMessageFromIMC", (boolean) arguments.get("isForwardMessageFromIMC"));
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("forwardMessageItem")) {
      __result.set("forwardMessageItem", arguments.get("forwardMessageItem"));
    }
    if (arguments.containsKey("isForwardMessageFromIMC")) {
      __result.set("isForwardMessageFromIMC", arguments.get("isForwardMessageFromIMC"));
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
    ForwardMessageToSpaceFragmentArgs that = (ForwardMessageToSpaceFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "ForwardMessageToSpaceFragmentArgs{" + arguments + "}";
  }
}
