/*
 * Holds the single optional conversation UUID for the create-group screen in a HashMap keyed by
 * argument name. The map is filled from a Bundle, a SavedStateHandle or the nested Builder, and
 * written back out under the same key. Nothing is required, so both factories and the no-argument
 * Builder accept a missing value, and getConversationId then returns null.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class CreateGroupFragmentArgs implements NavArgs {
  /**
   * Holds at most the key "conversationId"; whether the key is present affects equals even when
   * its value is null.
   */
  private final HashMap arguments = new HashMap();

  private CreateGroupFragmentArgs() {
  }

  private CreateGroupFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Never throws for a missing key; absence is recorded as a null entry. The class loader is set
   * first so the Bundle can unmarshal values with the app's loader.
   */
  @SuppressWarnings("unchecked")
  public static CreateGroupFragmentArgs fromBundle(Bundle bundle) {
    CreateGroupFragmentArgs __result = new CreateGroupFragmentArgs();
    bundle.setClassLoader(CreateGroupFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("conversationId")) {
      // Always true for UUID, which is Serializable, so the else branch is not reached.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        __result.arguments.put("conversationId", (UUID) bundle.get("conversationId"));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("conversationId", null);
    }
    return __result;
  }

  /**
   * Reads the value as stored in the handle; a value of another type there throws
   * ClassCastException at the cast.
   */
  @SuppressWarnings("unchecked")
  public static CreateGroupFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    CreateGroupFragmentArgs __result = new CreateGroupFragmentArgs();
    if (savedStateHandle.contains("conversationId")) {
      __result.arguments.put("conversationId", (UUID) savedStateHandle.get("conversationId"));
    } else {
      __result.arguments.put("conversationId", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  /**
   * Because UUID is not Parcelable, a null UUID is written with putParcelable and a non-null one
   * with putSerializable; either way fromBundle reads back null or the same UUID.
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
    } else {
      // The key is written with null even when the map never held it, for example for args from
      // new Builder().build().
      __result.putSerializable("conversationId", null);
    }
    return __result;
  }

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
    } else {
      __result.set("conversationId", null);
    }
    return __result;
  }

  /**
   * Key presence counts: new Builder().build() holds no conversationId key, while fromBundle on an
   * empty Bundle holds it as null, so these two are not equal.
   */
  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CreateGroupFragmentArgs that = (CreateGroupFragmentArgs) object;
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  /**
   * A null conversationId gives 31 * 1 + 0 = 31; otherwise the result is 31 plus the UUID's hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CreateGroupFragmentArgs{"
        + "conversationId=" + getConversationId()
        + "}";
  }

  /**
   * A mutable copy of the arguments; build copies the map again, so later setter calls do not
   * reach instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CreateGroupFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Valid on its own because the only argument is optional; the map stays empty until
     * setConversationId is called.
     */
    public Builder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public CreateGroupFragmentArgs build() {
      CreateGroupFragmentArgs result = new CreateGroupFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@Nullable UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
