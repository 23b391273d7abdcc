/*
 * Holds the link screen's two arguments in one untyped map: a required, non-null conversation UUID
 * and a handleToolbar flag that defaults to true. fromBundle and fromSavedStateHandle validate
 * their input and fill in the default. toBundle and toSavedStateHandle write conversationId when
 * present and always write the flag, again defaulting it to true. Builder creates an instance from
 * a UUID or copies an existing one. equals, hashCode and toString work through the getters.
 */
package com.daltadex.teams.ui.links;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class LinkActivityFragmentArgs implements NavArgs {
  /**
   * Keyed by "conversationId" and "handleToolbar". It is a raw HashMap, so every read casts the
   * value back to its type.
   */
  private final HashMap arguments = new HashMap();

  private LinkActivityFragmentArgs() {}

  /**
   * Copies the builder's map, so later calls on that Builder don't change the built instance.
   */
  private LinkActivityFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LinkActivityFragmentArgs fromBundle(Bundle bundle) {
    LinkActivityFragmentArgs __result = new LinkActivityFragmentArgs();
    // Sets this class's loader on the bundle before reading, so the stored UUID is deserialized
    // with it.
    bundle.setClassLoader(LinkActivityFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      if (Parcelable.class.isAssignableFrom(UUID.class)
          || Serializable.class.isAssignableFrom(UUID.class)) {
        // Uses the untyped get and casts, so a value of another type stored under this key fails
        // here with ClassCastException.
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(
            UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key present with a null value is rejected just like a missing key, keeping
      // conversationId non-null.
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("handleToolbar")) {
      boolean handleToolbar;
      // Bundle.getBoolean returns false if the stored value isn't a boolean.
      handleToolbar = bundle.getBoolean("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      // A missing flag defaults to true; for example, a bundle holding only conversationId yields
      // handleToolbar true.
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LinkActivityFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LinkActivityFragmentArgs __result = new LinkActivityFragmentArgs();
    // Applies the same required-key, non-null and default rules as fromBundle, without the class
    // loader step.
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("handleToolbar")) {
      boolean handleToolbar;
      // If null is stored under this key, unboxing it throws NullPointerException rather than
      // falling back to true.
      handleToolbar = savedStateHandle.get("handleToolbar");
      __result.arguments.put("handleToolbar", handleToolbar);
    } else {
      __result.arguments.put("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public boolean getHandleToolbar() {
    Object handleToolbar = arguments.get("handleToolbar");
    // A missing entry reads as true, matching the default used when parsing.
    return handleToolbar == null ? true : (boolean) handleToolbar;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // UUID isn't Parcelable, so a non-null id takes the Serializable branch; only a null id goes
      // through putParcelable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(
            UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("handleToolbar")) {
      boolean handleToolbar = (boolean) arguments.get("handleToolbar");
      __result.putBoolean("handleToolbar", handleToolbar);
    } else {
      // Always writes the flag, so a round trip through fromBundle yields the same value.
      __result.putBoolean("handleToolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // Same branching as toBundle: a non-null UUID is stored via the Serializable cast.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(
            UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Compares exact classes, so a subclass instance is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LinkActivityFragmentArgs that = (LinkActivityFragmentArgs) object;
    // Key presence is compared before the value, so a map missing handleToolbar differs from one
    // holding true, even though both getters return true.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null
        ? !getConversationId().equals(that.getConversationId())
        : that.getConversationId() != null) {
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
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Combines the same two values that equals compares, so equal instances hash alike. For
    // example, a null id and a true flag give 31 * (31 * 1 + 0) + 1 = 962.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    result = 31 * result + (getHandleToolbar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "LinkActivityFragmentArgs{"
        + "conversationId="
        + getConversationId()
        + ", handleToolbar="
        + getHandleToolbar()
        + "}";
  }

  /**
   * Setters return this so calls can be chained before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LinkActivityFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Stores only conversationId; handleToolbar stays absent until set, and the built instance's
     * getter then reports true.
     */
    public Builder(UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    public LinkActivityFragmentArgs build() {
      LinkActivityFragmentArgs result = new LinkActivityFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setConversationId(UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException(
            "Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setHandleToolbar(boolean handleToolbar) {
      this.arguments.put("handleToolbar", handleToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public boolean getHandleToolbar() {
      // Unlike the args getter, this casts directly. On a builder made from a UUID, calling it
      // before setHandleToolbar unboxes null and throws NullPointerException.
      return (boolean) arguments.get("handleToolbar");
    }
  }
}
