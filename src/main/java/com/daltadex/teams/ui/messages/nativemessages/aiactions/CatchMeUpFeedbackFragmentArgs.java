package com.daltadex.teams.ui.messages.nativemessages.aiactions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the feedback form on a summary.
 */
public class CatchMeUpFeedbackFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private CatchMeUpFeedbackFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CatchMeUpFeedbackFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatchMeUpFeedbackFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CatchMeUpFeedbackFragmentArgs __result = new CatchMeUpFeedbackFragmentArgs();
    bundle.setClassLoader(CatchMeUpFeedbackFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("entityId")) {
      java.util.UUID entityId;
      entityId = (java.util.UUID) bundle.getSerializable("entityId");
      if (entityId == null) {
          throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityId", entityId);
    } else {
      throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("featureType")) {
      com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType;
      featureType = (com.daltadex.scf.commonhead.models.SummarizerFeatureType) bundle.getSerializable("featureType");
      if (featureType == null) {
          throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureType", featureType);
    } else {
      throw new IllegalArgumentException("Required argument \"featureType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("keepPreviousInput")) {
      boolean keepPreviousInput;
      keepPreviousInput = bundle.getBoolean("keepPreviousInput");
      __result.arguments.put("keepPreviousInput", keepPreviousInput);
    } else {
      __result.arguments.put("keepPreviousInput", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CatchMeUpFeedbackFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CatchMeUpFeedbackFragmentArgs __result = new CatchMeUpFeedbackFragmentArgs();
    if (savedStateHandle.contains("entityId")) {
      java.util.UUID entityId;
      entityId = (java.util.UUID) savedStateHandle.get("entityId");
      if (entityId == null) {
          throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("entityId", entityId);
    } else {
      throw new IllegalArgumentException("Required argument \"entityId\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("featureType")) {
      com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType;
      featureType = (com.daltadex.scf.commonhead.models.SummarizerFeatureType) savedStateHandle.get("featureType");
      if (featureType == null) {
          throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("featureType", featureType);
    } else {
      throw new IllegalArgumentException("Required argument \"featureType\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("keepPreviousInput")) {
      boolean keepPreviousInput;
      keepPreviousInput = (Boolean) savedStateHandle.get("keepPreviousInput");
      __result.arguments.put("keepPreviousInput", keepPreviousInput);
    } else {
      __result.arguments.put("keepPreviousInput", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public java.util.UUID getEntityId() {
    return (java.util.UUID) arguments.get("entityId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public com.daltadex.scf.commonhead.models.SummarizerFeatureType getFeatureType() {
    return (com.daltadex.scf.commonhead.models.SummarizerFeatureType) arguments.get("featureType");
  }

  @SuppressWarnings("unchecked")
  public boolean getKeepPreviousInput() {
    return (Boolean) arguments.get("keepPreviousInput");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("entityId")) {
      java.util.UUID entityId = (java.util.UUID) arguments.get("entityId");
      __result.putSerializable("entityId", entityId);
    }
    if (arguments.containsKey("featureType")) {
      com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType = (com.daltadex.scf.commonhead.models.SummarizerFeatureType) arguments.get("featureType");
      __result.putSerializable("featureType", featureType);
    }
    if (arguments.containsKey("keepPreviousInput")) {
      boolean keepPreviousInput = (Boolean) arguments.get("keepPreviousInput");
      __result.putBoolean("keepPreviousInput", keepPreviousInput);
    } else {
      __result.putBoolean("keepPreviousInput", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("entityId")) {
      __result.set("entityId", arguments.get("entityId"));
    }
    if (arguments.containsKey("featureType")) {
      __result.set("featureType", arguments.get("featureType"));
    }
    if (arguments.containsKey("keepPreviousInput")) {
      __result.set("keepPreviousInput", arguments.get("keepPreviousInput"));
    } else {
      __result.set("keepPreviousInput", false);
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
    CatchMeUpFeedbackFragmentArgs that = (CatchMeUpFeedbackFragmentArgs) object;
    return arguments.equals(that.arguments);
  }

  @Override
  public int hashCode() {
    return arguments.hashCode();
  }

  @Override
  public String toString() {
    return "CatchMeUpFeedbackFragmentArgs{"
        + "entityId=" + getEntityId()
        + ", featureType=" + getFeatureType()
        + ", keepPreviousInput=" + getKeepPreviousInput()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CatchMeUpFeedbackFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull java.util.UUID entityId, @NonNull com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType) {
      if (entityId == null) {
          throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityId", entityId);
      if (featureType == null) {
          throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureType", featureType);
    }

    @NonNull
    public CatchMeUpFeedbackFragmentArgs build() {
      CatchMeUpFeedbackFragmentArgs result = new CatchMeUpFeedbackFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setEntityId(@NonNull java.util.UUID entityId) {
      if (entityId == null) {
          throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityId", entityId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFeatureType(@NonNull com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType) {
      if (featureType == null) {
          throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureType", featureType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setKeepPreviousInput(boolean keepPreviousInput) {
      this.arguments.put("keepPreviousInput", keepPreviousInput);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public java.util.UUID getEntityId() {
      return (java.util.UUID) arguments.get("entityId");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public com.daltadex.scf.commonhead.models.SummarizerFeatureType getFeatureType() {
      return (com.daltadex.scf.commonhead.models.SummarizerFeatureType) arguments.get("featureType");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getKeepPreviousInput() {
      return (Boolean) arguments.get("keepPreviousInput");
    }

  }
}
