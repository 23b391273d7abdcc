package com.daltadex.teams.ui.nps;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.daltadex.scf.commonhead.models.NPSSurveyCompletedModel;
import com.daltadex.teams.R;

public class NpsFeedbackFragmentDirections {
  private NpsFeedbackFragmentDirections() {
  }

  /**
   * Carries the completed survey to the confirmation screen under the key
   * "npsSurveyCompletedModel".
   */
  @NonNull
  public static NavDirections actionNpsCommentToNpsConfirmation(
      @NonNull NPSSurveyCompletedModel npsSurveyCompletedModel) {
    if (npsSurveyCompletedModel == null) {
      throw new IllegalArgumentException("Argument \"npsSurveyCompletedModel\" is marked as non-null but was passed a null value.");
    }
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.action_npsComment_to_npsConfirmation;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("npsSurveyCompletedModel", npsSurveyCompletedModel);
        return bundle;
      }
    };
  }
}
