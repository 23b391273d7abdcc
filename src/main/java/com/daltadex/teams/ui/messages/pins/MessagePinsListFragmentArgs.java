/*
 * Holds the single required conversationId argument for the pinned-messages list screen and
 * converts it between a Bundle, a SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle read and validate the value into the private map, getConversationId reads
 * it back, and toBundle and toSavedStateHandle write it out again. Builder offers the same
 * map-backed construction, either from a UUID or by copying an existing instance. Both readers
 * throw IllegalArgumentException when the key is absent or its value is null.
 */
package com.daltadex.teams.ui.messages.pins;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MessagePinsListFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. A key exists only once a value has been stored, and equals and the
   * writers test for it with containsKey rather than by checking for a null value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the static readers, which fill the map before returning it.
   */
  private MessagePinsListFragmentArgs() {
  }

  private MessagePinsListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later setConversationId calls on the
    // same Builder do not alter an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  public static MessagePinsListFragmentArgs fromBundle(Bundle bundle) {
    MessagePinsListFragmentArgs __result = new MessagePinsListFragmentArgs();
    // Setting the class loader before reading lets a stored object value be unmarshalled with this
    // app's classes.
    bundle.setClassLoader(MessagePinsListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      // UUID implements Serializable, so this check passes and the throwing else branch is not
      // reached for this type.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        // Reads with the untyped get and casts. A value of another type stored under this key
        // raises ClassCastException here.
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key holding null is rejected just like a missing key, so an instance returned
      // from here holds a non-null UUID.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MessagePinsListFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MessagePinsListFragmentArgs __result = new MessagePinsListFragmentArgs();
    // Same rules as fromBundle, but no class loader or type check is needed because
    // SavedStateHandle hands back the stored object directly.
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
      // The generic get infers UUID from the assignment, so a stored value of a different type
      // fails with ClassCastException at this point.
      conversationId = savedStateHandle.get("conversationId");
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("conversationId", conversationId);
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    // Returns null only if the key is absent, which the readers and both Builder constructors do
    // not allow.
    return (UUID) arguments.get("conversationId");
  }

  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // UUID is not Parcelable, so a non-null id skips this branch and is written with
      // putSerializable below. Only a null value would take this branch.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
      // Same branch choice as toBundle: a non-null UUID is stored through the Serializable branch.
      if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
        __result.set("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("conversationId", (Serializable) Serializable.class.cast(conversationId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    MessagePinsListFragmentArgs that = (MessagePinsListFragmentArgs) object;
    // Presence is compared before value, so an absent key and a key holding null are not treated
    // as equal even though the getter returns null for both.
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a null id gives 31*1+0 = 31. Otherwise the result is 31 plus the UUID's hash,
    // and any int overflow wraps silently.
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MessagePinsListFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  /**
   * Mutable helper for building or copying an instance. The UUID constructor requires
   * conversationId, while the copy constructor inherits the original's value.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MessagePinsListFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public MessagePinsListFragmentArgs build() {
      MessagePinsListFragmentArgs result = new MessagePinsListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setConversationId(UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
