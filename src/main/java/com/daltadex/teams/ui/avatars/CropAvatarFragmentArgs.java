/*
 * Carries a crop-avatar screen's arguments: a required image Uri, a required avatar type string
 * and an optional space id. Values live in one untyped map keyed by argument name and move between
 * that map and a Bundle or SavedStateHandle. The static readers reject a missing or null required
 * value with IllegalArgumentException and store an absent space id as null, so a parsed instance
 * always holds all three keys. The Builder fills its own map and build copies it, so later Builder
 * changes never reach a built instance.
 */
package com.daltadex.teams.ui.avatars;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class CropAvatarFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast its values back to Uri or String on read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the static readers, which fill the map themselves.
   */
  private CropAvatarFragmentArgs() {}

  private CropAvatarFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the instance does not share its map with the Builder that built it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CropAvatarFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CropAvatarFragmentArgs __result = new CropAvatarFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels stored objects such as the Uri.
    bundle.setClassLoader(CropAvatarFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("imageUri")) {
      Uri imageUri;
      if (Parcelable.class.isAssignableFrom(Uri.class)
          || Serializable.class.isAssignableFrom(Uri.class)) {
        // Read with the untyped get and cast, so a non-Uri value stored under this key throws
        // ClassCastException here.
        imageUri = (Uri) bundle.get("imageUri");
      } else {
        throw new UnsupportedOperationException(
            Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but holds null fails the same way as a missing key, only with a
      // different message.
      if (imageUri == null) {
        throw new IllegalArgumentException(
            "Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("avatarType")) {
      String avatarType;
      avatarType = bundle.getString("avatarType");
      if (avatarType == null) {
        throw new IllegalArgumentException(
            "Argument \"avatarType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("avatarType", avatarType);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"avatarType\" is missing and does not have an android:defaultValue");
    }
    // Optional: a missing key and a stored null both end as a null value under the key, so the key
    // is always present after parsing.
    if (bundle.containsKey("spaceId")) {
      String spaceId;
      spaceId = bundle.getString("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      __result.arguments.put("spaceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CropAvatarFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same rules as fromBundle, except that values come back already typed from the handle and no
    // class loader is set.
    CropAvatarFragmentArgs __result = new CropAvatarFragmentArgs();
    if (savedStateHandle.contains("imageUri")) {
      Uri imageUri;
      imageUri = savedStateHandle.get("imageUri");
      if (imageUri == null) {
        throw new IllegalArgumentException(
            "Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("imageUri", imageUri);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"imageUri\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("avatarType")) {
      String avatarType;
      avatarType = savedStateHandle.get("avatarType");
      if (avatarType == null) {
        throw new IllegalArgumentException(
            "Argument \"avatarType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("avatarType", avatarType);
    } else {
      throw new IllegalArgumentException(
          "Required argument \"avatarType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("spaceId")) {
      String spaceId;
      spaceId = savedStateHandle.get("spaceId");
      __result.arguments.put("spaceId", spaceId);
    } else {
      __result.arguments.put("spaceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Uri getImageUri() {
    return (Uri) arguments.get("imageUri");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAvatarType() {
    return (String) arguments.get("avatarType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSpaceId() {
    // Returns null both when the space id was stored as null and when the key is absent, as after
    // a Builder whose setSpaceId was never called.
    return (String) arguments.get("spaceId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("imageUri")) {
      Uri imageUri = (Uri) arguments.get("imageUri");
      // A null Uri would also take this branch, since Class.cast accepts null.
      if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
        __result.putParcelable("imageUri", (Parcelable) Parcelable.class.cast(imageUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __result.putSerializable("imageUri", (Serializable) Serializable.class.cast(imageUri));
      } else {
        throw new UnsupportedOperationException(
            Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("avatarType")) {
      String avatarType = (String) arguments.get("avatarType");
      __result.putString("avatarType", avatarType);
    }
    if (arguments.containsKey("spaceId")) {
      String spaceId = (String) arguments.get("spaceId");
      __result.putString("spaceId", spaceId);
    } else {
      // A missing space id is written as an explicit null, so reading this Bundle back stores the
      // key with a null value.
      __result.putString("spaceId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("imageUri")) {
      Uri imageUri = (Uri) arguments.get("imageUri");
      if (Parcelable.class.isAssignableFrom(Uri.class) || imageUri == null) {
        __result.set("imageUri", (Parcelable) Parcelable.class.cast(imageUri));
      } else if (Serializable.class.isAssignableFrom(Uri.class)) {
        __result.set("imageUri", (Serializable) Serializable.class.cast(imageUri));
      } else {
        throw new UnsupportedOperationException(
            Uri.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("avatarType")) {
      String avatarType = (String) arguments.get("avatarType");
      __result.set("avatarType", avatarType);
    }
    if (arguments.containsKey("spaceId")) {
      String spaceId = (String) arguments.get("spaceId");
      __result.set("spaceId", spaceId);
    } else {
      // Mirrors toBundle: an absent space id becomes an explicit null entry.
      __result.set("spaceId", null);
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
    CropAvatarFragmentArgs that = (CropAvatarFragmentArgs) object;
    // Key presence is compared as well as values, so two instances with a null space id are
    // unequal if only one stores the key, for example one from fromBundle and one from a Builder
    // that never called setSpaceId.
    if (arguments.containsKey("imageUri") != that.arguments.containsKey("imageUri")) {
      return false;
    }
    if (getImageUri() != null ? !getImageUri().equals(that.getImageUri())
        : that.getImageUri() != null) {
      return false;
    }
    if (arguments.containsKey("avatarType") != that.arguments.containsKey("avatarType")) {
      return false;
    }
    if (getAvatarType() != null ? !getAvatarType().equals(that.getAvatarType())
        : that.getAvatarType() != null) {
      return false;
    }
    if (arguments.containsKey("spaceId") != that.arguments.containsKey("spaceId")) {
      return false;
    }
    if (getSpaceId() != null ? !getSpaceId().equals(that.getSpaceId()) : that.getSpaceId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Expands to 29791 + 961*hash(imageUri) + 31*hash(avatarType) + hash(spaceId), with 0 for a
    // null value; key presence is ignored, so instances that equals separates only by a missing
    // key still share a hash, which the equals contract allows.
    int result = 1;
    result = 31 * result + (getImageUri() != null ? getImageUri().hashCode() : 0);
    result = 31 * result + (getAvatarType() != null ? getAvatarType().hashCode() : 0);
    result = 31 * result + (getSpaceId() != null ? getSpaceId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CropAvatarFragmentArgs{"
        + "imageUri="
        + getImageUri()
        + ", avatarType="
        + getAvatarType()
        + ", spaceId="
        + getSpaceId()
        + "}";
  }

  /**
   * Starts either from the two required values or from a copy of an existing instance's map; each
   * setter overwrites one key and returns this for chaining.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull Uri imageUri, @NonNull String avatarType) {
      // Checks run in order, so when both arguments are null the imageUri message is the one
      // thrown.
      if (imageUri == null) {
        throw new IllegalArgumentException(
            "Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      if (avatarType == null) {
        throw new IllegalArgumentException(
            "Argument \"avatarType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatarType", avatarType);
    }

    public Builder(@NonNull CropAvatarFragmentArgs original) {
      // Copies every key, including whether spaceId is present, so build yields an equal instance
      // until a setter changes something.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public CropAvatarFragmentArgs build() {
      CropAvatarFragmentArgs result = new CropAvatarFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setImageUri(@NonNull Uri imageUri) {
      if (imageUri == null) {
        throw new IllegalArgumentException(
            "Argument \"imageUri\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("imageUri", imageUri);
      return this;
    }

    @NonNull
    public Builder setAvatarType(@NonNull String avatarType) {
      if (avatarType == null) {
        throw new IllegalArgumentException(
            "Argument \"avatarType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("avatarType", avatarType);
      return this;
    }

    @NonNull
    public Builder setSpaceId(@Nullable String spaceId) {
      // Null is stored as a present key, which equals treats differently from never calling this
      // setter.
      this.arguments.put("spaceId", spaceId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Uri getImageUri() {
      return (Uri) arguments.get("imageUri");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAvatarType() {
      return (String) arguments.get("avatarType");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSpaceId() {
      return (String) arguments.get("spaceId");
    }
  }
}
