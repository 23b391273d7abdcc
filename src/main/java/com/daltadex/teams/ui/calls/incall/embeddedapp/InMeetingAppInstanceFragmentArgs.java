/*
 * Holds the arguments for the in-meeting app instance screen: a required UUID sourceId and a
 * required AppExtension. The factory methods read both from a Bundle or a SavedStateHandle and
 * throw IllegalArgumentException when either is missing or null. toBundle and toSavedStateHandle
 * write each value back as a Parcelable or a Serializable, depending on what its declared class
 * implements. The Builder requires both values up front, so every path leaves an instance holding
 * both keys.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class InMeetingAppInstanceFragmentArgs implements NavArgs {
  /**
   * After any factory method or Builder, this map holds both "sourceId" and "appExtension".
   */
  private final HashMap arguments = new HashMap();

  private InMeetingAppInstanceFragmentArgs() {
  }

  private InMeetingAppInstanceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static InMeetingAppInstanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    InMeetingAppInstanceFragmentArgs __result = new InMeetingAppInstanceFragmentArgs();
    // The class loader is set before bundle.get, so values of this app's classes, such as
    // AppExtension, can be unparcelled.
    bundle.setClassLoader(InMeetingAppInstanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sourceId")) {
      UUID sourceId;
      // The test is on the declared class, not on the value. java.util.UUID implements
      // Serializable, so the condition holds and the value is read with get.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        // get returns Object, so a value of another type under this key throws ClassCastException
        // here.
        sourceId = (UUID) bundle.get("sourceId");
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but mapped to null is rejected the same way as a missing key.
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appExtension")) {
      AppExtension appExtension;
      // Whether this passes depends on AppExtension's declared interfaces. If it has neither, the
      // read fails with UnsupportedOperationException before any null check.
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || Serializable.class.isAssignableFrom(AppExtension.class)) {
        appExtension = (AppExtension) bundle.get("appExtension");
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtension", appExtension);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static InMeetingAppInstanceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    InMeetingAppInstanceFragmentArgs __result = new InMeetingAppInstanceFragmentArgs();
    if (savedStateHandle.contains("sourceId")) {
      UUID sourceId;
      // No Parcelable or Serializable test is made on this path. A value of the wrong type fails
      // with ClassCastException at the generic assignment.
      sourceId = savedStateHandle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appExtension")) {
      AppExtension appExtension;
      appExtension = savedStateHandle.get("appExtension");
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtension", appExtension);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getSourceId() {
    return (UUID) arguments.get("sourceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public AppExtension getAppExtension() {
    return (AppExtension) arguments.get("appExtension");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // For each present key, putParcelable is chosen when the class is Parcelable or the value is
    // null; otherwise putSerializable. Trace for sourceId: UUID is not Parcelable and the value is
    // non-null, UUID is Serializable, so putSerializable runs.
    Bundle __result = new Bundle();
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
      // The null case goes to putParcelable because Parcelable.class.cast(null) returns null
      // without throwing.
      if (Parcelable.class.isAssignableFrom(UUID.class) || sourceId == null) {
        __result.putParcelable("sourceId", (Parcelable) Parcelable.class.cast(sourceId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("sourceId", (Serializable) Serializable.class.cast(sourceId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtension")) {
      AppExtension appExtension = (AppExtension) arguments.get("appExtension");
      // Same selection for appExtension. The branch depends on whether AppExtension implements
      // Parcelable, Serializable or neither; neither makes toBundle throw
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
        __result.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
      } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
        __result.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same branch choice and the same exceptions as toBundle, so both output forms agree
    // on which types can be written.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
      if (Parcelable.class.isAssignableFrom(UUID.class) || sourceId == null) {
        __result.set("sourceId", (Parcelable) Parcelable.class.cast(sourceId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("sourceId", (Serializable) Serializable.class.cast(sourceId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtension")) {
      AppExtension appExtension = (AppExtension) arguments.get("appExtension");
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
        __result.set("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
      } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
        __result.set("appExtension", (Serializable) Serializable.class.cast(appExtension));
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    InMeetingAppInstanceFragmentArgs that = (InMeetingAppInstanceFragmentArgs) object;
    // sourceId is compared by UUID.equals, which compares the stored bits. appExtension is
    // compared by AppExtension's own equals.
    if (arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
      return false;
    }
    if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
      return false;
    }
    if (arguments.containsKey("appExtension") != that.arguments.containsKey("appExtension")) {
      return false;
    }
    if (getAppExtension() != null ? !getAppExtension().equals(that.getAppExtension()) : that.getAppExtension() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked form: with hashes s and a, result is 31 * (31 + s) + a, which is 961 + 31s + a.
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getAppExtension() != null ? getAppExtension().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "InMeetingAppInstanceFragmentArgs{"
        + "sourceId=" + getSourceId()
        + ", appExtension=" + getAppExtension()
        + "}";
  }

  /**
   * Both required values are set at construction or copied from an existing instance, so build
   * always yields args holding both keys.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(InMeetingAppInstanceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * sourceId is checked first, so if both values are null the message names sourceId.
     */
    public Builder(@NonNull UUID sourceId, @NonNull AppExtension appExtension) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
    }

    @NonNull
    public InMeetingAppInstanceFragmentArgs build() {
      // The map is copied by the private constructor, so later setter calls on this Builder leave
      // the built instance unchanged.
      InMeetingAppInstanceFragmentArgs result = new InMeetingAppInstanceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSourceId(@NonNull UUID sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    @NonNull
    public Builder setAppExtension(@NonNull AppExtension appExtension) {
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getSourceId() {
      // Reads the Builder's current map, so the result reflects any setter calls made so far.
      return (UUID) arguments.get("sourceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppExtension getAppExtension() {
      return (AppExtension) arguments.get("appExtension");
    }
  }
}
