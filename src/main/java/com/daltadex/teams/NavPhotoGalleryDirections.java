/*
 * Builds the navigation action that opens the photo gallery screen for one conversation. The
 * static factory is the only way to get an action, since both constructors are private. The action
 * keeps conversationId in a map, getArguments copies it into a Bundle under the same key, and
 * getActionId supplies the action id. equals and hashCode use those same two values, so actions
 * built for the same conversation compare equal.
 */
package com.daltadex.teams;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class NavPhotoGalleryDirections {
  private NavPhotoGalleryDirections() {
  }

  @NonNull
  public static ActionToPhotoGalleryFragment actionToPhotoGalleryFragment(
      @NonNull String conversationId) {
    return new ActionToPhotoGalleryFragment(conversationId);
  }

  public static class ActionToPhotoGalleryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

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
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always sets this key and nothing removes it, so in practice the Bundle
      // always carries conversationId.
      if (arguments.containsKey("conversationId")) {
        String conversationId = (String) arguments.get("conversationId");
        __result.putString("conversationId", conversationId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_to_photoGalleryFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
      // Key presence is compared before the value, so a map lacking the key never equals one
      // holding it, even though the getter returns null for the missing key.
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
