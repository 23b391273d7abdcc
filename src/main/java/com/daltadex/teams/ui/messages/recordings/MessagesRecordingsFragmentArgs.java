/*
 * Holds the arguments for the recordings screen: a required String conversationId and an optional
 * handleToolbar flag that defaults to true. The static readers fill the private map from a Bundle
 * or a SavedStateHandle, throwing if conversationId is missing or null and storing true when
 * handleToolbar is absent. The writers emit both keys, again substituting true for a missing flag.
 * Builder fills the same map from a conversation id or copies an existing instance, and equals,
 * hashCode and toString all go through the getters.
 */
package com.daltadex.teams.ui.messages.recordings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class MessagesRecordingsFragmentArgs implements NavArgs {
  /**
   * handleToolbar is stored boxed as a Boolean. Both static readers always put it, but
   * Builder(String) leaves it out until setHandleToolbar is called.
   */
  private final HashMap arguments = new HashMap();

  private MessagesRecordingsFragmentArgs() {
  }

  private MessagesRecordingsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static MessagesRecordingsFragmentArgs fromBundle(Bundle bundle) {
    MessagesRecordingsFragmentArgs __result = new MessagesRecordingsFragmentArgs();
    // Sets the class loader before any value is read, as the pins arguments class does.
    bundle.setClassLoader(MessagesRecordingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      String conversationId;
      // getString returns null both for a stored null and for a non-String value under this key,
      // and either case then fails the null check below.
      conversationId = bundle.getString("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar;
      // With the key present, getBoolean returns false for a value of another type, not the
      // declared default of true.
      handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      // A missing flag is stored explicitly as true, so the key is always present after
      // fromBundle.
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MessagesRecordingsFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MessagesRecordingsFragmentArgs __result = new MessagesRecordingsFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      String conversationId;
      // The String type is inferred from the assignment. A stored value of another type fails here
      // with ClassCastException.
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar;
      handleToolbar = savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      // Same explicit default of true as in fromBundle.
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHandleToolbar() {
    Object handleToolbar = arguments.get("handleToolbar");
    // Treats a missing key or a stored null as true, so an instance built by Builder without
    // setHandleToolbar still reports true.
    return handleToolbar == null || (boolean) handleToolbar;
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      // Writes true when the key is absent, so the Bundle always carries an explicit flag, even
      // for Builder-made instances that never set it.
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.set("conversationId", conversationId);
    }
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.set("handleToolbar", handleToolbar);
    } else {
      // Same default of true as in toBundle, keeping the two output forms consistent.
      __result.set("handleToolbar", true);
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
    MessagesRecordingsFragmentArgs that = (MessagesRecordingsFragmentArgs) object;
    // Key presence is compared before value for each argument.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    // Because presence is compared, a Builder-made instance that never set the flag is not equal
    // to one from fromBundle holding true, even though both getters return true.
    if (arguments.containsKey("handleToolbar") != that.arguments.containsKey("handleToolbar")) {
      return false;
    }
    if (getHandleToolbar() != that.getHandleToolbar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    // Example: a null id and a true flag give 31*(31*1+0)+1 = 962. Only getter values feed the
    // hash, so two instances that are unequal by key presence can still share a hash.
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessagesRecordingsFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  /**
   * Mutable helper that gathers arguments before build copies them into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MessagesRecordingsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Only conversationId is stored here. handleToolbar stays absent until setHandleToolbar is
     * called, and reads fall back to true until then.
     */
    public Builder(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MessagesRecordingsFragmentArgs build() {
      MessagesRecordingsFragmentArgs result = new MessagesRecordingsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    public Builder setHandleToolbar(boolean handleToolbar) {
      // A primitive flag needs no null check. It is boxed into the map and replaces any earlier
      // value.
      this.arguments.put("handleToolbar", handleToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      Object handleToolbar = arguments.get("handleToolbar");
      // Same fallback to true as the outer getter.
      return handleToolbar == null || (boolean) handleToolbar;
    }
  }
}
