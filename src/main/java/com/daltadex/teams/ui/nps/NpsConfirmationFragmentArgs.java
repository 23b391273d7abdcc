package com.daltadex.teams.ui.nps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel;

/**
 * Navigation arguments of the survey confirmation screen: the completed survey, required, under
 * the key "npsSurveyCompletedModel".
 */
public class NpsConfirmationFragmentArgs implements NavArgs {
  private NPSSurveyCompletedModel npsSurveyCompletedModel;

  private NpsConfirmationFragmentArgs() {
  }

  @NonNull
  public static NpsConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NpsConfirmationFragmentArgs args = new NpsConfirmationFragmentArgs();
    bundle.setClassLoader(NpsConfirmationFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("npsSurveyCompletedModel")) {
      throw new IllegalArgumentException("Required argument \"npsSurveyCompletedModel\" is missing and does not have an android:defaultValue");
    }
    NPSSurveyCompletedModel model = bundle.getParcelable("npsSurveyCompletedModel");
    if (model == null) {
      throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
    }
    args.npsSurveyCompletedModel = model;
    return args;
  }

  @NonNull
  public NPSSurveyCompletedModel getNpsSurveyCompletedModel() {
    return npsSurveyCompletedModel;
  }
}
