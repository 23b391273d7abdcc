/*
 * Carries the optional isInCall flag for the device router screen and moves it between a Bundle, a
 * SavedStateHandle and this object. Reading from either source stores false when the key is
 * absent, and writing back fills in false the same way, so the destination always sees a boolean.
 * Builder lets callers set the flag and build instances.
 */
package com.daltadex.teams.ui.device;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DeviceRouterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private DeviceRouterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DeviceRouterFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceRouterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeviceRouterFragmentArgs __result = new DeviceRouterFragmentArgs();
    bundle.setClassLoader(DeviceRouterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isInCall")) {
      boolean isInCall;
      // getBoolean is only reached when the key exists, so its own default is not relied on; the
      // else branch supplies false explicitly.
      isInCall = bundle.getBoolean("isInCall");
      __result.arguments.put("isInCall", isInCall);
    } else {
      __result.arguments.put("isInCall", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DeviceRouterFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DeviceRouterFragmentArgs __result = new DeviceRouterFragmentArgs();
    if (savedStateHandle.contains("isInCall")) {
      boolean isInCall;
      // SavedStateHandle.get returns a boxed value that is unboxed on assignment to the primitive.
      isInCall = savedStateHandle.get("isInCall");
      __result.arguments.put("isInCall", isInCall);
    } else {
      __result.arguments.put("isInCall", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsInCall() {
    // The stored Boolean is unboxed here; fromBundle and fromSavedStateHandle always store a
    // value.
    return (boolean) arguments.get("isInCall");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isInCall")) {
      boolean isInCall = (boolean) arguments.get("isInCall");
      __result.putBoolean("isInCall", isInCall);
    } else {
      __result.putBoolean("isInCall", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isInCall")) {
      boolean isInCall = (boolean) arguments.get("isInCall");
      __result.set("isInCall", isInCall);
    } else {
      __result.set("isInCall", false);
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
    DeviceRouterFragmentArgs that = (DeviceRouterFragmentArgs) object;
    if (arguments.containsKey("isInCall") != that.arguments.containsKey("isInCall")) {
      return false;
    }
    // Compared as primitives after the key-presence check.
    if (getIsInCall() != that.getIsInCall()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Yields 32 when in a call and 31 otherwise.
    result = 31 * result + (getIsInCall() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeviceRouterFragmentArgs{"
        + "isInCall=" + getIsInCall()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, so an instance built before setIsInCall writes false from toBundle
     * and toSavedStateHandle.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeviceRouterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public DeviceRouterFragmentArgs build() {
      // The private constructor copies the map, so later setIsInCall calls on this Builder do not
      // affect instances already built.
      DeviceRouterFragmentArgs result = new DeviceRouterFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsInCall(boolean isInCall) {
      this.arguments.put("isInCall", isInCall);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsInCall() {
      return (boolean) arguments.get("isInCall");
    }
  }
}
