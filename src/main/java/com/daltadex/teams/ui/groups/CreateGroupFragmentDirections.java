/*
 * Describes the navigation action from the create-group screen to the add-spaces screen. The
 * static factory takes the required group name and returns an action object. On that object
 * callers can replace the name and add an optional conversation UUID, then hand it to navigation,
 * which reads the destination from getActionId and the values from getArguments.
 */
package com.daltadex.teams.ui.groups;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Holds only the static factory; the private constructor prevents instances.
 */
public class CreateGroupFragmentDirections {
  private CreateGroupFragmentDirections() {
  }

  /**
   * A null group name is rejected by the action's constructor with IllegalArgumentException.
   */
  @NonNull
  public static ActionCreateGroupFragmentToAddSpacesToGroupFragment actionCreateGroupFragmentToAddSpacesToGroupFragment(
      @NonNull String groupName) {
    return new ActionCreateGroupFragmentToAddSpacesToGroupFragment(groupName);
  }

  public static class ActionCreateGroupFragmentToAddSpacesToGroupFragment implements NavDirections {
    /**
     * "groupName" is present from construction on; "conversationId" is present only after
     * setConversationId has been called.
     */
    private final HashMap arguments = new HashMap();

    private ActionCreateGroupFragmentToAddSpacesToGroupFragment(@NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
    }

    /**
     * Returns this so setters can be chained; null is rejected the same way as in the constructor.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateGroupFragmentToAddSpacesToGroupFragment setGroupName(@NonNull String groupName) {
      if (groupName == null) {
        throw new IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupName", groupName);
      return this;
    }

    /**
     * Null is accepted and still adds the key, which equals then takes into account.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateGroupFragmentToAddSpacesToGroupFragment setConversationId(
        @Nullable UUID conversationId) {
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    /**
     * Builds a new Bundle on each call, with groupName stored through putString. Because UUID is
     * not Parcelable, a non-null conversationId goes through putSerializable and a null one
     * through putParcelable.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupName")) {
        String groupName = (String) arguments.get("groupName");
        __result.putString("groupName", groupName);
      }
      if (arguments.containsKey("conversationId")) {
        UUID conversationId = (UUID) arguments.get("conversationId");
        if (Parcelable.class.isAssignableFrom(UUID.class) || conversationId == null) {
          __result.putParcelable("conversationId", (Parcelable) Parcelable.class.cast(conversationId));
        } else if (Serializable.class.isAssignableFrom(UUID.class)) {
          __result.putSerializable("conversationId", (Serializable) Serializable.class.cast(conversationId));
        } else {
          throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setConversationId was never called, the Bundle still carries the key with a null
        // value.
        __result.putSerializable("conversationId", null);
      }
      return __result;
    }

    /**
     * This resource id selects the navigation action and is also part of equals, hashCode and
     * toString.
     */
    @Override
    public int getActionId() {
      return R.id.action_createGroupFragment_to_addSpacesToGroupFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupName() {
      return (String) arguments.get("groupName");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UUID getConversationId() {
      return (UUID) arguments.get("conversationId");
    }

    /**
     * Two actions are equal only if groupName and conversationId match in both presence and value
     * and the action ids are the same.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateGroupFragmentToAddSpacesToGroupFragment that = (ActionCreateGroupFragmentToAddSpacesToGroupFragment) object;
      if (arguments.containsKey("groupName") != that.arguments.containsKey("groupName")) {
        return false;
      }
      if (getGroupName() != null ? !getGroupName().equals(that.getGroupName()) : that.getGroupName() != null) {
        return false;
      }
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

    /**
     * For a name "A" (hash 65), no conversationId and action id n: 31 * 1 + 65 = 96, then 31 * 96
     * + 0 = 2976, then 31 * 2976 + n = 92256 + n.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupName() != null ? getGroupName().hashCode() : 0);
      result = 31 * result + (getConversationId() != null ? getConversationId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateGroupFragmentToAddSpacesToGroupFragment(actionId=" + getActionId() + "){"
          + "groupName=" + getGroupName()
          + ", conversationId=" + getConversationId()
          + "}";
    }
  }
}
