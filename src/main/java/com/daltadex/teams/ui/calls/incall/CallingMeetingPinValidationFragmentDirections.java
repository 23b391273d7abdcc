package com.daltadex.teams.ui.calls.incall;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class CallingMeetingPinValidationFragmentDirections {
  private CallingMeetingPinValidationFragmentDirections() {
  }

  @NonNull
  public static ActionCallingMeetingPinValidationToCallingLobbyFragment actionCallingMeetingPinValidationToCallingLobbyFragment(
      @NonNull String callId) {
    return new ActionCallingMeetingPinValidationToCallingLobbyFragment(callId);
  }

  public static class ActionCallingMeetingPinValidationToCallingLobbyFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCallingMeetingPinValidationToCallingLobbyFragment(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCallingMeetingPinValidationToCallingLobbyFragment setCallId(@NonNull String callId) {
      if (callId == null) {
        throw new IllegalArgumentException("Argument \"callId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("callId", callId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("callId")) {
        String callId = (String) arguments.get("callId");
        __result.putString("callId", callId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_callingMeetingPinValidation_to_callingLobbyFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionCallingMeetingPinValidationToCallingLobbyFragment that = (ActionCallingMeetingPinValidationToCallingLobbyFragment) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + arguments.hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCallingMeetingPinValidationToCallingLobbyFragment(actionId=" + getActionId() + "){"
          + "callId=" + getCallId()
          + "}";
    }
  }
}
