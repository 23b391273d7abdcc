/*
 * Holds the one required headerTitle argument, an AvailabilityItemType, for the do-not-disturb
 * selector screen. It converts that argument to and from a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read the "headerTitle" key and throw
 * IllegalArgumentException when it is missing or null, and the Builder paths guard against null
 * too. As a result every instance carries a non-null value. toBundle and toSavedStateHandle write
 * it back under the same key. build copies the builder's map into a fresh instance, so later
 * builder setters do not change instances already built.
 */
package com.daltadex.teams.ui.presence.donotdisturb;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AvailabilityItemType;

import java.io.Serializable;
import java.util.HashMap;

public class DoNotDisturbSelectorFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. "headerTitle" is its only key, and equals, hashCode and the
   * getter all read through it.
   */
  private final HashMap arguments = new HashMap();

  private DoNotDisturbSelectorFragmentArgs() {
  }

  private DoNotDisturbSelectorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static DoNotDisturbSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DoNotDisturbSelectorFragmentArgs __result = new DoNotDisturbSelectorFragmentArgs();
    // The bundle is given this class's loader so it can rebuild an app-defined
    // AvailabilityItemType when the value is read.
    bundle.setClassLoader(DoNotDisturbSelectorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("headerTitle")) {
      // A Bundle can only hold the value if the type is Parcelable or Serializable. Otherwise a
      // present key still fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(AvailabilityItemType.class) || Serializable.class.isAssignableFrom(AvailabilityItemType.class)) {
        AvailabilityItemType headerTitle = (AvailabilityItemType) bundle.get("headerTitle");
        if (headerTitle == null) {
          throw new IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("headerTitle", headerTitle);
      } else {
        throw new UnsupportedOperationException(AvailabilityItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DoNotDisturbSelectorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    DoNotDisturbSelectorFragmentArgs __result = new DoNotDisturbSelectorFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and does no Parcelable or Serializable
    // check; the stored object is cast directly.
    if (savedStateHandle.contains("headerTitle")) {
      AvailabilityItemType headerTitle = (AvailabilityItemType) savedStateHandle.get("headerTitle");
      if (headerTitle == null) {
        throw new IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("headerTitle", headerTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public AvailabilityItemType getHeaderTitle() {
    // No null check is needed here, because every way of creating an instance has already ensured
    // the key is present and non-null.
    return (AvailabilityItemType) arguments.get("headerTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("headerTitle")) {
      AvailabilityItemType headerTitle = (AvailabilityItemType) arguments.get("headerTitle");
      // Parcelable is tested first. If AvailabilityItemType is an enum that is not Parcelable, it
      // goes to putSerializable, because every Java enum is Serializable.
      if (Parcelable.class.isAssignableFrom(AvailabilityItemType.class) || headerTitle == null) {
        __result.putParcelable("headerTitle", (Parcelable) Parcelable.class.cast(headerTitle));
      } else if (Serializable.class.isAssignableFrom(AvailabilityItemType.class)) {
        __result.putSerializable("headerTitle", (Serializable) Serializable.class.cast(headerTitle));
      } else {
        throw new UnsupportedOperationException(AvailabilityItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Follows the same branch order as toBundle, but stores the value with SavedStateHandle.set
    // instead of the typed Bundle putters.
    if (arguments.containsKey("headerTitle")) {
      AvailabilityItemType headerTitle = (AvailabilityItemType) arguments.get("headerTitle");
      if (Parcelable.class.isAssignableFrom(AvailabilityItemType.class) || headerTitle == null) {
        __result.set("headerTitle", (Parcelable) Parcelable.class.cast(headerTitle));
      } else if (Serializable.class.isAssignableFrom(AvailabilityItemType.class)) {
        __result.set("headerTitle", (Serializable) Serializable.class.cast(headerTitle));
      } else {
        throw new UnsupportedOperationException(AvailabilityItemType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    DoNotDisturbSelectorFragmentArgs that = (DoNotDisturbSelectorFragmentArgs) object;
    // Key presence is compared first. Because instances always contain the key, in practice this
    // reduces to comparing the values below.
    if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
      return false;
    }
    if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and mixes in the one field. For example, a headerTitle whose hash is 7 gives 31
    // * 1 + 7 = 38.
    result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DoNotDisturbSelectorFragmentArgs{"
        + "headerTitle=" + getHeaderTitle()
        + "}";
  }

  public static final class Builder {
    /**
     * This map is separate from any built instance: build copies its entries, so the builder can
     * be reused after building.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull AvailabilityItemType headerTitle) {
      if (headerTitle == null) {
        throw new IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("headerTitle", headerTitle);
    }

    /**
     * Copies the entries of an existing instance, which are already non-null. The builder starts
     * valid, and the AvailabilityItemType objects themselves are shared, not copied.
     */
    public Builder(
        @NonNull DoNotDisturbSelectorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public DoNotDisturbSelectorFragmentArgs build() {
      DoNotDisturbSelectorFragmentArgs result = new DoNotDisturbSelectorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setHeaderTitle(@NonNull AvailabilityItemType headerTitle) {
      // Uses the same guard as the constructor, so the builder can never hold a null headerTitle
      // that build would pass on.
      if (headerTitle == null) {
        throw new IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("headerTitle", headerTitle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AvailabilityItemType getHeaderTitle() {
      return (AvailabilityItemType) arguments.get("headerTitle");
    }
  }
}
