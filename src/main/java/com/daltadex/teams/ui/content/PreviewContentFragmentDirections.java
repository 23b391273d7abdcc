/*
 * Builds the navigation action from the content preview screen to the message screen, carrying a
 * required conversation id and an optional activity id. The static factory creates the action with
 * the conversation id, and setters may then change it or add the activity id. The navigation
 * controller reads getArguments and getActionId to perform the move.
 */
package com.daltadex.teams.ui.content;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class PreviewContentFragmentDirections {
  private PreviewContentFragmentDirections() {
  }

  @NonNull
  public static ActionPreviewContentFragmentToMessageFragment actionPreviewContentFragmentToMessageFragment(
      @NonNull String conversationId) {
    return new ActionPreviewContentFragmentToMessageFragment(conversationId);
  }

  /**
   * Stores arguments in a HashMap keyed by name; whether the "activityId" key is present matters
   * for equality even when its value is null.
   */
  public static class ActionPreviewContentFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPreviewContentFragmentToMessageFragment(@NonNull String conversationId) {
      // Rejects null so that getConversationId and the "conversationId" bundle entry are always
      // present and non-null.
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPreviewContentFragmentToMessageFragment setConversationId(
        @NonNull String conversationId) {
      if (conversationId == null) {
        throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionPreviewContentFragmentToMessageFragment setActivityId(
        @Nullable String activityId) {
      // Null is allowed and stored as a real entry, so the key becomes present even when the value
      // is null.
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
      // The "activityId" key is written in both branches, so the destination always finds it,
      // holding null when setActivityId was never called.
      if (arguments.containsKey("activityId")) {
        String activityId = (String) arguments.get("activityId");
        __result.putString("activityId", activityId);
      } else {
        __result.putString("activityId", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConversationId() {
      return (String) arguments.get("conversationId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getActivityId() {
      return (String) arguments.get("activityId");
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
      ActionPreviewContentFragmentToMessageFragment that = (ActionPreviewContentFragmentToMessageFragment) object;
      if (arguments.containsKey("conversationId") != that.arguments.containsKey("conversationId")) {
        return false;
      }
      if (getConversationId() != null ? !getConversationId().equals(that.getConversationId()) : that.getConversationId() != null) {
        return false;
      }
      // If setActivityId(null) was called on one action and never on another, both return null
      // from getActivityId, yet this presence check makes them unequal while their hashCode values
      // still match.
      if (arguments.containsKey("activityId") != that.arguments.containsKey("activityId")) {
        return false;
      }
      if (getActivityId() != null ? !getActivityId().equals(that.getActivityId()) : that.getActivityId() != null) {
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
      result = 31 * result + (getActivityId() != null ? getActivityId().hashCode() : 0);
      // The action id is folded in last; for example, a conversation hash c and no activity id
      // give 961 * (31 + c) + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPreviewContentFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", activityId=" + getActivityId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Fixed resource id for this action; it takes part in equals, hashCode and toString.
      return R.id.action_previewContentFragment_to_messageFragment;
    }
  }
}
