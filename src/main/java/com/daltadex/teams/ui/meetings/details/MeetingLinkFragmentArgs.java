/*
 * Holds the navigation arguments for a screen that needs one meeting UUID, and converts them to
 * and from a Bundle or a SavedStateHandle. Values live in a private HashMap under the key
 * "meetingId". Every way of creating an instance (fromBundle, fromSavedStateHandle, Builder)
 * rejects a missing or null id, so getMeetingId on any instance returns a non-null UUID. The
 * Builder copies the map in and out, so an instance and a builder made from it never share one
 * map.
 */
package com.daltadex.teams.ui.meetings.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingLinkFragmentArgs implements NavArgs {
  /**
   * "meetingId" is the only key ever put here; equals, hashCode, toString and both serializers
   * read it back through this map.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill the empty map before returning or else
   * throw.
   */
  private MeetingLinkFragmentArgs() {
  }

  /**
   * Copies the entries, so later Builder setter calls don't reach an instance already built.
   */
  private MeetingLinkFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MeetingLinkFragmentArgs fromBundle(Bundle bundle) {
    MeetingLinkFragmentArgs __result = new MeetingLinkFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels values, so stored objects resolve to this
    // app's classes.
    bundle.setClassLoader(MeetingLinkFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingId")) {
      // UUID implements Serializable, so this test passes and the stored value is read; the cast
      // throws ClassCastException if the key holds some other type.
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
      // A bundle without the key fails here rather than producing args with a null id.
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MeetingLinkFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MeetingLinkFragmentArgs __result = new MeetingLinkFragmentArgs();
    // Unlike fromBundle, no class loader is set; the same missing-key and null-value rules apply.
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

  @SuppressWarnings("unchecked")
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      // UUID is not Parcelable and the stored id is never null, so any id built by this class
      // falls through to putSerializable below.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same branch choice as toBundle, so the id is stored as a Serializable value.
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.set("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MeetingLinkFragmentArgs that = (MeetingLinkFragmentArgs) object;
    // Key presence is compared before values, so two args differ when only one holds the key, even
    // if both getters return null.
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 gives 31 plus the UUID's hash, so an id whose hashCode is 5 yields 36.
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingLinkFragmentArgs{"
        + "meetingId=" + getMeetingId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeetingLinkFragmentArgs original) {
      // Copies the original's entries, so setters here leave the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(UUID meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
    }

    public MeetingLinkFragmentArgs build() {
      // Each build makes a fresh map copy, so one builder can yield several independent instances.
      MeetingLinkFragmentArgs result = new MeetingLinkFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setMeetingId(UUID meetingId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UUID getMeetingId() {
      return (UUID) arguments.get("meetingId");
    }
  }
}
