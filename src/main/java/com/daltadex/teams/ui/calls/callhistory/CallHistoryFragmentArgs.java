/*
 * Carries two required Strings, a conversation id and a call id, between a navigation destination
 * and its Bundle or SavedStateHandle, keeping them in a map under the keys "conversationId" and
 * "callId". The two from-factories read conversationId before callId and throw on the first one
 * that is absent or null, so when both are missing the error names conversationId. toBundle and
 * toSavedStateHandle write back only the keys that are present. The nested Builder either takes
 * both ids or copies an existing instance, and build copies its map into a new instance.
 */
package com.daltadex.teams.ui.calls.callhistory;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CallHistoryFragmentArgs implements NavArgs {
  /**
   * Holds up to two entries; key presence marks which arguments were set.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private CallHistoryFragmentArgs() {

  }

  @SuppressWarnings("unchecked")
  private CallHistoryFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later Builder setters do not change an instance that has already
    // been built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static CallHistoryFragmentArgs fromBundle(Bundle bundle) {
    CallHistoryFragmentArgs __result = new CallHistoryFragmentArgs();
    // The loader is set before any key is read; both values here are plain Strings.
    bundle.setClassLoader(CallHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      // Bundle.getString returns null when the stored value is not a String, so a wrongly typed
      // value fails with the same non-null error as an explicit null.
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // Only reached once conversationId has passed, so a bad callId is reported only after
    // conversationId is valid.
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
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CallHistoryFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CallHistoryFragmentArgs __result = new CallHistoryFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      // The result of get is cast to String, so a non-String value stored under this key throws
      // ClassCastException here rather than the null-value error.
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("callId")) {
      String callId;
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

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  @NonNull
  public String getCallId() {
    // Every construction path shown stores a non-null callId, so this matches its annotation.
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Writes each id only if its key is present; an instance from the shown paths has both, so the
    // Bundle holds two strings.
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId;
      conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId;
      callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Produces a new handle holding the same two keys, which fromSavedStateHandle can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId;
      conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId;
      callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CallHistoryFragmentArgs that = (CallHistoryFragmentArgs) object;
    // Presence is compared before value for each key, conversationId first, and the first mismatch
    // returns false.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    // Null-safe String comparison of the call ids; two nulls are equal.
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    // Worked example: with conversationId hashing to 3 and callId to 5, the result is (31 + 3) *
    // 31 + 5 = 1059.
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Lists both ids in field order; a null id would print as "null".
    return "CallHistoryFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(CallHistoryFragmentArgs original) {
      // Takes both entries from the original, so the builder starts out equal to it and setters
      // change only the builder's copy.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId, @NonNull String callId) {
      // conversationId is checked and stored before callId is checked, so a call with both null
      // reports conversationId.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CallHistoryFragmentArgs build() {
      // Each build hands a snapshot of the current map to the new instance; the builder can be
      // changed and built again.
      CallHistoryFragmentArgs result = new CallHistoryFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      // Rejects null at run time, since the annotation alone does not, and keeps both ids non-null
      // for build.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites any earlier call id and returns the builder for chaining.
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getConversationId() {
      // Reads the builder's current value, which reflects the constructor and any later setter
      // calls.
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
