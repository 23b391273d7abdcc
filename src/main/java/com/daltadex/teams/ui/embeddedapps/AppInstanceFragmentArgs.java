/*
 * Moves three required screen arguments, a source UUID, an AppExtension and an
 * AppExtensionInstance, between typed getters and either a Bundle or a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read the three keys in a fixed order and throw on the first
 * one that is absent or null, and the Builder enforces the same rule when the values are supplied
 * in code. As a result, every instance built by these paths holds all three keys with non-null
 * values. toBundle and toSavedStateHandle write the map back under the same key names that the
 * from methods read.
 */
package com.daltadex.teams.ui.embeddedapps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtension;
import com.daltadex.scf.commonhead.models.AppExtensionInstance;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AppInstanceFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the keys "sourceId", "appExtension" and
   * "appExtensionInstance" must be spelled identically in every method, because each getter simply
   * casts whatever is stored under its key.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Starts with an empty map, which only the two from methods use before filling in all three keys
   * themselves.
   */
  private AppInstanceFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries into this object's own map, so calling a setter on the
   * Builder after build() does not change an instance that was already built; the values
   * themselves are shared, not copied.
   */
  private AppInstanceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppInstanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppInstanceFragmentArgs __result = new AppInstanceFragmentArgs();
    // Sets the class loader before any get call so the bundle can unmarshal the app's own
    // Parcelable or Serializable classes stored in it.
    bundle.setClassLoader(AppInstanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sourceId")) {
      // UUID implements Serializable, so this test passes and the value is read with bundle.get;
      // if the bundle holds some other type under this key, the cast on the next line throws
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
        UUID sourceId = (UUID) bundle.get("sourceId");
        // A key that is present but mapped to null is reported separately from a missing key, so
        // the two messages tell the two cases apart.
        if (sourceId == null) {
          throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("sourceId", sourceId);
      } else {
        throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    // The keys are checked one after another and the first failure throws, so a bundle that holds
    // only appExtension fails on sourceId and never reaches this check.
    if (bundle.containsKey("appExtension")) {
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || Serializable.class.isAssignableFrom(AppExtension.class)) {
        AppExtension appExtension = (AppExtension) bundle.get("appExtension");
        if (appExtension == null) {
          throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("appExtension", appExtension);
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("appExtensionInstance")) {
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        AppExtensionInstance appExtensionInstance = (AppExtensionInstance) bundle.get("appExtensionInstance");
        if (appExtensionInstance == null) {
          throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("appExtensionInstance", appExtensionInstance);
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"appExtensionInstance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppInstanceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppInstanceFragmentArgs __result = new AppInstanceFragmentArgs();
    // Unlike fromBundle, this path skips the Parcelable/Serializable check and casts the stored
    // value directly, but it applies the same missing and null rules in the same order.
    if (savedStateHandle.contains("sourceId")) {
      UUID sourceId = (UUID) savedStateHandle.get("sourceId");
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("sourceId", sourceId);
    } else {
      throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appExtension")) {
      AppExtension appExtension = (AppExtension) savedStateHandle.get("appExtension");
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtension", appExtension);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtension\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("appExtensionInstance")) {
      AppExtensionInstance appExtensionInstance = (AppExtensionInstance) savedStateHandle.get("appExtensionInstance");
      if (appExtensionInstance == null) {
        throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("appExtensionInstance", appExtensionInstance);
    } else {
      throw new IllegalArgumentException("Required argument \"appExtensionInstance\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Never returns null for an instance built by fromBundle, fromSavedStateHandle or the Builder,
   * because each of those throws before it could leave this key absent or null.
   */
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
  public AppExtensionInstance getAppExtensionInstance() {
    return (AppExtensionInstance) arguments.get("appExtensionInstance");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written, so any absent key would be left out of the bundle
    // rather than being stored as null.
    if (arguments.containsKey("sourceId")) {
      UUID sourceId = (UUID) arguments.get("sourceId");
      // Chooses putParcelable when the class implements Parcelable or the value is null, and
      // otherwise putSerializable; since UUID is not Parcelable, a non-null sourceId goes through
      // putSerializable.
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
      if (Parcelable.class.isAssignableFrom(AppExtension.class) || appExtension == null) {
        __result.putParcelable("appExtension", (Parcelable) Parcelable.class.cast(appExtension));
      } else if (Serializable.class.isAssignableFrom(AppExtension.class)) {
        __result.putSerializable("appExtension", (Serializable) Serializable.class.cast(appExtension));
      } else {
        throw new UnsupportedOperationException(AppExtension.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("appExtensionInstance")) {
      AppExtensionInstance appExtensionInstance = (AppExtensionInstance) arguments.get("appExtensionInstance");
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || appExtensionInstance == null) {
        __result.putParcelable("appExtensionInstance", (Parcelable) Parcelable.class.cast(appExtensionInstance));
      } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        __result.putSerializable("appExtensionInstance", (Serializable) Serializable.class.cast(appExtensionInstance));
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same branching as toBundle, but stores each value with set on a new
    // SavedStateHandle under the same key, so fromSavedStateHandle can read it back.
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
    if (arguments.containsKey("appExtensionInstance")) {
      AppExtensionInstance appExtensionInstance = (AppExtensionInstance) arguments.get("appExtensionInstance");
      if (Parcelable.class.isAssignableFrom(AppExtensionInstance.class) || appExtensionInstance == null) {
        __result.set("appExtensionInstance", (Parcelable) Parcelable.class.cast(appExtensionInstance));
      } else if (Serializable.class.isAssignableFrom(AppExtensionInstance.class)) {
        __result.set("appExtensionInstance", (Serializable) Serializable.class.cast(appExtensionInstance));
      } else {
        throw new UnsupportedOperationException(AppExtensionInstance.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  /**
   * Two objects are equal only if they have the same class, the same set of keys, and null-safe
   * equal values for each key; the key-presence checks keep an absent key distinct from any stored
   * value.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppInstanceFragmentArgs that = (AppInstanceFragmentArgs) object;
    // The key-presence test must come before the value comparison, because a getter returns null
    // both for an absent key and for a stored null.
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
    if (arguments.containsKey("appExtensionInstance") != that.arguments.containsKey("appExtensionInstance")) {
      return false;
    }
    if (getAppExtensionInstance() != null ? !getAppExtensionInstance().equals(that.getAppExtensionInstance()) : that.getAppExtensionInstance() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three value hashes with the usual 31 multiplier; for example, if all three were
   * null the result would be 31 × (31 × (31 × 1 + 0) + 0) + 0 = 29791. Objects that are equal hold
   * equal values, so they always produce the same hash.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getAppExtension() != null ? getAppExtension().hashCode() : 0);
    result = 31 * result + (getAppExtensionInstance() != null ? getAppExtensionInstance().hashCode() : 0);
    return result;
  }

  /**
   * Builds the text through the getters, so each value appears as its own toString output, or as
   * null.
   */
  @Override
  public String toString() {
    return "AppInstanceFragmentArgs{"
        + "sourceId=" + getSourceId()
        + ", appExtension=" + getAppExtension()
        + ", appExtensionInstance=" + getAppExtensionInstance()
        + "}";
  }

  /**
   * Assembles the arguments with its own map, which build() copies, so one Builder can be changed
   * and built again without affecting instances it has already produced.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance so its values can be edited without changing that
     * instance; passing a null original throws NullPointerException when its map is accessed.
     */
    public Builder(AppInstanceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked before it is stored, in the order sourceId, appExtension,
     * appExtensionInstance; if a later one is null the constructor throws, so no partly filled
     * Builder ever escapes.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull UUID sourceId, @NonNull AppExtension appExtension,
        @NonNull AppExtensionInstance appExtensionInstance) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      if (appExtension == null) {
        throw new IllegalArgumentException("Argument \"appExtension\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtension", appExtension);
      if (appExtensionInstance == null) {
        throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtensionInstance", appExtensionInstance);
    }

    @NonNull
    public AppInstanceFragmentArgs build() {
      AppInstanceFragmentArgs result = new AppInstanceFragmentArgs(arguments);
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

    @NonNull
    public Builder setAppExtensionInstance(@NonNull AppExtensionInstance appExtensionInstance) {
      if (appExtensionInstance == null) {
        throw new IllegalArgumentException("Argument \"appExtensionInstance\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("appExtensionInstance", appExtensionInstance);
      return this;
    }

    /**
     * Reads the Builder's current value, which reflects any setter calls made since the Builder
     * was created.
     */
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
    public AppExtensionInstance getAppExtensionInstance() {
      return (AppExtensionInstance) arguments.get("appExtensionInstance");
    }
  }
}
