package com.daltadex.teams.ui.journeys;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the messaging landing screen: whether it opens from a journey and whether it is a soft landing.
 */
public class MessageLandingScreenFragmentArgs implements NavArgs {
  private boolean journeyLanding = false;
  private boolean softLanding = false;

  private MessageLandingScreenFragmentArgs() {
  }

  @NonNull
  public static MessageLandingScreenFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MessageLandingScreenFragmentArgs args = new MessageLandingScreenFragmentArgs();
    bundle.setClassLoader(MessageLandingScreenFragmentArgs.class.getClassLoader());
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
