/*
 * Holds the arguments for the keypad screen: a required callId string and an optional dtmfEntered
 * string that defaults to the empty string. It can be read from a Bundle or a SavedStateHandle,
 * and in both cases a missing callId or any null value is rejected. It can be written back to
 * either form, and the Builder assembles or changes a set of values. An instance's map is filled
 * only while it is being created and is not changed afterwards.
 */
package com.daltadex.teams.ui.calls.incall.dtmf;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class KeypadFragmentArgs implements NavArgs {
  /**
   * Once an instance is produced by fromBundle or fromSavedStateHandle, it holds both keys.
   */
  private final HashMap arguments = new HashMap();

  private KeypadFragmentArgs() {
  }

  /**
   * Copies the entries, so later setter calls on the Builder that supplied the map do not change
   * the built instance.
   */
  private KeypadFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static KeypadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    KeypadFragmentArgs __result = new KeypadFragmentArgs();
    // The class loader is set before any read, so values in the bundle are unparcelled with this
    // class's loader.
    bundle.setClassLoader(KeypadFragmentArgs.class.getClassLoader());
    // callId is required. A missing key and a present key holding null both throw
    // IllegalArgumentException.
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
    if (bundle.containsKey("dtmfEntered")) {
      String dtmfEntered;
      dtmfEntered = bundle.getString("dtmfEntered");
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dtmfEntered", dtmfEntered);
    } else {
      // Example: a bundle holding only callId produces args whose getDtmfEntered returns the empty
      // string.
      __result.arguments.put("dtmfEntered", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static KeypadFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    KeypadFragmentArgs __result = new KeypadFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      // get is generic, so a non-String stored under this key fails with ClassCastException at
      // this assignment.
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dtmfEntered")) {
      String dtmfEntered;
      dtmfEntered = savedStateHandle.get("dtmfEntered");
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dtmfEntered", dtmfEntered);
    } else {
      __result.arguments.put("dtmfEntered", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDtmfEntered() {
    return (String) arguments.get("dtmfEntered");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // toBundle writes callId only if the key is present, but it always writes dtmfEntered, falling
    // back to the same default that fromBundle applies. The result therefore round-trips through
    // fromBundle.
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("dtmfEntered")) {
      String dtmfEntered = (String) arguments.get("dtmfEntered");
      __result.putString("dtmfEntered", dtmfEntered);
    } else {
      __result.putString("dtmfEntered", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle key for key, so fromSavedStateHandle accepts the result.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("dtmfEntered")) {
      String dtmfEntered = (String) arguments.get("dtmfEntered");
      __result.set("dtmfEntered", dtmfEntered);
    } else {
      __result.set("dtmfEntered", "");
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
    KeypadFragmentArgs that = (KeypadFragmentArgs) object;
    // For each key, presence must match before values are compared; two null values count as
    // equal.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    if (arguments.containsKey("dtmfEntered") != that.arguments.containsKey("dtmfEntered")) {
      return false;
    }
    if (getDtmfEntered() != null ? !getDtmfEntered().equals(that.getDtmfEntered()) : that.getDtmfEntered() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked form: with hashes c and d, result is 31 * (31 + c) + d, which is 961 + 31c + d.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getDtmfEntered() != null ? getDtmfEntered().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "KeypadFragmentArgs{"
        + "callId=" + getCallId()
        + ", dtmfEntered=" + getDtmfEntered()
        + "}";
  }

  /**
   * The String constructor puts only callId. A built instance then has no dtmfEntered key until
   * setDtmfEntered is called, and toBundle and toSavedStateHandle fill in the default for it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every key of an existing instance, so one value can be changed while the other is
     * kept.
     */
    public Builder(KeypadFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public KeypadFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and reused after
      // build.
      KeypadFragmentArgs result = new KeypadFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    public Builder setDtmfEntered(@NonNull String dtmfEntered) {
      if (dtmfEntered == null) {
        throw new IllegalArgumentException("Argument \"dtmfEntered\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dtmfEntered", dtmfEntered);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDtmfEntered() {
      // Reads the Builder's own map, so this returns null until dtmfEntered has been set or copied
      // in.
      return (String) arguments.get("dtmfEntered");
    }
  }
}
