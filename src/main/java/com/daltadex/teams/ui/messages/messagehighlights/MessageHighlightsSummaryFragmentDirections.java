package com.daltadex.teams.ui.messages.messagehighlights;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * Where the message highlights summary leads.
 */
public class MessageHighlightsSummaryFragmentDirections {
  private MessageHighlightsSummaryFragmentDirections() {
  }

  @NonNull
  public static ActionMessageHighlightsSummaryFragmentToContactCardFragment actionMessageHighlightsSummaryFragmentToContactCardFragment(@NonNull String participantId) {
    return new ActionMessageHighlightsSummaryFragmentToContactCardFragment(participantId);
  }

  public static class ActionMessageHighlightsSummaryFragmentToContactCardFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMessageHighlightsSummaryFragmentToContactCardFragment(@NonNull String participantId) {
      if (participantId == null) {
          throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMessageHighlightsSummaryFragmentToContactCardFragment setParticipantId(@NonNull String participantId) {
      if (participantId == null) {
          throw new IllegalArgumentException("Argument \"participantId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("participantId", participantId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("participantId")) {
        String participantId = (String) arguments.get("participantId");
        __result.putString("participantId", participantId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return com.daltadex.teams.R.id.action_messageHighlightsSummaryFragment_to_contactCardFragment;
    }

    @SuppressWarnings("unchecked")
    public String getParticipantId() {
      return (String) arguments.get("participantId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMessageHighlightsSummaryFragmentToContactCardFragment that = (ActionMessageHighlightsSummaryFragmentToContactCardFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      return 31 * arguments.hashCode() + getActionId();
    }

    @Override
    public String toString() {
      return "ActionMessageHighlightsSummaryFragmentToContactCardFragment(actionId=" + getActionId() + "){"
          + "participantId=" + getParticipantId()
          + "}";
    }
  }

}
