/*
 * Holds the arguments for the meeting-room card screen: a required UUID contactId and an optional,
 * nullable MeetingDetailsContact meetingDetailRoom. Instances are made by reading a Bundle, by
 * reading a SavedStateHandle, or through the nested Builder, and every path stores contactId and
 * rejects a null one. The two read paths also store meetingDetailRoom as null when it is absent.
 * One private map backs every getter and writer, and its keys are the same strings used in the
 * Bundle and the SavedStateHandle. toBundle and toSavedStateHandle write the map back out,
 * choosing a Parcelable or Serializable write from each value's class.
 */
package com.daltadex.teams.ui.meetings.information;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.MeetingDetailsContact;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class MeetingRoomCardFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; it is filled once, by a static reader or by build, and is
   * never changed afterwards.
   */
  private final HashMap arguments = new HashMap();

  private MeetingRoomCardFragmentArgs() {
  }

  /**
   * Copies the entries out of the Builder's map, so later Builder changes do not reach the built
   * object; the values themselves are shared, not copied.
   */
  private MeetingRoomCardFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static MeetingRoomCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingRoomCardFragmentArgs __result = new MeetingRoomCardFragmentArgs();
    // Sets the class loader the Bundle uses to unmarshal app classes such as MeetingDetailsContact
    // when their values are read below.
    bundle.setClassLoader(MeetingRoomCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("meetingDetailRoom")) {
      // The class test runs before the value is read; if MeetingDetailsContact were neither
      // Parcelable nor Serializable the read would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(MeetingDetailsContact.class)
          || Serializable.class.isAssignableFrom(MeetingDetailsContact.class)) {
        // A value of any other type stored under this key makes the cast throw ClassCastException.
        MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact) bundle.get("meetingDetailRoom");
        __result.arguments.put("meetingDetailRoom", meetingDetailRoom);
      } else {
        throw new UnsupportedOperationException(MeetingDetailsContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Storing an explicit null keeps the key in the map, which matters to equals because it
      // compares key presence.
      __result.arguments.put("meetingDetailRoom", null);
    }
    if (bundle.containsKey("contactId")) {
      if (Parcelable.class.isAssignableFrom(UUID.class)
          || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID contactId = (UUID) bundle.get("contactId");
        // A key that is present but holds null is rejected as firmly as a missing key.
        if (contactId == null) {
          throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("contactId", contactId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MeetingRoomCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    MeetingRoomCardFragmentArgs __result = new MeetingRoomCardFragmentArgs();
    // This path reads straight from the SavedStateHandle with no class-loader step and no
    // Parcelable or Serializable test.
    if (savedStateHandle.contains("meetingDetailRoom")) {
      MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact) savedStateHandle.get("meetingDetailRoom");
      __result.arguments.put("meetingDetailRoom", meetingDetailRoom);
    } else {
      __result.arguments.put("meetingDetailRoom", null);
    }
    if (savedStateHandle.contains("contactId")) {
      UUID contactId = (UUID) savedStateHandle.get("contactId");
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contactId", contactId);
    } else {
      throw new IllegalArgumentException("Required argument \"contactId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public MeetingDetailsContact getMeetingDetailRoom() {
    return (MeetingDetailsContact) arguments.get("meetingDetailRoom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getContactId() {
    // Non-null for every instance, since each way of making one either reads and checks contactId
    // or starts from a Builder that already holds it.
    return (UUID) arguments.get("contactId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("meetingDetailRoom")) {
      MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact) arguments.get("meetingDetailRoom");
      // A null value takes the putParcelable branch with null; a non-null value is written as
      // Parcelable if its class implements that, otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(MeetingDetailsContact.class) || meetingDetailRoom == null) {
        __result.putParcelable("meetingDetailRoom", Parcelable.class.cast(meetingDetailRoom));
      } else if (Serializable.class.isAssignableFrom(MeetingDetailsContact.class)) {
        __result.putSerializable("meetingDetailRoom", Serializable.class.cast(meetingDetailRoom));
      } else {
        throw new UnsupportedOperationException(MeetingDetailsContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key still gets written as null, so the Bundle always has a meetingDetailRoom
      // entry; this happens for a Builder that never called setMeetingDetailRoom.
      __result.putSerializable("meetingDetailRoom", null);
    }
    if (arguments.containsKey("contactId")) {
      UUID contactId = (UUID) arguments.get("contactId");
      // UUID is Serializable, not Parcelable, so a non-null contactId ends up in putSerializable.
      if (Parcelable.class.isAssignableFrom(UUID.class) || contactId == null) {
        __result.putParcelable("contactId", Parcelable.class.cast(contactId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("contactId", Serializable.class.cast(contactId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same per-value choices as toBundle, but stores into a new SavedStateHandle with
    // set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("meetingDetailRoom")) {
      MeetingDetailsContact meetingDetailRoom = (MeetingDetailsContact) arguments.get("meetingDetailRoom");
      if (Parcelable.class.isAssignableFrom(MeetingDetailsContact.class) || meetingDetailRoom == null) {
        __result.set("meetingDetailRoom", Parcelable.class.cast(meetingDetailRoom));
      } else if (Serializable.class.isAssignableFrom(MeetingDetailsContact.class)) {
        __result.set("meetingDetailRoom", Serializable.class.cast(meetingDetailRoom));
      } else {
        throw new UnsupportedOperationException(MeetingDetailsContact.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // As in toBundle, an absent value is stored as null under its key.
      __result.set("meetingDetailRoom", null);
    }
    if (arguments.containsKey("contactId")) {
      UUID contactId = (UUID) arguments.get("contactId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || contactId == null) {
        __result.set("contactId", Parcelable.class.cast(contactId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("contactId", Serializable.class.cast(contactId));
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
    MeetingRoomCardFragmentArgs that = (MeetingRoomCardFragmentArgs) object;
    // Example: args built from new Builder(id) alone lack the meetingDetailRoom key, while
    // fromBundle on a Bundle holding only contactId stores it as null, so the two are not equal
    // even though both getters return null.
    if (arguments.containsKey("meetingDetailRoom") != that.arguments.containsKey("meetingDetailRoom")) {
      return false;
    }
    if (getMeetingDetailRoom() != null ? !getMeetingDetailRoom().equals(that.getMeetingDetailRoom()) : that.getMeetingDetailRoom() != null) {
      return false;
    }
    if (arguments.containsKey("contactId") != that.arguments.containsKey("contactId")) {
      return false;
    }
    if (getContactId() != null ? !getContactId().equals(that.getContactId()) : that.getContactId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Unlike the navigation actions, no action id is mixed in; only the two argument values count.
    result = 31 * result + (getMeetingDetailRoom() != null ? getMeetingDetailRoom().hashCode() : 0);
    result = 31 * result + (getContactId() != null ? getContactId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingRoomCardFragmentArgs{"
        + "meetingDetailRoom=" + getMeetingDetailRoom()
        + ", contactId=" + getContactId()
        + "}";
  }

  /**
   * Starts either from a copy of existing args or from a required contactId, then lets either
   * value be replaced before build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeetingRoomCardFragmentArgs original) {
      // putAll copies the entries, so Builder setters do not change the original args.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
    }

    @NonNull
    public MeetingRoomCardFragmentArgs build() {
      // Because the constructor copies the map, the Builder can keep being changed and built again
      // without altering earlier results.
      MeetingRoomCardFragmentArgs result = new MeetingRoomCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMeetingDetailRoom(@Nullable MeetingDetailsContact meetingDetailRoom) {
      // No null check here: null is a valid value and still puts the key into the map.
      this.arguments.put("meetingDetailRoom", meetingDetailRoom);
      return this;
    }

    @NonNull
    public Builder setContactId(@NonNull UUID contactId) {
      if (contactId == null) {
        throw new IllegalArgumentException("Argument \"contactId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contactId", contactId);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public MeetingDetailsContact getMeetingDetailRoom() {
      return (MeetingDetailsContact) arguments.get("meetingDetailRoom");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getContactId() {
      return (UUID) arguments.get("contactId");
    }
  }
}
