/*
 * Provides two Compose lambdas that draw the negative-feedback dialog and its option list from
 * fixed sample data and no-op callbacks.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.FeedbackReason
import kotlinx.coroutines.Job

/**
* Holds the composable lambdas used by the negative feedback dialog.
*/
object NegativeFeedbackDialogSharedLambdas {
  /**
   * Index -1 matches neither of the two reasons, and showSnackbar only returns a new Job.
   */
  internal val negativeFeedbackDialog: @Composable () -> Unit = {
          NegativeFeedbackDialog(
              showNegativeFeedbackDialog = true,
              closeNegativeFeedbackDialog = {},
              feedbackReasons = listOf(
                  FeedbackReason().apply{
                      this.message = "This highlight isn't helpful"
                      // Each reason pairs its display message with a literal signal string.
                      this.signal = "not_helpful"
                  },
                  FeedbackReason().apply{
                      this.message = "Other"
                      this.signal = "other"
                  }
              ),
              selectedOptionIndex = -1,
              updateOptionSelection = {},
              sendNegativeFeedback = {},
              showSnackbar = { Job() }
          )
  }
  
  /**
   * Takes plain strings instead of FeedbackReason objects, repeating the messages above.
   */
  internal val negativeFeedbackOptions: @Composable () -> Unit = {
          NegativeFeedbackOptions(
              feedbackReasonsList = listOf(
                  "This highlight isn't helpful",
                  "Other"
              ),
              selectedOptionIndex = -1,
              updateOptionSelection = {}
          )
  }
}
