package com.daltadex.teams.ui.messages.spacepolicy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the policy screen of a space.
 */
public class SpacePolicyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SpacePolicyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SpacePolicyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpacePolicyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpacePolicyFragmentArgs __result = new SpacePolicyFragmentArgs();
    bundle.setClassLoader(SpacePolicyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("renderedEntity")) {
      com.daltadex.scf.commonhead.models.RenderedEntity renderedEntity;
      renderedEntity = (com.daltadex.scf.commonhead.models.RenderedEntity) bundle.getParcelable("renderedEntity");
      if (renderedEntity == null) {
          throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renderedEntity", renderedEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"renderedEntity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpacePolicyFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SpacePolicyFragmentArgs __result = new SpacePolicyFragmentArgs();
    if (savedStateHandle.contains("renderedEntity")) {
      com.daltadex.scf.commonhead.models.RenderedEntity renderedEntity;
      renderedEntity = (com.daltadex.scf.commonhead.models.RenderedEntity) savedStateHandle.get("renderedEntity");
      if (renderedEntity == null) {
          throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("renderedEntity", renderedEntity);
    } else {
      throw new IllegalArgumentException("Required argument \"renderedEntity\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.daltadex.scf.commonhead.models.RenderedEntity getRenderedEntity() {
    return (com.daltadex.scf.commonhead.models.RenderedEntity) arguments.get("renderedEntity");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("renderedEntity")) {
      com.daltadex.scf.commonhead.models.RenderedEntity renderedEntity = (com.daltadex.scf.commonhead.models.RenderedEntity) arguments.get("renderedEntity");
      __result.putParcelable("renderedEntity", renderedEntity);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("renderedEntity")) {
      __result.set("renderedEntity", arguments.get("renderedEntity"));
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
    SpacePolicyFragmentArgs that = (SpacePolicyFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "SpacePolicyFragmentArgs{"
        + "renderedEntity=" + getRenderedEntity()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SpacePolicyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull com.daltadex.scf.commonhead.models.RenderedEntity renderedEntity) {
      if (renderedEntity == null) {
          throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("renderedEntity", renderedEntity);
    }

    @NonNull
    public SpacePolicyFragmentArgs build() {
      SpacePolicyFragmentArgs result = new SpacePolicyFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRenderedEntity(@NonNull com.daltadex.scf.commonhead.models.RenderedEntity renderedEntity) {
      if (renderedEntity == null) {
          throw new IllegalArgumentException("Argument \"renderedEntity\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("renderedEntity", renderedEntity);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.scf.commonhead.models.RenderedEntity getRenderedEntity() {
      return (com.daltadex.scf.commonhead.models.RenderedEntity) arguments.get("renderedEntity");
    }

  }
}
