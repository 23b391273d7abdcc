/*
 * Holds two optional String navigation arguments, conversationId and callId, in a map keyed by
 * argument name, and converts them to and from Bundle and SavedStateHandle. fromBundle and
 * fromSavedStateHandle store null for any missing key, so the instances they create always hold
 * both keys. Instances built with Builder may leave a key unset. The getters, toBundle and
 * toSavedStateHandle treat an unset key the same as a null value, but equals does not.
 */
package com.daltadex.teams.ui.calls;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OneToOneIncomingCallFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to String. A key can be absent or present with a null value, and
   * only equals tells these apart.
   */
  private final HashMap arguments = new HashMap();

  private OneToOneIncomingCallFragmentArgs() {
  }

  private OneToOneIncomingCallFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that Builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OneToOneIncomingCallFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OneToOneIncomingCallFragmentArgs __result = new OneToOneIncomingCallFragmentArgs();
    // Sets the class loader the bundle uses when it unparcels its contents, before any value is
    // read.
    bundle.setClassLoader(OneToOneIncomingCallFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      // The key is stored even when the bundle lacks it, so a bundle holding only callId "c1"
      // yields conversationId null (present) and callId "c1".
      __result.arguments.put("conversationId", null);
    }
    if (bundle.containsKey("callId")) {
      String callId;
      callId = bundle.getString("callId");
      __result.arguments.put("callId", callId);
    } else {
      __result.arguments.put("callId", null);
    }
    return __result;
  }

  /**
   * Needs API level O or higher because of the RequiresApi annotation. The lookup follows the same
   * absent-means-null rule as fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  @RequiresApi(Build.VERSION_CODES.O)
  public static OneToOneIncomingCallFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OneToOneIncomingCallFragmentArgs __result = new OneToOneIncomingCallFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      conversationId = savedStateHandle.get("conversationId");
      __result.arguments.put("conversationId", conversationId);
    } else {
      __result.arguments.put("conversationId", null);
    }
    if (savedStateHandle.contains("callId")) {
      String callId;
      callId = savedStateHandle.get("callId");
      __result.arguments.put("callId", callId);
    } else {
      __result.arguments.put("callId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getConversationId() {
    // Returns null both when the key is unset and when it was set to null.
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    } else {
      // Writes an explicit null entry, so the resulting bundle always contains both keys.
      __result.putString("conversationId", null);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    } else {
      __result.putString("callId", null);
    }
    return __result;
  }

  @RequiresApi(Build.VERSION_CODES.O)
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    } else {
      // As in toBundle, both keys are always set on the new handle, null when unset.
      __result.set("conversationId", null);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    } else {
      __result.set("callId", null);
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
    OneToOneIncomingCallFragmentArgs that = (OneToOneIncomingCallFragmentArgs) object;
    // Key presence is compared before values, so a Builder-made instance with conversationId unset
    // is not equal to a fromBundle instance with conversationId null.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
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
    // Uses only the values, not key presence. With both values null, the result is 31 * (31 * 1 +
    // 0) + 0 = 961. Instances that differ only in presence therefore share a hash code, which is
    // allowed because they are not equal.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OneToOneIncomingCallFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + "}";
  }

  /**
   * Builds an instance step by step. Keys that are never set stay absent rather than null.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull OneToOneIncomingCallFragmentArgs original) {
      // Starts from a copy of the original's entries, so changes made through the builder leave
      // the original untouched.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public OneToOneIncomingCallFragmentArgs build() {
      // Each call makes a new instance from a snapshot of the current entries, so one Builder can
      // produce several independent results.
      OneToOneIncomingCallFragmentArgs result = new OneToOneIncomingCallFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(@Nullable String conversationId) {
      // Stores the value even when it is null, which marks the key as present for equals. The
      // setter returns this so calls can be chained.
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setCallId(@Nullable String callId) {
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getCallId() {
      return (String) arguments.get("callId");
    }
  }
}
