/*
 * Holds the two navigation arguments a meeting overview screen needs, a meeting UUID and a call
 * UUID, and converts them to and from a Bundle or a SavedStateHandle. Values live in a private
 * HashMap under the keys "meetingId" and "callId". fromBundle, fromSavedStateHandle and the
 * Builder each require both ids and reject null, so both getters on an instance return non-null
 * values. Each of them checks meetingId before callId, so when both ids are bad the error names
 * meetingId.
 */
package com.daltadex.teams.ui.meetings.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingOverviewFragmentArgs implements NavArgs {
  /**
   * Holds at most the keys "meetingId" and "callId"; every reader in this class looks values up by
   * these names, so a renamed key must change everywhere it appears.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static factories, which fill both keys before returning or else throw.
   */
  private MeetingOverviewFragmentArgs() {
  }

  /**
   * Copies the Builder's entries so the built instance and the builder don't share a map.
   */
  private MeetingOverviewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MeetingOverviewFragmentArgs fromBundle(Bundle bundle) {
    MeetingOverviewFragmentArgs __result = new MeetingOverviewFragmentArgs();
    // Lets the Bundle resolve stored objects with this app's class loader when it unparcels them.
    bundle.setClassLoader(MeetingOverviewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingId")) {
      // UUID is Serializable, so the value is read; a value of another type makes the cast throw
      // ClassCastException.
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
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    // Reached only after meetingId has passed, so a bundle missing both keys reports the meetingId
    // error first.
    if (bundle.containsKey("callId")) {
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID callId = (UUID) bundle.get("callId");
        if (callId == null) {
          throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("callId", callId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MeetingOverviewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    MeetingOverviewFragmentArgs __result = new MeetingOverviewFragmentArgs();
    // No class loader step here; both keys must be present and non-null, as in fromBundle.
    if (savedStateHandle.contains("meetingId")) {
      UUID meetingId = (UUID) savedStateHandle.get("meetingId");
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("meetingId", meetingId);
    } else {
      throw new IllegalArgumentException("Required argument \"meetingId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("callId")) {
      UUID callId = (UUID) savedStateHandle.get("callId");
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("callId", callId);
    } else {
      throw new IllegalArgumentException("Required argument \"callId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public UUID getMeetingId() {
    return (UUID) arguments.get("meetingId");
  }

  @SuppressWarnings("unchecked")
  public UUID getCallId() {
    return (UUID) arguments.get("callId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingId")) {
      UUID meetingId = (UUID) arguments.get("meetingId");
      // UUID is not Parcelable and the id is never null in an instance, so this goes to
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || meetingId == null) {
        __result.putParcelable("meetingId", (Parcelable) Parcelable.class.cast(meetingId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("meetingId", (Serializable) Serializable.class.cast(meetingId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Written under its own key in the same way, so fromBundle can read both values back from the
    // resulting Bundle.
    if (arguments.containsKey("callId")) {
      UUID callId = (UUID) arguments.get("callId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
        __result.putParcelable("callId", (Parcelable) Parcelable.class.cast(callId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("callId", (Serializable) Serializable.class.cast(callId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: each id is set as a Serializable value, giving a handle that
    // fromSavedStateHandle accepts.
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
    if (arguments.containsKey("callId")) {
      UUID callId = (UUID) arguments.get("callId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || callId == null) {
        __result.set("callId", (Parcelable) Parcelable.class.cast(callId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("callId", (Serializable) Serializable.class.cast(callId));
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
    MeetingOverviewFragmentArgs that = (MeetingOverviewFragmentArgs) object;
    // Presence of each key is compared before its value, so an absent key and a key mapped to null
    // are not treated as equal.
    if (arguments.containsKey("meetingId") != that.arguments.containsKey("meetingId")) {
      return false;
    }
    if (getMeetingId() != null ? !getMeetingId().equals(that.getMeetingId()) : that.getMeetingId() != null) {
      return false;
    }
    if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
      return false;
    }
    // Both ids must match; two args with the same meeting but different calls are unequal.
    if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With meeting hash m and call hash c the result is 31*(31+m)+c; for example m=1 and c=2 give
    // 31*32+2 = 994.
    result = 31 * result + (getMeetingId() != null ? getMeetingId().hashCode() : 0);
    result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingOverviewFragmentArgs{"
        + "meetingId=" + getMeetingId()
        + ", callId=" + getCallId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeetingOverviewFragmentArgs original) {
      // Copies the entries, so setter calls here never change the original instance.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Both ids are required up front; meetingId is checked first, so passing two nulls reports
     * meetingId, and a throw here means no builder is ever returned.
     */
    public Builder(UUID meetingId, UUID callId) {
      if (meetingId == null) {
        throw new IllegalArgumentException("Argument \"meetingId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("meetingId", meetingId);
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    public MeetingOverviewFragmentArgs build() {
      // Each call copies the current map, so setters called afterwards don't change instances
      // already built.
      MeetingOverviewFragmentArgs result = new MeetingOverviewFragmentArgs(arguments);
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
    public Builder setCallId(UUID callId) {
      // Rejects null so built args keep a non-null callId; returning this allows chained setter
      // calls.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public UUID getMeetingId() {
      // Reads the builder's current value, reflecting any setter called since construction.
      return (UUID) arguments.get("meetingId");
    }

    @SuppressWarnings("unchecked")
    public UUID getCallId() {
      return (UUID) arguments.get("callId");
    }
  }
}
