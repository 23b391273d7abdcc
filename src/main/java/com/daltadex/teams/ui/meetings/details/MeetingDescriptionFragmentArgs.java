/*
 * Holds the one required argument of the meeting description screen, a UUID under the key
 * "meetingId", and converts it to and from the forms the navigation library passes around. The
 * static readers build an instance from a Bundle or a SavedStateHandle and throw when the key is
 * missing or null. The writers put the id back under the same key. Builder copies an existing
 * instance or starts from a given id, and build copies its map into a new instance.
 */
package com.daltadex.teams.ui.meetings.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingDescriptionFragmentArgs implements NavArgs {
  /**
   * Every public way of creating an instance stores a non-null UUID under "meetingId" before it is
   * returned.
   */
  private final HashMap arguments = new HashMap();

  private MeetingDescriptionFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to the Builder that supplied the map do not alter an
   * instance already built.
   */
  private MeetingDescriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static MeetingDescriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingDescriptionFragmentArgs __result = new MeetingDescriptionFragmentArgs();
    // Sets the loader used to restore stored objects before any value is read, so the UUID can be
    // read back from a bundle that was parceled.
    bundle.setClassLoader(MeetingDescriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingId")) {
      // java.util.UUID implements Serializable, so this test passes and the exception branch is
      // not reached for this type.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID meetingId = (UUID) bundle.get("meetingId");
        if (meetingId == null) {
          throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("meetingId", meetingId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists for meetingId, so a bundle without the key fails here instead of
      // producing an instance with no id.
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static MeetingDescriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingDescriptionFragmentArgs __result = new MeetingDescriptionFragmentArgs();
    // Applies the same presence and non-null rules as fromBundle, without the class loader step.
    if (savedStateHandle.contains("meetingId")) {
      UUID meetingId = (UUID) savedStateHandle.get("meetingId");
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      // UUID is not Parcelable, so a non-null id skips this branch and is written with
      // putSerializable below.
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        // Same branch choice as toBundle, so a non-null id is stored as a Serializable under
        // "meetingId".
        __result.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    MeetingDescriptionFragmentArgs that = (MeetingDescriptionFragmentArgs) object;
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    // Compares the ids with equals, so two instances holding equal UUID values are equal even when
    // they are different objects.
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // An instance whose id hashes to h gives 31 * 1 + h, matching the equality rule above; a
    // missing id contributes 0.
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingDescriptionFragmentArgs{"
        + "meetingId=" + getMeetingId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so editing this builder never changes the original instance.
     */
    public Builder(MeetingDescriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressLint("LambdaLast")
    public Builder(@NonNull UUID meetingId) {
      // The annotation does not stop null at runtime, so the explicit check rejects it at creation
      // rather than when the arguments are read.
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
    }

    @NonNull
    public MeetingDescriptionFragmentArgs build() {
      // Each build call produces an independent copy, so one builder can produce several instances
      // with different ids.
      MeetingDescriptionFragmentArgs result = new MeetingDescriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMeetingId(@NonNull UUID meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @NonNull
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }
  }
}
