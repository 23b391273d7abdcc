package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.FeedbackReason
import kotlinx.coroutines.Job

/**
* Holds the composable lambdas used by the negative feedback dialog.
*/
object `ComposableSingletons$NegativeFeedbackDialogKt` {
  /**
   * The dialog is shown with both reasons built from literal values, and every callback does
   * nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
          NegativeFeedbackDialog(
              showDialog = true,
              onDismiss = {},
              negativeFeedbackReasons = listOf(
                  FeedbackReason().apply{
                      // Each reason pairs display text with a lowercase key set after
                      // construction.
                      this.message = "This highlight isn't helpful"
                      this.signal = "not_helpful"
                  },
                  FeedbackReason().apply{
                      this.message = "Other"
                      this.signal = "other"
                  }
              ),
              selectedDislikeOption = -1,
              onOptionSelected = {},
              onSubmitFeedbackClick = {},
              onSubmitFeedbackFailure = { Job() }
          )
  }
  
  /**
   * Takes plain strings, the same two texts as the reasons above.
   */
  internal val lambda_2: @Composable () -> Unit = {
          NegativeFeedbackOptions(
              dislikeOptions = listOf(
                  "This highlight isn't helpful",
                  "Other"
              ),
              selectedDislikeOption = -1,
              onOptionSelected = {}
          )
  }
}
