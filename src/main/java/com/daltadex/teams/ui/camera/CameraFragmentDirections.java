/*
 * Builds the navigation actions available from the camera screen. These are a plain return to the
 * message screen, an action to the photo gallery that carries a conversation id, and the camera
 * and photo preview actions. NavCameraDirections builds the camera and photo preview actions and
 * this class only passes them on. ActionToPhotoGalleryFragment keeps its id in a HashMap and
 * writes it into a Bundle under "conversationId" when getArguments is called.
 */
package com.daltadex.teams.ui.camera;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.NavCameraDirections;
import com.daltadex.teams.R;

import java.util.HashMap;

public class CameraFragmentDirections {
  private CameraFragmentDirections() {
  }

  @NonNull

  public static NavDirections cameraFragmentToMessageFragment() {
    // Holds only an action id, so the message screen is reached with no arguments from this
    // action.
    return new ActionOnlyNavDirections(R.id.cameraFragmentToMessageFragment);
  }

  @NonNull

  public static ActionToPhotoGalleryFragment actionToPhotoGalleryFragment(

      @NonNull String conversationId) {
    return new ActionToPhotoGalleryFragment(conversationId);
  }

  @NonNull

  public static NavCameraDirections.ActionToCameraFragment actionToCameraFragment(

      @NonNull String conversationId) {
    // The return type is the NavCameraDirections action class, not a nested class of this file, so
    // callers get whatever that class builds for the same conversation id.
    return NavCameraDirections.actionToCameraFragment(conversationId);
  }

  @NonNull

  public static NavDirections actionToPhotoPreviewFragment() {
    return NavCameraDirections.actionToPhotoPreviewFragment();
  }

  public static class ActionToPhotoGalleryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private and rejects null, so each gallery action made through the factory
     * holds a non-null id.
     */
    private ActionToPhotoGalleryFragment(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    public ActionToPhotoGalleryFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @Override

    public int getActionId() {
      return R.id.action_to_photoGalleryFragment;
    }

    @Override

    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present after construction, because the setter also refuses null.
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
      ActionToPhotoGalleryFragment that = (ActionToPhotoGalleryFragment) object;
      // Presence is checked before value so that an unset key and a key holding null are not
      // treated alike. With null already refused, this reduces to comparing the ids and action
      // ids.
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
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
      // For example, the result is 31 * (31 + id hash) + action id, so equal ids on the same
      // action give equal hashes.
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionToPhotoGalleryFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + "}";
    }
  }
}
