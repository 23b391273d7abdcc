/*
 * Supplies directions to a camera screen, which needs a conversation id, and to a photo preview
 * screen, which takes no arguments. The camera direction stores its argument in a private map that
 * getArguments turns into a Bundle, and its equals, hashCode and toString are built on the same
 * getter; the preview direction is just an action id wrapped in ActionOnlyNavDirections.
 */
package com.daltadex.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavCameraDirections {
  /**
   * Private so that the holder is never instantiated and is used only through its static
   * factories.
   */
  private NavCameraDirections() {
  }

  public static ActionToCameraFragment actionToCameraFragment(@NonNull String conversationId) {
    return new ActionToCameraFragment(conversationId);
  }

  public static NavDirections actionToPhotoPreviewFragment() {
    // With no arguments, the library's ActionOnlyNavDirections, which holds only the action id, is
    // enough and no custom class is needed.
    return new ActionOnlyNavDirections(R.id.action_to_photoPreviewFragment);
  }

  @SuppressWarnings("unchecked")
  public static class ActionToCameraFragment implements NavDirections {
    /**
     * The constructor always sets conversationId, so getArguments always writes it into the
     * bundle.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionToCameraFragment(@NonNull String conversationId) {
      // Rejects null at runtime, because the @NonNull annotation alone does not prevent it.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("conversationId", conversationId);
    }

    public ActionToCameraFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The bundle key is the same string as the map key, so the value arrives under
      // "conversationId".
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __outBundle.putString("conversationId", conversationId);
      }
      return __outBundle;
    }

    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionToCameraFragment that = (ActionToCameraFragment) object;
      // Key presence is checked first, then value, then action id, in the same order the other
      // direction classes use.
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
      // Worked example: for conversationId "a", whose hashCode is 97, this step gives 31 * 1 + 97
      // = 128, and the next line gives 128 * 31 + actionId = 3968 + actionId.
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

    @Override
    public int getActionId() {
      return R.id.action_to_cameraFragment;
    }
  }
}
