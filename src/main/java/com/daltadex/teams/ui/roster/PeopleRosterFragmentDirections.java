package com.daltadex.teams.ui.roster;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

/**
 * Navigation actions from the roster screen.
 */
public class PeopleRosterFragmentDirections {
  private PeopleRosterFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRosterFragmentToAddMemberFragment() {
    return new ActionOnlyNavDirections(R.id.action_rosterFragment_to_addMemberFragment);
  }
}
