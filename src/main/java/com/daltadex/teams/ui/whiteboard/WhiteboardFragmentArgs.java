/*
 * Holds the whiteboard screen's five navigation arguments in one untyped map and converts them to
 * and from a Bundle or a SavedStateHandle. The two factory methods check the arguments in a fixed
 * order. sessionId, conversationId and callId must be present and non-null, otherwise an
 * IllegalArgumentException is thrown. launchMode falls back to 0 and channelUrl to an empty
 * string. The getters cast map entries back to their types. toBundle and toSavedStateHandle write
 * the same keys and fill the same two defaults, so reading their output back gives an equal
 * instance. Builder fills its own map, and build copies that map into a new instance.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WhiteboardFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name, and the raw HashMap stores values as Object, so each getter
   * must cast. Every instance made by fromBundle or fromSavedStateHandle has all five keys,
   * because each branch there either puts a value or throws.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factory methods, which fill the map themselves after construction.
   */
  private WhiteboardFragmentArgs() {
  }

  /**
   * Only Builder.build calls this private constructor. putAll copies the entries into this
   * instance's own map, so later setter calls on the builder leave the built instance unchanged.
   */
  @SuppressWarnings("unchecked")
  private WhiteboardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WhiteboardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhiteboardFragmentArgs __result = new WhiteboardFragmentArgs();
    // Sets the class loader before any read, so that values the Bundle has to unparcel are
    // resolved with this app's class loader rather than a default one.
    bundle.setClassLoader(WhiteboardFragmentArgs.class.getClassLoader());
    // Each required string has two failure cases with different messages: a missing key, or a key
    // mapped to null. The checks run in the order sessionId, conversationId, callId, so only the
    // first bad argument is reported.
    if (bundle.containsKey("sessionId")) {
      String sessionId;
      sessionId = bundle.getString("sessionId");
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionId", sessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
    }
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
    // launchMode is optional. A bundle without it yields getLaunchMode() == 0, and a present key
    // is read through getInt.
    if (bundle.containsKey("launchMode")) {
      int launchMode;
      launchMode = bundle.getInt("launchMode");
      __result.arguments.put("launchMode", launchMode);
    } else {
      __result.arguments.put("launchMode", 0);
    }
    // channelUrl is optional only by absence. A missing key gives an empty string, but a key
    // explicitly mapped to null still throws, so callers must omit the key rather than pass null.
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
  public static WhiteboardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Mirrors fromBundle check for check, but reads from a SavedStateHandle. No class loader is
    // set here.
    WhiteboardFragmentArgs __result = new WhiteboardFragmentArgs();
    if (savedStateHandle.contains("sessionId")) {
      String sessionId;
      // SavedStateHandle.get is generic, so assigning to a String casts the stored value. A value
      // of another type fails here with a ClassCastException before the null check runs.
      sessionId = savedStateHandle.get("sessionId");
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sessionId", sessionId);
    } else {
      throw new IllegalArgumentException("Required argument \"sessionId\" is missing and does not have an android:defaultValue");
    }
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
    // launchMode gets the same default of 0 as in fromBundle. A present value is unboxed from the
    // handle into an int.
    if (savedStateHandle.contains("launchMode")) {
      int launchMode;
      launchMode = savedStateHandle.get("launchMode");
      __result.arguments.put("launchMode", launchMode);
    } else {
      __result.arguments.put("launchMode", 0);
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

  /**
   * The getters return map entries as stored and apply no defaults. Defaults exist only because
   * the factory methods put them.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public String getSessionId() {
    return (String) arguments.get("sessionId");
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
  public int getLaunchMode() {
    // The cast unboxes the Integer stored under launchMode into a primitive int.
    return (int) arguments.get("launchMode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getChannelUrl() {
    return (String) arguments.get("channelUrl");
  }

  /**
   * Required keys are written only when present in the map. The optional keys fall back to the
   * same defaults fromBundle uses, so fromBundle(toBundle()) equals the original. For example, an
   * instance with launchMode 2 writes launchMode=2 unchanged.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sessionId")) {
      String sessionId = (String) arguments.get("sessionId");
      __result.putString("sessionId", sessionId);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.putString("callId", callId);
    }
    if (arguments.containsKey("launchMode")) {
      int launchMode = (int) arguments.get("launchMode");
      __result.putInt("launchMode", launchMode);
    } else {
      __result.putInt("launchMode", 0);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.putString("channelUrl", channelUrl);
    } else {
      __result.putString("channelUrl", "");
    }
    return __result;
  }

  /**
   * Writes the same keys and defaults as toBundle, so fromSavedStateHandle can read the result
   * back.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sessionId")) {
      String sessionId = (String) arguments.get("sessionId");
      __result.set("sessionId", sessionId);
    }
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("callId")) {
      String callId = (String) arguments.get("callId");
      __result.set("callId", callId);
    }
    if (arguments.containsKey("launchMode")) {
      int launchMode = (int) arguments.get("launchMode");
      __result.set("launchMode", launchMode);
    } else {
      __result.set("launchMode", 0);
    }
    if (arguments.containsKey("channelUrl")) {
      String channelUrl = (String) arguments.get("channelUrl");
      __result.set("channelUrl", channelUrl);
    } else {
      __result.set("channelUrl", "");
    }
    return __result;
  }

  /**
   * For each of the five keys in turn, compares presence in both maps and then the value. Strings
   * compare by equals with null handling, and launchMode compares as a primitive int.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    WhiteboardFragmentArgs that = (WhiteboardFragmentArgs) object;
    if (arguments.containsKey("sessionId") != that.arguments.containsKey("sessionId")) {
      return false;
    }
    if (getSessionId() != null ? !getSessionId().equals(that.getSessionId()) : that.getSessionId() != null) {
      return false;
    }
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
    if (arguments.containsKey("launchMode") != that.arguments.containsKey("launchMode")) {
      return false;
    }
    if (getLaunchMode() != that.getLaunchMode()) {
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

  /**
   * Folds the five values with the usual multiply-by-31 scheme, in the same order as equals, with
   * a null string counting as 0. Objects that equals treats as equal therefore hash the same.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSessionId() != null ? getSessionId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + getLaunchMode();
    result = 31 * result + (getChannelUrl() != null ? getChannelUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhiteboardFragmentArgs{"
        + "sessionId=" + getSessionId()
        + ", conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + ", launchMode=" + getLaunchMode()
        + ", channelUrl=" + getChannelUrl()
        + "}";
  }

  /**
   * Starts either from a copy of an existing instance's map or from the three required ids. Each
   * setter rejects null strings and returns this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WhiteboardFragmentArgs original) {
      // Copies the original's entries, so changes made through the builder never reach the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The ids are checked and stored in order. A null in a later argument throws after the earlier
     * ones were put, but the builder is then never returned. launchMode and channelUrl stay absent
     * until their setters are called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String sessionId, @NonNull String conversationId,
        @NonNull String callId) {
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    /**
     * Each call produces an independent instance, because the constructor copies the current map.
     * The builder can keep being changed and reused afterwards.
     */
    @NonNull
    public WhiteboardFragmentArgs build() {
      WhiteboardFragmentArgs result = new WhiteboardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSessionId(@NonNull String sessionId) {
      if (sessionId == null) {
        throw new IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sessionId", sessionId);
      return this;
    }

    @NonNull
    public Builder setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    /**
     * Any int is accepted. No range check is made here.
     */
    @NonNull
    public Builder setLaunchMode(int launchMode) {
      this.arguments.put("launchMode", launchMode);
      return this;
    }

    /**
     * Applies the same null rule as fromBundle: an empty string is allowed, null is not.
     */
    @NonNull
    public Builder setChannelUrl(@NonNull String channelUrl) {
      if (channelUrl == null) {
        throw new IllegalArgumentException("Argument \"channelUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("channelUrl", channelUrl);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSessionId() {
      return (String) arguments.get("sessionId");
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

    /**
     * Unboxes whatever Integer is currently stored under launchMode.
     */
    @SuppressWarnings("unchecked")
    public int getLaunchMode() {
      return (int) arguments.get("launchMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getChannelUrl() {
      return (String) arguments.get("channelUrl");
    }
  }
}
