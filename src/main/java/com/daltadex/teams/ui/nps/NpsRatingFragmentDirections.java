package com.daltadex.teams.ui.nps;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.daltadex.teams.R;

public class NpsRatingFragmentDirections {
  private NpsRatingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNpsScoreToNpsComment() {
    return new ActionOnlyNavDirections(R.id.action_npsScore_to_npsComment);
  }
}
