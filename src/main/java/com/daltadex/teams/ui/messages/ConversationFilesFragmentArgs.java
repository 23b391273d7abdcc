/*
 * Carries the two navigation arguments of a conversation files screen in one untyped HashMap keyed
 * by argument name: a required non-null conversationId and a handleToolbar flag that defaults to
 * true. Instances are read from a Bundle or a SavedStateHandle, or assembled through the nested
 * Builder, and are written back with toBundle or toSavedStateHandle. The readers reject a missing
 * or null conversationId and fill in true when handleToolbar is absent, so an instance they return
 * holds both keys. equals, hashCode and toString all work from the same map through the getters.
 */
package com.daltadex.teams.ui.messages;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConversationFilesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the boolean is stored boxed, and the typed getters cast
   * it on the way out.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unused")
  private ConversationFilesFragmentArgs() {
  }

  /**
   * Copies the given map, so later Builder changes do not reach an instance that has already been
   * built.
   */
  private ConversationFilesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ConversationFilesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConversationFilesFragmentArgs __result = new ConversationFilesFragmentArgs();
    // Sets the class loader before any read, so the Bundle can unparcel its values with this app's
    // classes.
    bundle.setClassLoader(ConversationFilesFragmentArgs.class.getClassLoader());
    // A present key holding null is rejected just like a missing key, so conversationId is never
    // null after a successful read.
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
    // handleToolbar is optional: a missing key falls back to true, while a stored false is kept.
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar;
      handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  public static ConversationFilesFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConversationFilesFragmentArgs __result = new ConversationFilesFragmentArgs();
    // Applies the same checks and defaults as fromBundle, reading from the saved state instead.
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
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar;
      handleToolbar = savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @NonNull
  public String getConversationId() {
    return (String) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHandleToolbar() {
    return (boolean) arguments.get("handleToolbar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // conversationId is written only if its key is present; a Bundle without it would make
    // fromBundle throw.
    if (arguments.containsKey("conversationId")) {
      String conversationId = (String) arguments.get("conversationId");
      __result.putString("conversationId", conversationId);
    }
    // The fallback writes true to match the readers' default, so a round trip through fromBundle
    // yields the same value.
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
  @SuppressWarnings("unchecked")
  @NonNull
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
      __result.set("handleToolbar", true);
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
    ConversationFilesFragmentArgs that = (ConversationFilesFragmentArgs) object;
    // Key presence is compared before values, so an instance missing a key differs from one that
    // holds it.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the fields with the usual multiplier of 31. With conversationId "a" (hash 97) and
    // handleToolbar true, the result is 31*1+97=128, then 31*128+1=3969.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConversationFilesFragmentArgs{"
        + "conversationId=" + getConversationId()
        + ", handleToolbar=" + getHandleToolbar()
        + "}";
  }

  /**
   * Mutable builder over its own map; build copies that map, so one builder can produce several
   * independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull ConversationFilesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The null check catches callers that ignore the NonNull annotation. handleToolbar is left
     * unset here, and toBundle then writes its default of true.
     */
    public Builder(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ConversationFilesFragmentArgs build() {
      ConversationFilesFragmentArgs result = new ConversationFilesFragmentArgs(arguments);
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
    public Builder setHandleToolbar(boolean handleToolbar) {
      // Stored boxed in the map, replacing any earlier value.
      this.arguments.put("handleToolbar", handleToolbar);
      return this;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      return (boolean) arguments.get("handleToolbar");
    }
  }
}
