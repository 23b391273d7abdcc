/*
 * Holds the required conversation UUID for the select-group screen in a HashMap keyed by argument
 * name. Both factories throw IllegalArgumentException when the key is missing or holds null, and
 * the Builder refuses null too, so each instance these paths produce has a non-null
 * conversationId. toBundle and toSavedStateHandle write it back under the same key for the
 * matching factory to read.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class SelectGroupFragmentArgs implements NavArgs {
  /**
   * After construction it always contains "conversationId" with a non-null UUID.
   */
  private final HashMap arguments = new HashMap();

  private SelectGroupFragmentArgs() {
  }

  private SelectGroupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Unlike an optional argument, a missing key here is an error and not a null default.
   */
  @SuppressWarnings("unchecked")
  public static SelectGroupFragmentArgs fromBundle(Bundle bundle) {
    SelectGroupFragmentArgs __result = new SelectGroupFragmentArgs();
    // The class loader is set before the get call so the Bundle unmarshals with the app's loader.
    bundle.setClassLoader(SelectGroupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      // Always true for UUID, which is Serializable, so the else branch is not reached.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        __result.arguments.put("conversationId", (UUID) bundle.get("conversationId"));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    // This runs after the put, so a key that is present but holds null passes the containsKey test
    // and is rejected here.
    if (__result.arguments.get("conversationId") == null) {
      throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  /**
   * Applies the same two checks as fromBundle; values are taken from the handle as objects and
   * cast directly.
   */
  @SuppressWarnings("unchecked")
  public static SelectGroupFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    SelectGroupFragmentArgs __result = new SelectGroupFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      __result.arguments.put("conversationId", (UUID) savedStateHandle.get("conversationId"));
    } else {
      throw new IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue");
    }
    if (__result.arguments.get("conversationId") == null) {
      throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
    }
    return __result;
  }

  /**
   * Non-null for every instance produced by the factories or the Builder.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  /**
   * The key is always present with a non-null UUID, so the Serializable branch is the one taken,
   * and there is no branch that writes a null key.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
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

  /**
   * Feeds fromSavedStateHandle by setting the same UUID under the same key on a new handle.
   */
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("conversationId")) {
      UUID conversationId = (UUID) arguments.get("conversationId");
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
    SelectGroupFragmentArgs that = (SelectGroupFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  /**
   * Because the value is never null, this equals 31 + conversationId.hashCode().
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectGroupFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  /**
   * There is no no-argument constructor, so a UUID must be supplied when the Builder is created.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SelectGroupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    /**
     * Copies the staging map into the new instance, so calling setConversationId later does not
     * change args that were already built.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public SelectGroupFragmentArgs build() {
      SelectGroupFragmentArgs result = new SelectGroupFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null so the built args keep a non-null conversationId; returns this for chaining.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
