/*
 * Holds the arguments received by the web whiteboard screen and converts them to and from a Bundle
 * or a SavedStateHandle. fromBundle and fromSavedStateHandle require conversationId and callId and
 * throw IllegalArgumentException when either is missing or null. When the optional arguments are
 * absent, they fill luanchFromMeeting with true and channelUrl with an empty string, so the
 * instances they return hold all four keys. toBundle and toSavedStateHandle write the four keys
 * back with the same defaults. The nested Builder starts from an existing instance or from the two
 * IDs and passes its map to the private map constructor.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WhiteboardWebFragmentArgs implements NavArgs {
  /**
   * Map from argument name to boxed value. Instances built by fromBundle or fromSavedStateHandle
   * always hold all four keys.
   */
  private final HashMap arguments = new HashMap();

  private WhiteboardWebFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private WhiteboardWebFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WhiteboardWebFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhiteboardWebFragmentArgs __result = new WhiteboardWebFragmentArgs();
    // Sets the class loader before any value is read, which the Bundle needs in order to unparcel
    // app-defined types. The keys read below are strings and a boolean.
    bundle.setClassLoader(WhiteboardWebFragmentArgs.class.getClassLoader());
    // A missing key and a key mapped to null both throw, each with a different message.
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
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
    if (bundle.containsKey("luanchFromMeeting")) {
      boolean luanchFromMeeting;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so such a value is
      // read as false rather than falling back to the default of true.
      luanchFromMeeting = bundle.getBoolean("luanchFromMeeting");
      __result.arguments.put("luanchFromMeeting", luanchFromMeeting);
    } else {
      __result.arguments.put("luanchFromMeeting", true);
    }
    if (bundle.containsKey("channelUrl")) {
      String channelUrl;
      channelUrl = bundle.getString("channelUrl");
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("channelUrl", channelUrl);
    } else {
      __result.arguments.put("channelUrl", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WhiteboardWebFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    WhiteboardWebFragmentArgs __result = new WhiteboardWebFragmentArgs();
    // Applies the same required, null and default rules as fromBundle, but reads from the
    // SavedStateHandle, which needs no class loader.
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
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
    if (savedStateHandle.contains("luanchFromMeeting")) {
      boolean luanchFromMeeting;
      luanchFromMeeting = savedStateHandle.get("luanchFromMeeting");
      __result.arguments.put("luanchFromMeeting", luanchFromMeeting);
    } else {
      __result.arguments.put("luanchFromMeeting", true);
    }
    if (savedStateHandle.contains("channelUrl")) {
      String channelUrl;
      channelUrl = savedStateHandle.get("channelUrl");
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("channelUrl", channelUrl);
    } else {
      __result.arguments.put("channelUrl", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCallId() {
    return (String) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public boolean getLuanchFromMeeting() {
    // Evaluates to true when the key is absent and to the stored value otherwise, so only an
    // explicit false yields false.
    return !arguments.containsKey("luanchFromMeeting") || (boolean) arguments.get("luanchFromMeeting");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChannelUrl() {
    return (String) arguments.get("channelUrl");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("luanchFromMeeting")) {
      boolean luanchFromMeeting = (boolean) arguments.get("luanchFromMeeting");
      __result.putBoolean("luanchFromMeeting", luanchFromMeeting);
    } else {
      __result.putBoolean("luanchFromMeeting", true);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.putString("channelUrl", channelUrl);
    } else {
      __result.putString("channelUrl", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("luanchFromMeeting")) {
      boolean luanchFromMeeting = (boolean) arguments.get("luanchFromMeeting");
      __result.set("luanchFromMeeting", luanchFromMeeting);
    } else {
      __result.set("luanchFromMeeting", true);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.set("channelUrl", channelUrl);
    } else {
      __result.set("channelUrl", "");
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
    WhiteboardWebFragmentArgs that = (WhiteboardWebFragmentArgs) object;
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
    if (arguments.containsKey("luanchFromMeeting") != that.arguments.containsKey("luanchFromMeeting")) {
      return false;
    }
    if (getLuanchFromMeeting() != that.getLuanchFromMeeting()) {
      return false;
    }
    if (arguments.containsKey("channelUrl") != that.arguments.containsKey("channelUrl")) {
      return false;
    }
    if (getChannelUrl() != null ? !getChannelUrl().equals(that.getChannelUrl()) : that.getChannelUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getLuanchFromMeeting() ? 1 : 0);
    result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhiteboardWebFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + ", luanchFromMeeting=" + getLuanchFromMeeting()
        + ", channelUrl=" + getChannelUrl()
        + "}";
  }

  /**
   * Mutable companion used to create or modify arguments before build. It keeps its own map
   * separate from any instance it was copied from.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WhiteboardWebFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String conversationId, @NonNull String callId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public WhiteboardWebFragmentArgs build() {
      WhiteboardWebFragmentArgs result = new WhiteboardWebFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLuanchFromMeeting(boolean luanchFromMeeting) {
      this.arguments.put("luanchFromMeeting", luanchFromMeeting);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setChannelUrl(@NonNull String channelUrl) {
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelUrl", channelUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @SuppressWarnings("unchecked")
    public boolean getLuanchFromMeeting() {
      return (boolean) arguments.get("luanchFromMeeting");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelUrl() {
      return (String) arguments.get("channelUrl");
    }
  }
}
