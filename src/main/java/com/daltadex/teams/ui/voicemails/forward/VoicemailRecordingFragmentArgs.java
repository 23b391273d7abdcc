/*
 * Holds the two required arguments of a voicemail recording destination, a UUID vmId and a
 * VoicemailEditableFor purpose, in a private map keyed by argument name. Instances come from
 * fromBundle or fromSavedStateHandle, which reject a missing or null value with
 * IllegalArgumentException, or from the nested Builder, which rejects null in each constructor and
 * setter. toBundle and toSavedStateHandle write the stored values back under the same keys the
 * readers look for. equals and hashCode go by the stored values, so two instances holding equal
 * ids and purposes compare equal.
 */
package com.daltadex.teams.ui.voicemails.forward;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.VoicemailEditableFor;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class VoicemailRecordingFragmentArgs implements NavArgs {
  /**
   * Filled only by the two factories, the map-copying constructor and Builder; once an instance is
   * returned, no public method changes it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two factories, which then put each value into the map directly after checking it.
   */
  private VoicemailRecordingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private VoicemailRecordingFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so setters called on the Builder afterwards
    // do not change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VoicemailRecordingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VoicemailRecordingFragmentArgs __result = new VoicemailRecordingFragmentArgs();
    // The class loader is set before bundle.get so the Bundle can unmarshal stored values whose
    // classes belong to the app, such as purpose. vmId is read before purpose, so a Bundle missing
    // both fails on vmId.
    bundle.setClassLoader(VoicemailRecordingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vmId")) {
      // UUID implements Serializable, so this check passes and the UnsupportedOperationException
      // branch is not reached for vmId.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID vmId = (UUID) bundle.get("vmId");
        // A key that is present with a null value is rejected just like a missing key, only with a
        // different message.
        if (vmId == null) {
          throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("vmId", vmId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"vmId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("purpose")) {
      // Whether this passes depends on how VoicemailEditableFor is declared; if neither interface
      // applies, reading fails with UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
        VoicemailEditableFor purpose = (VoicemailEditableFor) bundle.get("purpose");
        if (purpose == null) {
          throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("purpose", purpose);
      } else {
        throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VoicemailRecordingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    VoicemailRecordingFragmentArgs __result = new VoicemailRecordingFragmentArgs();
    if (savedStateHandle.contains("vmId")) {
      // Unlike fromBundle, this sets no class loader and skips the interface check; the value is
      // cast to UUID on assignment, so a stored value of another type raises ClassCastException.
      UUID vmId = savedStateHandle.get("vmId");
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("vmId", vmId);
    } else {
      throw new IllegalArgumentException("Required argument \"vmId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("purpose")) {
      VoicemailEditableFor purpose = savedStateHandle.get("purpose");
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("purpose", purpose);
    } else {
      throw new IllegalArgumentException("Required argument \"purpose\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UUID getVmId() {
    // Never null on instances made by the factories or Builder, since each of them rejects null.
    return (UUID) arguments.get("vmId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public VoicemailEditableFor getPurpose() {
    return (VoicemailEditableFor) arguments.get("purpose");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("vmId")) {
      UUID vmId = (UUID) arguments.get("vmId");
      // UUID is not Parcelable, so a non-null vmId takes the Serializable branch; the Parcelable
      // branch runs only for null, where casting null succeeds and stores null under the key.
      if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
        __result.putParcelable("vmId", Parcelable.class.cast(vmId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.putSerializable("vmId", Serializable.class.cast(vmId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("purpose")) {
      VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
      // Same order as for vmId: Parcelable if the type is, otherwise Serializable, otherwise an
      // exception that names the type.
      if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
        __result.putParcelable("purpose", Parcelable.class.cast(purpose));
      } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
        __result.putSerializable("purpose", Serializable.class.cast(purpose));
      } else {
        throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("vmId")) {
      UUID vmId = (UUID) arguments.get("vmId");
      // SavedStateHandle.set is called in both branches, so the cast only decides which type check
      // runs; a non-null value is stored as itself either way.
      if (Parcelable.class.isAssignableFrom(UUID.class) || vmId == null) {
        __result.set("vmId", Parcelable.class.cast(vmId));
      } else if (Serializable.class.isAssignableFrom(UUID.class)) {
        __result.set("vmId", Serializable.class.cast(vmId));
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("purpose")) {
      VoicemailEditableFor purpose = (VoicemailEditableFor) arguments.get("purpose");
      if (Parcelable.class.isAssignableFrom(VoicemailEditableFor.class) || purpose == null) {
        __result.set("purpose", Parcelable.class.cast(purpose));
      } else if (Serializable.class.isAssignableFrom(VoicemailEditableFor.class)) {
        __result.set("purpose", Serializable.class.cast(purpose));
      } else {
        throw new UnsupportedOperationException(VoicemailEditableFor.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    VoicemailRecordingFragmentArgs that = (VoicemailRecordingFragmentArgs) object;
    // Key presence and value are compared for vmId and then for purpose, with a null value on both
    // sides counting as equal.
    if (arguments.containsKey("vmId") != that.arguments.containsKey("vmId")) {
      return false;
    }
    if (getVmId() != null ? !getVmId().equals(that.getVmId()) : that.getVmId() != null) {
      return false;
    }
    if (arguments.containsKey("purpose") != that.arguments.containsKey("purpose")) {
      return false;
    }
    if (getPurpose() != null ? !getPurpose().equals(that.getPurpose()) : that.getPurpose() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked out, result = 31 * (31 * 1 + h(vmId)) + h(purpose) = 961 + 31 * h(vmId) + h(purpose),
    // wrapping on int overflow, where h is 0 for null.
    result = 31 * result + (getVmId() != null ? getVmId().hashCode() : 0);
    result = 31 * result + (getPurpose() != null ? getPurpose().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows both values, so a log line identifies the voicemail and the purpose it was opened for.
    return "VoicemailRecordingFragmentArgs{"
        + "vmId=" + getVmId()
        + ", purpose=" + getPurpose()
        + "}";
  }

  /**
   * Mutable holder of the same two arguments; build() copies its current values, so one Builder
   * can produce several instances with different values.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(VoicemailRecordingFragmentArgs original) {
      // Starts from an existing instance's values; later setters change only this Builder, never
      // the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID vmId, @NonNull VoicemailEditableFor purpose) {
      // vmId is stored before purpose is checked, but a null purpose still throws, so no Builder
      // is returned in that case.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
    }

    @NonNull
    public VoicemailRecordingFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map.
      VoicemailRecordingFragmentArgs result = new VoicemailRecordingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVmId(@NonNull UUID vmId) {
      // On null this throws before storing anything, so the earlier vmId stays in place.
      if (vmId == null) {
        throw new IllegalArgumentException("Argument \"vmId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vmId", vmId);
      return this;
    }

    @NonNull
    public Builder setPurpose(@NonNull VoicemailEditableFor purpose) {
      // Like setVmId, null throws and leaves the previous purpose unchanged.
      if (purpose == null) {
        throw new IllegalArgumentException("Argument \"purpose\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("purpose", purpose);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getVmId() {
      // Reads the Builder's current value, which may differ from any instance already built from
      // it.
      return (UUID) arguments.get("vmId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public VoicemailEditableFor getPurpose() {
      return (VoicemailEditableFor) arguments.get("purpose");
    }
  }
}
