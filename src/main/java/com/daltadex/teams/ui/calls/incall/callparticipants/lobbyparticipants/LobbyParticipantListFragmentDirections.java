/*
 * Describes a single navigation action from the lobby participant list to the call participant
 * list, carrying one required string argument, callId. Callers obtain the action from the static
 * factory, may replace callId through the chained setter, and hand the object to navigation.
 * Navigation then reads getActionId and getArguments from it.
 */
package com.daltadex.teams.ui.calls.incall.callparticipants.lobbyparticipants;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

/**
 * Only a holder for the static factory; the private constructor keeps it from being instantiated.
 */
public class LobbyParticipantListFragmentDirections {
  private LobbyParticipantListFragmentDirections() {
  }

  /**
   * Goes through the private constructor, so a null callId fails here with
   * IllegalArgumentException rather than later at navigation time.
   */
  public static ActionLobbyParticipantListFragmentToCallParticipantListFragment actionLobbyParticipantListFragmentToCallParticipantListFragment(
      @NonNull String callId) {
    return new ActionLobbyParticipantListFragmentToCallParticipantListFragment(callId);
  }

  public static class ActionLobbyParticipantListFragmentToCallParticipantListFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; "callId" is put at construction and never removed, so
     * getCallId cannot return null after construction succeeds.
     */
    private final HashMap arguments = new HashMap();

    private ActionLobbyParticipantListFragmentToCallParticipantListFragment(@NonNull String callId) {
      // @NonNull is not enforced at run time, so the check is made by hand.
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    public ActionLobbyParticipantListFragmentToCallParticipantListFragment setCallId(
        @NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the previous value and returns this, so calls can be chained onto the factory
      // result.
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changes a caller makes to it do not reach this
      // action's own map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __outBundle.putString("callId", callId);
      }
      return __outBundle;
    }

    @NonNull
    public String getCallId() {
      return (String) arguments.get("callId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLobbyParticipantListFragmentToCallParticipantListFragment that = (ActionLobbyParticipantListFragmentToCallParticipantListFragment) object;
      // Compares key presence first, then value, then action id; because the action id is a fixed
      // resource, two instances differ only by callId.
      if (arguments.containsKey("callId") != that.arguments.containsKey("callId")) {
        return false;
      }
      if (getCallId() != null ? !getCallId().equals(that.getCallId()) : that.getCallId() != null) {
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
      // Worked form: with h as callId's hash, result is 31 * (31 + h) + actionId, which is 961 +
      // 31h + actionId.
      result = 31 * result + (getCallId() != null ? getCallId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLobbyParticipantListFragmentToCallParticipantListFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }

    @Override
    public int getActionId() {
      // A constant resource id, so every instance of this action reports the same id.
      return R.id.action_lobbyParticipantListFragment_to_callParticipantListFragment;
    }
  }
}
