/*
 * Holds the whiteboard list screen's three navigation arguments in an untyped map and converts
 * them to and from a Bundle or a SavedStateHandle. conversationId and callId are required and
 * non-null, checked in that order, and any failure throws an IllegalArgumentException.
 * handleToolbar is an optional boolean that defaults to true. toBundle and toSavedStateHandle
 * write the same keys and reapply that default, so they round-trip with the factory methods.
 * Builder collects values in its own map, and build copies it into a new instance.
 */
package com.daltadex.teams.ui.whiteboard;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WhiteboardListFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with Object values, so each getter casts. After either factory method
   * returns, all three keys are present.
   */
  private final HashMap arguments = new HashMap();

  private WhiteboardListFragmentArgs() {
  }

  /**
   * Only Builder.build reaches this private constructor. Copying the map keeps the new instance
   * separate from the builder.
   */
  @SuppressWarnings("unchecked")
  private WhiteboardListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WhiteboardListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WhiteboardListFragmentArgs __result = new WhiteboardListFragmentArgs();
    // The app's class loader is set before reading, so any values the Bundle unparcels are
    // resolved against the app's own classes.
    bundle.setClassLoader(WhiteboardListFragmentArgs.class.getClassLoader());
    // A missing key and a null value throw with different messages, and the first failing argument
    // stops the parse.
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
    // An absent key yields true. A key that holds a non-boolean value reads as false, because
    // getBoolean returns its default in that case.
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar;
      handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WhiteboardListFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows fromBundle step for step, reading typed values from the handle through generic get
    // calls.
    WhiteboardListFragmentArgs __result = new WhiteboardListFragmentArgs();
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
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar;
      // The generic get is unboxed into a primitive boolean. A stored value of another type fails
      // here with a cast error.
      handleToolbar = savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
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

  /**
   * Unboxes the Boolean stored under handleToolbar. The default of true exists only because the
   * factories insert it.
   */
  @SuppressWarnings("unchecked")
  public boolean getHandleToolbar() {
    return (boolean) arguments.get("handleToolbar");
  }

  /**
   * The required ids are written only when present. handleToolbar is always written, falling back
   * to true, so fromBundle on the result restores an equal instance.
   */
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
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  /**
   * Uses the same keys and default as toBundle, so fromSavedStateHandle can read the handle back.
   */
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
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.set("handleToolbar", handleToolbar);
    } else {
      __result.set("handleToolbar", true);
    }
    return __result;
  }

  /**
   * Compares each key's presence in both maps and then its value, in the order conversationId,
   * callId, handleToolbar.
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
    WhiteboardListFragmentArgs that = (WhiteboardListFragmentArgs) object;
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
    if (arguments.containsKey("handleToolbar") != that.arguments.containsKey("handleToolbar")) {
      return false;
    }
    if (getHandleToolbar() != that.getHandleToolbar()) {
      return false;
    }
    return true;
  }

  /**
   * Multiplies by 31 in the same order as equals. Null strings count as 0, and true and false
   * contribute 1 and 0. For example, with both ids null and handleToolbar true, the result is 1,
   * then 31, then 961, then 29792.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WhiteboardListFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", callId=" + getCallId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  /**
   * Created from either a copy of an existing instance's map or the two required ids.
   * handleToolbar stays absent until setHandleToolbar is called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(WhiteboardListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * conversationId is checked and stored before callId, so a null callId throws after
     * conversationId is already in the map. The builder is then never returned.
     */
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

    /**
     * The constructor copies the builder's current map, so built instances stay fixed while the
     * builder is reused.
     */
    @NonNull
    public WhiteboardListFragmentArgs build() {
      WhiteboardListFragmentArgs result = new WhiteboardListFragmentArgs(arguments);
      return result;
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
     * Both boolean values are accepted. No null check is needed for a primitive.
     */
    @NonNull
    public Builder setHandleToolbar(boolean handleToolbar) {
      this.arguments.put("handleToolbar", handleToolbar);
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

    /**
     * Unboxes whatever Boolean is currently stored under handleToolbar.
     */
    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      return (boolean) arguments.get("handleToolbar");
    }
  }
}
