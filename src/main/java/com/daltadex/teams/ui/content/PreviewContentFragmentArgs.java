/*
 * Carries the single required FilePayload argument of the content preview screen and converts it
 * to and from the two forms the navigation library hands over: a Bundle and a SavedStateHandle.
 * Both fromBundle and fromSavedStateHandle insist that the payload is present and non-null, and
 * otherwise throw. Builder enforces the same rule when callers assemble the arguments themselves.
 * The value lives in a HashMap under the key "previewPayload", and toBundle and toSavedStateHandle
 * write it back under that same key, so readers and writers must agree on that name.
 */
package com.daltadex.teams.ui.content;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PreviewContentFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the raw HashMap holds the payload as an Object and each getter casts
   * it back, which is why the methods suppress unchecked warnings.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PreviewContentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PreviewContentFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later changes to the Builder's
    // map do not reach an instance already built; the payload object itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewContentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PreviewContentFragmentArgs __result = new PreviewContentFragmentArgs();
    // The class loader must be set before bundle.get so a parcelled FilePayload can be rebuilt
    // with the app's classes, which the default loader may not find.
    bundle.setClassLoader(PreviewContentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("previewPayload")) {
      // Chooses the read path by FilePayload's declared type at runtime; if it is neither
      // Parcelable nor Serializable, reading is refused with UnsupportedOperationException rather
      // than returning an object that could not be written back.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || Serializable.class.isAssignableFrom(FilePayload.class)) {
        FilePayload previewPayload = (FilePayload) bundle.get("previewPayload");
        // A key that is present with a null value is rejected just like a missing key.
        if (previewPayload == null) {
          throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("previewPayload", previewPayload);
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PreviewContentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PreviewContentFragmentArgs __result = new PreviewContentFragmentArgs();
    // Unlike fromBundle, no class loader or type check is applied here; the stored value is only
    // cast, so a value of another type fails with ClassCastException.
    if (savedStateHandle.contains("previewPayload")) {
      FilePayload previewPayload = (FilePayload) savedStateHandle.get("previewPayload");
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("previewPayload", previewPayload);
    } else {
      throw new IllegalArgumentException("Required argument \"previewPayload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FilePayload getPreviewPayload() {
    // Holds a value for instances from fromBundle, fromSavedStateHandle or either Builder
    // constructor, since each of those puts the payload, copies it or throws.
    return (FilePayload) arguments.get("previewPayload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      // A null payload takes the Parcelable branch because Class.cast accepts null for any type;
      // otherwise the Parcelable form is preferred over Serializable when FilePayload is both.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.putParcelable("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        __result.putSerializable("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("previewPayload")) {
      FilePayload previewPayload = (FilePayload) arguments.get("previewPayload");
      // Mirrors toBundle's branching so the handle stores the same typed value that a later
      // fromSavedStateHandle cast expects.
      if (Parcelable.class.isAssignableFrom(FilePayload.class) || previewPayload == null) {
        __result.set("previewPayload", (Parcelable) Parcelable.class.cast(previewPayload));
      } else if (Serializable.class.isAssignableFrom(FilePayload.class)) {
        __result.set("previewPayload", (Serializable) Serializable.class.cast(previewPayload));
      } else {
        throw new UnsupportedOperationException(FilePayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked","EqualsReplaceableByObjectsCall"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PreviewContentFragmentArgs that = (PreviewContentFragmentArgs) object;
    // Key presence is compared first, then the payloads via their own equals, so two instances
    // match only if both carry equal payloads.
    if (arguments.containsKey("previewPayload") != that.arguments.containsKey("previewPayload")) {
      return false;
    }
    if (getPreviewPayload() != null ? !getPreviewPayload().equals(that.getPreviewPayload()) : that.getPreviewPayload() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a payload whose hashCode is 5 gives 31 * 1 + 5 = 36; a null payload would give
    // 31.
    result = 31 * result + (getPreviewPayload() != null ? getPreviewPayload().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PreviewContentFragmentArgs{"
        + "previewPayload=" + getPreviewPayload()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FilePayload previewPayload) {
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PreviewContentFragmentArgs original) {
      // Copies the entries from original, so edits made through this Builder leave original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PreviewContentFragmentArgs build() {
      // Hands this Builder's map to the private constructor, which copies it; calling build again
      // after setPreviewPayload yields a second, independent instance.
      PreviewContentFragmentArgs result = new PreviewContentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPreviewPayload(@NonNull FilePayload previewPayload) {
      // Same non-null rule as the constructor, so a Builder never holds a null payload.
      if (previewPayload == null) {
        throw new IllegalArgumentException("Argument \"previewPayload\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("previewPayload", previewPayload);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FilePayload getPreviewPayload() {
      return (FilePayload) arguments.get("previewPayload");
    }
  }
}
