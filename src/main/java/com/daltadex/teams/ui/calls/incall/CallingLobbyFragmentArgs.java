/*
 * Holds the calling lobby screen's single required argument, callId, and converts it between a
 * Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle reject a
 * missing or null callId with IllegalArgumentException, so any instance they return has a non-null
 * id. toBundle and toSavedStateHandle write the id back under the same "callId" key. The Builder
 * creates or edits instances through its own map, whose entries are copied into each built object.
 */
package com.daltadex.teams.ui.calls.incall;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallingLobbyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which then fill the map directly.
   */
  private CallingLobbyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CallingLobbyFragmentArgs(@NonNull HashMap args) {
    arguments.putAll(args);
  }

  @SuppressWarnings({"unchecked", "CatchAndPrintStackTrace"})
  @NonNull
  public static CallingLobbyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingLobbyFragmentArgs __result = new CallingLobbyFragmentArgs();
    // Sets the class loader the Bundle uses when unparceling its contents, before any value is
    // read.
    bundle.setClassLoader(CallingLobbyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      // A key that is present but maps to null is rejected just like a missing key, though with a
      // different message.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CallingLobbyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CallingLobbyFragmentArgs __result = new CallingLobbyFragmentArgs();
    if (savedStateHandle.contains("callId")) {
      String callId;
      // The generic get is unchecked, so a non-String stored under this key fails here with
      // ClassCastException.
      callId = savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @SuppressLint("CatchAndPrintStackTrace")
  @NonNull
  public Bundle toBundle() {
    // A fresh Bundle is built on each call, and its key matches what fromBundle reads, so
    // fromBundle(toBundle()) yields an equal object.
    Bundle __result = new Bundle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Builds a new SavedStateHandle rather than updating the one the arguments came from.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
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
    CallingLobbyFragmentArgs that = (CallingLobbyFragmentArgs) object;
    // Unlike the action classes, no action id is involved; only callId decides equality.
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a callId hash h gives 31 * 1 + h = 31 + h.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CallingLobbyFragmentArgs{"
        + "callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this Builder never alter that original.
     */
    public Builder(CallingLobbyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public CallingLobbyFragmentArgs build() {
      CallingLobbyFragmentArgs result = new CallingLobbyFragmentArgs(arguments);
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
