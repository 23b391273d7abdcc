package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the journey chooser: whether it opens from a journey landing.
 */
public class SelfDirectedAppJourneyFragmentArgs implements NavArgs {
  private boolean journeyLanding = false;

  private SelfDirectedAppJourneyFragmentArgs() {
  }

  @NonNull
  public static SelfDirectedAppJourneyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelfDirectedAppJourneyFragmentArgs args = new SelfDirectedAppJourneyFragmentArgs();
    bundle.setClassLoader(SelfDirectedAppJourneyFragmentArgs.class.getClassLoader());
    args.journeyLanding = bundle.getBoolean("journeyLanding", false);
    return args;
  }

  public boolean getJourneyLanding() {
    return journeyLanding;
  }
}
