/*
 * Holds the two navigation arguments of the meeting recording destination in one raw HashMap keyed
 * by argument name: an optional String recordingId and a required UUID containerId. Instances come
 * from fromBundle or fromSavedStateHandle, which check and copy the incoming values, or from the
 * nested Builder, which needs containerId up front. toBundle and toSavedStateHandle write the
 * values back under the same keys. The getters, equals, hashCode and toString all read from that
 * map, and no instance changes it after construction.
 */
package com.daltadex.teams.ui.recording;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * A class that knows how to get and set navigation arguments from and on a destination with Safe
 * Args plugin enabled
 */
@SuppressWarnings("unlikely-arg-type")
public class MeetingRecordingFragmentArgs implements NavArgs {
  /**
   * Holds each argument under its name, such as "recordingId". Whether a key is present matters as
   * well as its value, because equals compares key presence.
   */
  private final HashMap arguments = new HashMap();

  private MeetingRecordingFragmentArgs() {}

  private MeetingRecordingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static MeetingRecordingFragmentArgs fromBundle(Bundle bundle) {
    MeetingRecordingFragmentArgs __result = new MeetingRecordingFragmentArgs();
    // Makes the bundle use this class's loader when it unmarshals stored values, which happens
    // before the get calls below read them.
    bundle.setClassLoader(MeetingRecordingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("recordingId")) {
      String recordingId;
      recordingId = bundle.getString("recordingId");
      __result.arguments.put("recordingId", recordingId);
    } else {
      // A missing recordingId is stored as an explicit null key, so the result still holds the
      // key.
      __result.arguments.put("recordingId", null);
    }
    if (bundle.containsKey("containerId")) {
      UUID containerId;
      // UUID implements Serializable, so this check passes and the read below goes ahead.
      if (!Parcelable.class.isAssignableFrom(UUID.class)
          && !Serializable.class.isAssignableFrom(UUID.class)) {
        throw new UnsupportedOperationException(
            UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns Object; a value stored under this key that is not a UUID fails here
      // with ClassCastException.
      containerId = (UUID) bundle.get("containerId");
      if (containerId == null) {
        throw new IllegalArgumentException(
            "Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerId", containerId);
    } else {
      // containerId has no default, so a bundle without it cannot produce an instance.
      throw new IllegalArgumentException(
          "Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static MeetingRecordingFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    MeetingRecordingFragmentArgs __result = new MeetingRecordingFragmentArgs();
    if (savedStateHandle.contains("recordingId")) {
      String recordingId;
      recordingId = (String) savedStateHandle.get("recordingId");
      __result.arguments.put("recordingId", recordingId);
    } else {
      __result.arguments.put("recordingId", null);
    }
    if (savedStateHandle.contains("containerId")) {
      UUID containerId;
      containerId = (UUID) savedStateHandle.get("containerId");
      if (containerId == null) {
        throw new IllegalArgumentException(
            "Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("containerId", containerId);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"containerId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getRecordingId() {
    return (String) arguments.get("recordingId");
  }

  public UUID getContainerId() {
    return (UUID) arguments.get("containerId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An instance built by Builder(UUID) without setRecordingId has no recordingId key, yet this
    // branch still writes a null string, so the bundle always carries the key.
    if (arguments.containsKey("recordingId")) {
      String recordingId;
      recordingId = (String) arguments.get("recordingId");
      __result.putString("recordingId", recordingId);
    } else {
      __result.putString("recordingId", null);
    }
    if (arguments.containsKey("containerId")) {
      UUID containerId;
      containerId = (UUID) arguments.get("containerId");
      // UUID is not Parcelable, so a non-null id takes the putSerializable branch. The Parcelable
      // branch runs only for a null id, and Class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.putParcelable("containerId", (Parcelable) Parcelable.class.cast(containerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("containerId", (Serializable) Serializable.class.cast(containerId));
      } else {
        throw new UnsupportedOperationException(
            UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("recordingId")) {
      String recordingId;
      recordingId = (String) arguments.get("recordingId");
      __result.set("recordingId", recordingId);
    } else {
      __result.set("recordingId", null);
    }
    if (arguments.containsKey("containerId")) {
      UUID containerId;
      containerId = (UUID) arguments.get("containerId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || containerId == null) {
        __result.set("containerId", (Parcelable) Parcelable.class.cast(containerId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("containerId", (Serializable) Serializable.class.cast(containerId));
      } else {
        throw new UnsupportedOperationException(
            UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    MeetingRecordingFragmentArgs that = (MeetingRecordingFragmentArgs) object;
    // Key presence is compared before values. An instance from Builder(UUID) with no
    // setRecordingId call therefore differs from one made by fromBundle without recordingId, even
    // though both getters return null.
    if (arguments.containsKey("recordingId") != that.arguments.containsKey("recordingId")) {
      return false;
    }
    if (getRecordingId() != null ? !getRecordingId().equals(that.getRecordingId()) : that.getRecordingId() != null) {
      return false;
    }
    if (arguments.containsKey("containerId") != that.arguments.containsKey("containerId")) {
      return false;
    }
    if (getContainerId() != null ? !getContainerId().equals(that.getContainerId()) : that.getContainerId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines both values in the usual 31-multiplier way, ignoring key presence; with both values
    // null the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getRecordingId() != null ? getRecordingId().hashCode() : 0);
    result = 31 * result + (getContainerId() != null ? getContainerId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeetingRecordingFragmentArgs{"
        + "recordingId=" + getRecordingId()
        + ", containerId=" + getContainerId()
        + "}";
  }

  /**
   * Builds instances in code. Its map is separate from any built instance, and build() copies it,
   * so later setter calls do not alter instances built earlier.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(MeetingRecordingFragmentArgs original) {
      // Copies every key of original, including a recordingId key whose value is null.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Requires containerId at construction, so every built instance has it; recordingId stays
     * absent until setRecordingId is called.
     */
    public Builder(UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException(
            "Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
    }

    public MeetingRecordingFragmentArgs build() {
      MeetingRecordingFragmentArgs result = new MeetingRecordingFragmentArgs(arguments);
      return result;
    }

    public Builder setRecordingId(String recordingId) {
      // A null recordingId is accepted and stored as a present key, unlike containerId.
      this.arguments.put("recordingId", recordingId);
      return this;
    }

    public Builder setContainerId(UUID containerId) {
      if (containerId == null) {
        throw new IllegalArgumentException(
            "Argument \"containerId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("containerId", containerId);
      return this;
    }

    public String getRecordingId() {
      return (String) arguments.get("recordingId");
    }

    public UUID getContainerId() {
      return (UUID) arguments.get("containerId");
    }
  }
}
