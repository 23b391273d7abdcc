/*
 * Holds the single boolean argument isUCM for the call SNR setting fragment and converts it
 * between a private map, a Bundle and a SavedStateHandle, treating a missing key as true.
 * fromBundle and fromSavedStateHandle always store a value, while the Builder can produce an
 * instance whose map lacks the key. getIsUCM, toBundle and toSavedStateHandle read that missing
 * key as true.
 */
package com.daltadex.teams.ui.settings.calling;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallSNRSettingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CallSNRSettingFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the builder's map do not alter an already built
   * instance.
   */
  private CallSNRSettingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CallSNRSettingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallSNRSettingFragmentArgs __result = new CallSNRSettingFragmentArgs();
    // Sets the class loader before any read, as Bundle needs for app-defined types; the only value
    // read here is a primitive boolean.
    bundle.setClassLoader(CallSNRSettingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isUCM")) {
      boolean isUCM;
      isUCM = bundle.getBoolean("isUCM");
      __result.arguments.put("isUCM", isUCM);
    } else {
      // An absent key falls back to true, so an empty Bundle yields isUCM true with the key
      // present in the map.
      __result.arguments.put("isUCM", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CallSNRSettingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallSNRSettingFragmentArgs __result = new CallSNRSettingFragmentArgs();
    if (savedStateHandle.contains("isUCM")) {
      boolean isUCM;
      isUCM = savedStateHandle.get("isUCM");
      __result.arguments.put("isUCM", isUCM);
    } else {
      __result.arguments.put("isUCM", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUCM() {
    // Short-circuits to true when the key is absent, so the cast runs only when a value was
    // stored; an empty Builder's build result returns true here.
    return !arguments.containsKey("isUCM") || (boolean) arguments.get("isUCM");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isUCM")) {
      boolean isUCM = (boolean) arguments.get("isUCM");
      __result.putBoolean("isUCM", isUCM);
    } else {
      __result.putBoolean("isUCM", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isUCM")) {
      boolean isUCM = (boolean) arguments.get("isUCM");
      __result.set("isUCM", isUCM);
    } else {
      __result.set("isUCM", true);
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
    CallSNRSettingFragmentArgs that = (CallSNRSettingFragmentArgs) object;
    // Key presence is compared before the value, so an instance from an empty Builder and one from
    // an empty Bundle differ here even though both report true.
    if (arguments.containsKey("isUCM") != that.arguments.containsKey("isUCM")) {
      return false;
    }
    if (getIsUCM() != that.getIsUCM()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 31*1+1 = 32 for true and 31 for false; key presence is not hashed.
    result = 31 * result + (getIsUCM() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallSNRSettingFragmentArgs{"
        + "isUCM=" + getIsUCM()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setting values on this builder leaves the original
     * unchanged.
     */
    public Builder(CallSNRSettingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public CallSNRSettingFragmentArgs build() {
      CallSNRSettingFragmentArgs result = new CallSNRSettingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsUCM(boolean isUCM) {
      this.arguments.put("isUCM", isUCM);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUCM() {
      return !arguments.containsKey("isUCM") || (boolean) arguments.get("isUCM");
    }
  }
}
