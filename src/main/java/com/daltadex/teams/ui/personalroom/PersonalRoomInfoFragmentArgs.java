/*
 * Holds the personal room info screen's navigation arguments, a single nullable String stored
 * under the key "pin" in a private map. An instance is made from a Bundle, from a SavedStateHandle
 * or through the Builder, and can be written back to either form. After fromBundle or
 * fromSavedStateHandle the key is always present, even when its value is null.
 */
package com.daltadex.teams.ui.personalroom;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PersonalRoomInfoFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; equals compares whether the key is present, not only its
   * value.
   */
  private final HashMap arguments = new HashMap();

  private PersonalRoomInfoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PersonalRoomInfoFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setPin calls on the Builder that supplied the map do not change
    // this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalRoomInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PersonalRoomInfoFragmentArgs __result = new PersonalRoomInfoFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel its values, before anything is read.
    bundle.setClassLoader(PersonalRoomInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("pin")) {
      String pin;
      pin = bundle.getString("pin");
      __result.arguments.put("pin", pin);
    } else {
      // A missing key is stored as an explicit null, so the result still contains "pin".
      __result.arguments.put("pin", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PersonalRoomInfoFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PersonalRoomInfoFragmentArgs __result = new PersonalRoomInfoFragmentArgs();
    if (savedStateHandle.contains("pin")) {
      String pin;
      pin = savedStateHandle.get("pin");
      __result.arguments.put("pin", pin);
    } else {
      __result.arguments.put("pin", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getPin() {
    // Returns null both when the key is absent and when it maps to null.
    return (String) arguments.get("pin");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pin")) {
      String pin = (String) arguments.get("pin");
      __result.putString("pin", pin);
    } else {
      // Writes "pin" even when it was never set, so args built without setPin come back through
      // fromBundle holding the key with a null value.
      __result.putString("pin", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pin")) {
      String pin = (String) arguments.get("pin");
      __result.set("pin", pin);
    } else {
      __result.set("pin", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PersonalRoomInfoFragmentArgs that = (PersonalRoomInfoFragmentArgs) object;
    // Key presence is compared first: new Builder().build() has no "pin", while fromBundle of an
    // empty Bundle stores a null one, so the two are unequal although getPin returns null for
    // both.
    if (arguments.containsKey("pin") != that.arguments.containsKey("pin")) {
      return false;
    }
    if (getPin() != null ? !getPin().equals(that.getPin()) : that.getPin() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // With a null pin this gives 31 * 1 + 0 = 31, whether or not the key is present.
    result = 31 * result + (getPin() != null ? getPin().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // A null pin prints as "pin=null".
    return "PersonalRoomInfoFragmentArgs{"
        + "pin=" + getPin()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PersonalRoomInfoFragmentArgs original) {
      // Starts from a copy of the given instance's entries, so setPin here leaves that instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PersonalRoomInfoFragmentArgs build() {
      PersonalRoomInfoFragmentArgs result = new PersonalRoomInfoFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPin(@Nullable String pin) {
      // Storing null still adds the key, and equals then treats the result as different from args
      // where setPin was never called.
      arguments.put("pin", pin);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getPin() {
      return (String) arguments.get("pin");
    }
  }
}
