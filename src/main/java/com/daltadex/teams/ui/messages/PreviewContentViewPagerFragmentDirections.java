package com.daltadex.teams.ui.messages;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Where the swiping file preview leads.
 */
public class PreviewContentViewPagerFragmentDirections {
  private PreviewContentViewPagerFragmentDirections() {
  }

  @NonNull
  public static PreviewContentViewPagerFragmentToMessageFragment previewContentViewPagerFragmentToMessageFragment(@NonNull String conversationId) {
    return new PreviewContentViewPagerFragmentToMessageFragment(conversationId);
  }

  public static class PreviewContentViewPagerFragmentToMessageFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private PreviewContentViewPagerFragmentToMessageFragment(@NonNull String conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PreviewContentViewPagerFragmentToMessageFragment setConversationId(@NonNull String conversationId) {
      if (conversationId == null) {
          throw new IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("conversationId", conversationId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public PreviewContentViewPagerFragmentToMessageFragment setActivityId(String activityId) {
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
      return com.daltadex.teams.R.id.previewContentViewPagerFragment_to_messageFragment;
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
      PreviewContentViewPagerFragmentToMessageFragment that = (PreviewContentViewPagerFragmentToMessageFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "PreviewContentViewPagerFragmentToMessageFragment(actionId=" + getActionId() + "){"
          + "conversationId=" + getConversationId()
          + ", activityId=" + getActivityId()
          + "}";
    }
  }

}
