package com.daltadex.teams.ui.calls.incall.pstn;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class PSTNCallInFragmentDirections {
  private PSTNCallInFragmentDirections() {
  }

  /**
   * Opens the global call-in numbers.
   */
  @NonNull
  public static NavDirections actionPstnCallInFragmentToPstnGlobalCallInNumbersFragment() {
    return new ActionOnlyNavDirections(R.id.action_pstnCallInFragment_to_pstnGlobalCallInNumbersFragment);
  }

}
