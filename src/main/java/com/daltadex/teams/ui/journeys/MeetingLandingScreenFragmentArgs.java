package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the meetings landing screen: whether it opens from a journey and whether it is a soft landing.
 */
public class MeetingLandingScreenFragmentArgs implements NavArgs {
  private boolean journeyLanding = false;
  private boolean softLanding = false;

  private MeetingLandingScreenFragmentArgs() {
  }

  @NonNull
  public static MeetingLandingScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeetingLandingScreenFragmentArgs args = new MeetingLandingScreenFragmentArgs();
    bundle.setClassLoader(MeetingLandingScreenFragmentArgs.class.getClassLoader());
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
