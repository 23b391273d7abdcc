package com.daltadex.teams.ui.meetingcontent;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

import java.util.HashMap;

public class MeetingContainerInformationFragmentDirections {
  private MeetingContainerInformationFragmentDirections() {
  }

  @NonNull
  public static ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment actionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(
      @NonNull String globalCallInNumbersURL) {
    return new ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(globalCallInNumbersURL);
  }

  public static class ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(@NonNull String globalCallInNumbersURL) {
      if (globalCallInNumbersURL == null) {
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment setGlobalCallInNumbersURL(@NonNull String globalCallInNumbersURL) {
      if (globalCallInNumbersURL == null) {
        throw new IllegalArgumentException("Argument \"globalCallInNumbersURL\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("globalCallInNumbersURL", globalCallInNumbersURL);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("globalCallInNumbersURL")) {
        String globalCallInNumbersURL = (String) arguments.get("globalCallInNumbersURL");
        __result.putString("globalCallInNumbersURL", globalCallInNumbersURL);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_meetingContainerInformationFragment_to_meetingContainerGlobalCallInNumbersFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGlobalCallInNumbersURL() {
      return (String) arguments.get("globalCallInNumbersURL");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment that = (ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment) object;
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
      return "ActionMeetingContainerInformationFragmentToMeetingContainerGlobalCallInNumbersFragment(actionId=" + getActionId() + "){"
          + "globalCallInNumbersURL=" + getGlobalCallInNumbersURL()
          + "}";
    }
  }
}
