/*
 * Holds three required navigation arguments, a String title and the UUIDs containerId and
 * conversationId, and converts them between a Bundle, a SavedStateHandle and a typed object. Both
 * from methods check each key in turn, first title, then containerId, then conversationId. Each
 * throws IllegalArgumentException as soon as a key is missing or null. The Builder enforces the
 * same non-null rule in its constructor and setters, so the shown paths create objects that always
 * hold all three non-null values. The to methods write the values back, storing each UUID as a
 * Serializable.
 */
package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingContainerDescriptionFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names title, containerId and conversationId. Values are stored as Object
   * and cast back by each getter.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MeetingContainerDescriptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeetingContainerDescriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MeetingContainerDescriptionFragmentArgs fromBundle(Bundle bundle) {
    MeetingContainerDescriptionFragmentArgs __result = new MeetingContainerDescriptionFragmentArgs();
    // The class loader is set before any value is read, so the serialized UUIDs are resolved
    // against this class's loader when unparcelled.
    bundle.setClassLoader(MeetingContainerDescriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      // Title is checked first, so a bundle missing both title and containerId reports only the
      // title error.
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("containerId")) {
      UUID containerId;
      // UUID implements Serializable, so this condition holds and the value is read with
      // bundle.get. The UnsupportedOperationException branch is kept only for argument types that
      // are neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        // The cast to UUID fails with ClassCastException if another type was stored under this
        // key.
        containerId = (UUID) bundle.get("containerId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("conversationId")) {
      UUID conversationId;
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        conversationId = (UUID) bundle.get("conversationId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
  public static MeetingContainerDescriptionFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MeetingContainerDescriptionFragmentArgs __result = new MeetingContainerDescriptionFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title;
      // The generic get infers String from the assignment, so a value of a different type surfaces
      // as a ClassCastException here rather than as the null check below.
      title = savedStateHandle.get("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("containerId")) {
      UUID containerId;
      // No Parcelable or Serializable test is needed here because SavedStateHandle stores the
      // object itself, and only null and absence are checked.
      containerId = savedStateHandle.get("containerId");
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException("Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("conversationId")) {
      UUID conversationId;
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
  public String getTitle() {
    // Returns null only for an instance missing the key. The from methods and the Builder always
    // store a non-null title.
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  public UUID getContainerId() {
    return (UUID) arguments.get("containerId");
  }

  @SuppressWarnings("unchecked")
  public UUID getConversationId() {
    return (UUID) arguments.get("conversationId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence checks let a partly filled map convert without error, although every instance
    // made by the shown code holds all three keys.
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    }
    if (arguments.containsKey("containerId")) {
      UUID containerId = (UUID) arguments.get("containerId");
      // UUID is not Parcelable, so this branch runs only for a null value. Casting null to
      // Parcelable succeeds and stores null, while a real UUID falls through to putSerializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        // Each UUID is written as a Serializable, which matches the bundle.get read in fromBundle,
        // so a toBundle and fromBundle round trip yields an equal object.
        __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    }
    if (arguments.containsKey("containerId")) {
      UUID containerId = (UUID) arguments.get("containerId");
      // Same branch choice as in toBundle. A non-null UUID reaches the Serializable branch and is
      // set as the object itself.
      if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.set("containerId", (Parcelable) Parcelable.class.cast(containerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("containerId", (Serializable) Serializable.class.cast(containerId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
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
    MeetingContainerDescriptionFragmentArgs that = (MeetingContainerDescriptionFragmentArgs) object;
    // For each argument, key presence is compared first, then the values. The value comparison
    // treats two nulls as equal and never calls equals on null.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    // If this title is null, the objects match only when the other title is also null. Otherwise
    // String.equals decides.
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
      return false;
    }
    if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
      return false;
    }
    if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
      return false;
    }
    if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Combines the three hashes as ((31 + title) * 31 + containerId) * 31 + conversationId, with
    // null counting as 0. Overflow wraps silently in int arithmetic, which is harmless for
    // hashing.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
    result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingContainerDescriptionFragmentArgs{"
        + "title=" + getTitle()
        + ", containerId=" + getContainerId()
        + ", conversationId=" + getConversationId()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing object's values, so a single argument can be changed with a setter
     * and a new object built.
     */
    public Builder(MeetingContainerDescriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String title, @NonNull UUID containerId, @NonNull UUID conversationId) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    public MeetingContainerDescriptionFragmentArgs build() {
      // The private constructor copies this map, so later setter calls on the Builder do not
      // change objects it has already built.
      MeetingContainerDescriptionFragmentArgs result = new MeetingContainerDescriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setContainerId(@NonNull UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException("Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setConversationId(@NonNull UUID conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }
  }
}
