package com.daltadex.teams.ui.messages.nativemessages.aiactions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Where the AI actions lead.
 */
public class AiActionsFragmentDirections {
  private AiActionsFragmentDirections() {
  }

  @NonNull
  public static ActionAiActionsFragmentToCatchMeUpFeedbackFragment actionAiActionsFragmentToCatchMeUpFeedbackFragment(@NonNull java.util.UUID entityId, @NonNull com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType) {
    return new ActionAiActionsFragmentToCatchMeUpFeedbackFragment(entityId, featureType);
  }

  public static class ActionAiActionsFragmentToCatchMeUpFeedbackFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAiActionsFragmentToCatchMeUpFeedbackFragment(@NonNull java.util.UUID entityId, @NonNull com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType) {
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
    @SuppressWarnings("unchecked")
    public ActionAiActionsFragmentToCatchMeUpFeedbackFragment setEntityId(@NonNull java.util.UUID entityId) {
      if (entityId == null) {
          throw new IllegalArgumentException("Argument \"entityId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("entityId", entityId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAiActionsFragmentToCatchMeUpFeedbackFragment setFeatureType(@NonNull com.daltadex.scf.commonhead.models.SummarizerFeatureType featureType) {
      if (featureType == null) {
          throw new IllegalArgumentException("Argument \"featureType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("featureType", featureType);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionAiActionsFragmentToCatchMeUpFeedbackFragment setKeepPreviousInput(boolean keepPreviousInput) {
      this.arguments.put("keepPreviousInput", keepPreviousInput);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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

    @Override
    public int getActionId() {
      return com.daltadex.teams.R.id.action_aiActionsFragment_to_catchMeUpFeedbackFragment;
    }

    @SuppressWarnings("unchecked")
    public java.util.UUID getEntityId() {
      return (java.util.UUID) arguments.get("entityId");
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.scf.commonhead.models.SummarizerFeatureType getFeatureType() {
      return (com.daltadex.scf.commonhead.models.SummarizerFeatureType) arguments.get("featureType");
    }

    @SuppressWarnings("unchecked")
    public boolean getKeepPreviousInput() {
      return (Boolean) arguments.get("keepPreviousInput");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAiActionsFragmentToCatchMeUpFeedbackFragment that = (ActionAiActionsFragmentToCatchMeUpFeedbackFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionAiActionsFragmentToCatchMeUpFeedbackFragment(actionId=" + getActionId() + "){"
          + "entityId=" + getEntityId()
          + ", featureType=" + getFeatureType()
          + ", keepPreviousInput=" + getKeepPreviousInput()
          + "}";
    }
  }

}
