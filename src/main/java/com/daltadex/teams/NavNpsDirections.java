package com.daltadex.teams;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Directions for the survey graph: one global action that pops the whole graph.
 */
public class NavNpsDirections {
  private NavNpsDirections() {
  }

  @NonNull
  public static NavDirections actionNavNpsPop() {
    return new ActionOnlyNavDirections(R.id.action_nav_nps_pop);
  }
}
