/*
 * Builds the navigation actions that lead to the camera screen and to the photo preview screen.
 * actionToCameraFragment wraps a required conversation id in an ActionToCameraFragment. When
 * getArguments is called, that object copies the id into a Bundle under the key "conversationId".
 * The preview action comes from NavCameraDirections and carries no arguments of its own here.
 */
package com.daltadex.teams.ui.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavCameraDirections;

import java.util.HashMap;

public class BaseCameraFragmentDirections {
  private BaseCameraFragmentDirections() {
  }

  @NonNull

  public static ActionToCameraFragment actionToCameraFragment(

      @NonNull String conversationId) {
    // The constructor is private, so this factory is the only way to obtain the action, and its
    // null check covers every instance.
    return new ActionToCameraFragment(conversationId);
  }

  @NonNull

  public static NavDirections actionToPhotoPreviewFragment() {
    return NavCameraDirections.actionToPhotoPreviewFragment();
  }

  public static class ActionToCameraFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionToCameraFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionToCameraFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override

    public int getActionId() {
      return com.daltadex.teams.R.id.action_to_cameraFragment;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, because both the constructor and the setter store a non-null id
      // before anything else can read the map.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")

    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCameraFragment that = (ActionToCameraFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      // The action is compared by its id and its action id, so two actions built for the same
      // conversation are equal.
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash starts at 1, becomes 31 plus the id's hash, then 31 times that plus the action
      // id. This covers the same fields that equals compares.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToCameraFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
