package com.daltadex.teams.ui.ecm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Where the file store content screen leads.
 */
public class ECMContentFragmentDirections {
  private ECMContentFragmentDirections() {
  }

  @NonNull
  public static ActionEcmContentFragmentToLinkedFolderConfirmation actionEcmContentFragmentToLinkedFolderConfirmation(@NonNull String conversationId, @NonNull com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata, boolean rackSpaceEnabled) {
    return new ActionEcmContentFragmentToLinkedFolderConfirmation(conversationId, folderMetadata, rackSpaceEnabled);
  }

  @NonNull
  public static ActionEcmContentFragmentToMessageFragment actionEcmContentFragmentToMessageFragment(@NonNull String conversationId) {
    return new ActionEcmContentFragmentToMessageFragment(conversationId);
  }

  public static class ActionEcmContentFragmentToLinkedFolderConfirmation implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEcmContentFragmentToLinkedFolderConfirmation(@NonNull String conversationId, @NonNull com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata, boolean rackSpaceEnabled) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      if (folderMetadata == null) {
          throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folderMetadata", folderMetadata);
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEcmContentFragmentToLinkedFolderConfirmation setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEcmContentFragmentToLinkedFolderConfirmation setFolderMetadata(@NonNull com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata) {
      if (folderMetadata == null) {
          throw new IllegalArgumentException("Argument \"folderMetadata\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folderMetadata", folderMetadata);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEcmContentFragmentToLinkedFolderConfirmation setRackSpaceEnabled(boolean rackSpaceEnabled) {
      this.arguments.put("rackSpaceEnabled", rackSpaceEnabled);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("folderMetadata")) {
        com.daltadex.scf.commonhead.models.ECMFileMetaData folderMetadata = (com.daltadex.scf.commonhead.models.ECMFileMetaData) arguments.get("folderMetadata");
        __result.putParcelable("folderMetadata", folderMetadata);
      }
      if (arguments.containsKey("rackSpaceEnabled")) {
        boolean rackSpaceEnabled = (Boolean) arguments.get("rackSpaceEnabled");
        __result.putBoolean("rackSpaceEnabled", rackSpaceEnabled);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.daltadex.teams.R.id.action_ecmContentFragment_to_linkedFolderConfirmation;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public com.daltadex.scf.commonhead.models.ECMFileMetaData getFolderMetadata() {
      return (com.daltadex.scf.commonhead.models.ECMFileMetaData) arguments.get("folderMetadata");
    }

    @SuppressWarnings("unchecked")
    public boolean getRackSpaceEnabled() {
      return (Boolean) arguments.get("rackSpaceEnabled");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionEcmContentFragmentToLinkedFolderConfirmation that = (ActionEcmContentFragmentToLinkedFolderConfirmation) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionEcmContentFragmentToLinkedFolderConfirmation(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", folderMetadata=" + getFolderMetadata()
          + ", rackSpaceEnabled=" + getRackSpaceEnabled()
          + "}";
    }
  }

  public static class ActionEcmContentFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionEcmContentFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEcmContentFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionEcmContentFragmentToMessageFragment setActivityId(String activityId) {
      this.arguments.put("activityId", activityId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      if (arguments.containsKey("activityId")) {
        String activityId = (String) arguments.get("activityId");
        __result.putString("activityId", activityId);
      } else {
        __result.putString("activityId", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.daltadex.teams.R.id.action_ecmContentFragment_to_messageFragment;
    }

    @SuppressWarnings("unchecked")
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    public String getActivityId() {
      return (String) arguments.get("activityId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionEcmContentFragmentToMessageFragment that = (ActionEcmContentFragmentToMessageFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionEcmContentFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", activityId=" + getActivityId()
          + "}";
    }
  }

}
