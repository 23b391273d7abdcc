package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the calling landing screen: whether it opens from a journey and whether it is a soft landing.
 */
public class CallingLandingScreenFragmentArgs implements NavArgs {
  private boolean journeyLanding = false;
  private boolean softLanding = false;

  private CallingLandingScreenFragmentArgs() {
  }

  @NonNull
  public static CallingLandingScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CallingLandingScreenFragmentArgs args = new CallingLandingScreenFragmentArgs();
    bundle.setClassLoader(CallingLandingScreenFragmentArgs.class.getClassLoader());
    args.journeyLanding = bundle.getBoolean("journeyLanding", false);
    args.softLanding = bundle.getBoolean("softLanding", false);
    return args;
  }

  public boolean getJourneyLanding() {
    return journeyLanding;
  }

  public boolean getSoftLanding() {
    return softLanding;
  }
}
