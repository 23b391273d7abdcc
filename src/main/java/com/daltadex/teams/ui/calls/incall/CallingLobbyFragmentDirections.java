package com.daltadex.teams.ui.calls.incall;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class CallingLobbyFragmentDirections {
  private CallingLobbyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCallingLobbyFragmentToCallingListFragment() {
    return new ActionOnlyNavDirections(R.id.action_callingLobbyFragment_to_callingListFragment);
  }
}
