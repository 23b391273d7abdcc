/*
 * Holds the two required navigation arguments of the app-picker screen, a UUID source id and an
 * AppExtensionPoint, in a map keyed by argument name. Instances are created by reading a Bundle or
 * SavedStateHandle, or through Builder. Each of these paths rejects a missing or null value with
 * IllegalArgumentException, so both getters return non-null. toBundle and toSavedStateHandle write
 * the same keys back, which lets fromBundle and fromSavedStateHandle read them again. equals,
 * hashCode and toString all work from the same two values.
 */
package com.daltadex.teams.ui.embeddedapps;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.AppExtensionPoint;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

public class AppPickerJourneyFragmentArgs implements NavArgs {
  /**
   * The raw map is keyed by the strings "sourceId" and "extensionPoint"; the getters cast its
   * values back to their types.
   */
  private final HashMap arguments = new HashMap();

  private AppPickerJourneyFragmentArgs() {
  }

  /**
   * putAll copies the entries into this object's own map, so later Builder setter calls do not
   * change an Args object that was already built.
   */
  private AppPickerJourneyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Reads sourceId first and then extensionPoint, and throws on the first one that is missing or
   * null. The check order decides which error message a caller sees.
   */
  @NonNull
  public static AppPickerJourneyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AppPickerJourneyFragmentArgs __result = new AppPickerJourneyFragmentArgs();
    // Setting the class loader lets Bundle.get unmarshal the app's own classes, such as
    // AppExtensionPoint, instead of failing to find them.
    bundle.setClassLoader(AppPickerJourneyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sourceId")) {
        // java.util.UUID implements Serializable, so for sourceId this guard never throws.
        if (!Parcelable.class.isAssignableFrom(UUID.class) && !Serializable.class.isAssignableFrom(UUID.class)) {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // Bundle.get returns Object, so a value of another type stored under this key fails
            // here with ClassCastException.
            UUID sourceId = (UUID) bundle.get("sourceId");
            if (sourceId == null) {
                throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("sourceId", sourceId);
            }
        }
    } else {
        throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("extensionPoint")) {
        // Whether this guard can throw depends on how AppExtensionPoint is declared, since the
        // check is made on its class at run time.
        if (!Parcelable.class.isAssignableFrom(AppExtensionPoint.class) && !Serializable.class.isAssignableFrom(AppExtensionPoint.class)) {
            throw new UnsupportedOperationException(AppExtensionPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            AppExtensionPoint extensionPoint = (AppExtensionPoint) bundle.get("extensionPoint");
            if (extensionPoint == null) {
                throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("extensionPoint", extensionPoint);
            }
        }
    } else {
        throw new IllegalArgumentException("Required argument \"extensionPoint\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * SavedStateHandle keeps values as objects, so there is no class-loader or
   * Parcelable/Serializable step here. Only presence and non-null are checked, in the same order
   * as fromBundle.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public static AppPickerJourneyFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AppPickerJourneyFragmentArgs __result = new AppPickerJourneyFragmentArgs();
    if (savedStateHandle.contains("sourceId")) {
        UUID sourceId = (UUID) savedStateHandle.get("sourceId");
        if (sourceId == null) {
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        } else {
            __result.arguments.put("sourceId", sourceId);
        }
    } else {
        throw new IllegalArgumentException("Required argument \"sourceId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("extensionPoint")) {
        AppExtensionPoint extensionPoint = (AppExtensionPoint) savedStateHandle.get("extensionPoint");
        if (extensionPoint == null) {
            throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
        } else {
            __result.arguments.put("extensionPoint", extensionPoint);
        }
    } else {
        throw new IllegalArgumentException("Required argument \"extensionPoint\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public UUID getSourceId() {
    return (UUID) arguments.get("sourceId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public AppExtensionPoint getExtensionPoint() {
    return (AppExtensionPoint) arguments.get("extensionPoint");
  }

  /**
   * Chooses how to store each value by its declared type. UUID is not Parcelable, so a non-null
   * sourceId fails the first test and is stored with putSerializable. A null value would take the
   * putParcelable branch, because Class.cast(null) returns null without throwing.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sourceId")) {
        UUID sourceId = (UUID) arguments.get("sourceId");
        // The null check comes first so a null still gets stored under its key instead of reaching
        // the UnsupportedOperationException branch.
        if (Parcelable.class.isAssignableFrom(UUID.class) || sourceId == null) {
            __result.putParcelable("sourceId", (Parcelable) Parcelable.class.cast(sourceId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
            __result.putSerializable("sourceId", (Serializable) Serializable.class.cast(sourceId));
        } else {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    if (arguments.containsKey("extensionPoint")) {
        AppExtensionPoint extensionPoint = (AppExtensionPoint) arguments.get("extensionPoint");
        if (Parcelable.class.isAssignableFrom(AppExtensionPoint.class) || extensionPoint == null) {
            __result.putParcelable("extensionPoint", (Parcelable) Parcelable.class.cast(extensionPoint));
        } else if (Serializable.class.isAssignableFrom(AppExtensionPoint.class)) {
            __result.putSerializable("extensionPoint", (Serializable) Serializable.class.cast(extensionPoint));
        } else {
            throw new UnsupportedOperationException(AppExtensionPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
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
    if (arguments.containsKey("extensionPoint")) {
        AppExtensionPoint extensionPoint = (AppExtensionPoint) arguments.get("extensionPoint");
        if (Parcelable.class.isAssignableFrom(AppExtensionPoint.class) || extensionPoint == null) {
            __result.set("extensionPoint", (Parcelable) Parcelable.class.cast(extensionPoint));
        } else if (Serializable.class.isAssignableFrom(AppExtensionPoint.class)) {
            __result.set("extensionPoint", (Serializable) Serializable.class.cast(extensionPoint));
        } else {
            throw new UnsupportedOperationException(AppExtensionPoint.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }
    return __result;
  }

  /**
   * Compares whether each key is present, then compares the values with null-safe equals. Two
   * instances built from the same sourceId and extensionPoint are equal even if they were created
   * by different paths.
   */
  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppPickerJourneyFragmentArgs that = (AppPickerJourneyFragmentArgs) object;
    if (arguments.containsKey("sourceId") != that.arguments.containsKey("sourceId")) {
        return false;
    }
    if (getSourceId() != null ? !getSourceId().equals(that.getSourceId()) : that.getSourceId() != null) {
        return false;
    }
    if (arguments.containsKey("extensionPoint") != that.arguments.containsKey("extensionPoint")) {
        return false;
    }
    if (getExtensionPoint() != null ? !getExtensionPoint().equals(that.getExtensionPoint()) : that.getExtensionPoint() != null) {
        return false;
    }
    return true;
  }

  /**
   * Uses the same two values as equals, so equal instances hash alike. For example, if both values
   * were null, the result would be 31 * (31 * 1 + 0) + 0 = 961.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSourceId() != null ? getSourceId().hashCode() : 0);
    result = 31 * result + (getExtensionPoint() != null ? getExtensionPoint().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "AppPickerJourneyFragmentArgs{"
        + "sourceId=" + getSourceId()
        + ", extensionPoint=" + getExtensionPoint()
        + "}";
  }

  /**
   * Keeps its own mutable map. The setters change that map, and build copies it into a new Args,
   * so one Builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry from an existing Args. Passing null fails with NullPointerException when
     * original.arguments is read.
     */
    public Builder(AppPickerJourneyFragmentArgs original) {
        this.arguments.putAll(original.arguments);
    }

    /**
     * sourceId is validated and stored before extensionPoint is checked. A null extensionPoint
     * still throws, so no half-filled Builder ever reaches the caller.
     */
    public Builder(@NonNull UUID sourceId, @NonNull AppExtensionPoint extensionPoint) {
        if (sourceId == null) {
            throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("sourceId", sourceId);
            if (extensionPoint == null) {
                throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("extensionPoint", extensionPoint);
            }
        }
    }

    @NonNull
    public AppPickerJourneyFragmentArgs build() {
      AppPickerJourneyFragmentArgs result = new AppPickerJourneyFragmentArgs(arguments);
      return result;
    }

    /**
     * Rejects null so the non-null contract of getSourceId holds after build. Returns this so
     * calls can be chained.
     */
    @NonNull
    public Builder setSourceId(@NonNull UUID sourceId) {
      if (sourceId == null) {
        throw new IllegalArgumentException("Argument \"sourceId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("sourceId", sourceId);
      return this;
    }

    /**
     * Same contract as setSourceId: null is rejected with IllegalArgumentException, and the
     * builder is returned for chaining.
     */
    @NonNull
    public Builder setExtensionPoint(@NonNull AppExtensionPoint extensionPoint) {
      if (extensionPoint == null) {
        throw new IllegalArgumentException("Argument \"extensionPoint\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("extensionPoint", extensionPoint);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UUID getSourceId() {
      return (UUID) arguments.get("sourceId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public AppExtensionPoint getExtensionPoint() {
      return (AppExtensionPoint) arguments.get("extensionPoint");
    }
  }
}
