/*
 * Declares Compose lambdas as fields of a singleton, each drawing one message-highlights UI piece
 * with fixed arguments. Only successSnackbar takes input, passing the snackbar's message text into
 * the rounded success banner. The five action labels draw a title with a leading icon at size 19
 * and differ only in string and drawable resource. The rest pass hardcoded sample text, visible
 * dialogs and empty callbacks, so nothing holds state or needs a call order.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
* Holds the composable lambdas used by the message highlights summary.
*/
object MessageHighlightsSummarySharedLambdas {
  /**
   * Only visuals.message is read, so any action label or duration on the snackbar data is not
   * shown.
   */
  internal val successSnackbar: @Composable (SnackbarData) -> Unit = { data ->
    RoundedCornerSuccessBanner(successMessage = data.visuals.message)
  }
  
  /**
   * Draws nothing, for a composable slot parameter that must be filled but stays blank.
   */
  internal val emptySlot: @Composable () -> Unit = {
  }
  
  /**
   * Size 19 is repeated in each action label, so changing it here alone makes this label differ
   * from the others.
   */
  internal val replyActionLabel: @Composable () -> Unit = {
      WebexText.PrimaryTitleWithLeadingIcon(
          titleText = stringResource(R.string.message_highlights_action_reply_label),
          iconId = R.drawable.ic_reply_bold,
          iconSize = 19
      )
  }
  
  internal val likeActionLabel: @Composable () -> Unit = {
          WebexText.PrimaryTitleWithLeadingIcon(
              titleText = stringResource(R.string.message_highlights_action_like_label),
              iconId = R.drawable.ic_like_bold,
              iconSize = 19
          )
      }
  
  internal val dislikeActionLabel: @Composable () -> Unit = {
      WebexText.PrimaryTitleWithLeadingIcon(
          titleText = stringResource(R.string.message_highlights_action_dislike_label),
          iconId = R.drawable.ic_dislike_bold,
          iconSize = 19
      )
  }
  
  internal val hideHighlightsActionLabel: @Composable () -> Unit = {
          WebexText.PrimaryTitleWithLeadingIcon(
              titleText = (stringResource(R.string.message_highlights_action_hide_highlights_label)),
              iconId = R.drawable.ic_hide_bold,
              iconSize = 19
          )
      }
  
  internal val markAsReadActionLabel: @Composable () -> Unit = {
      WebexText.PrimaryTitleWithLeadingIcon(
          titleText = (stringResource(R.string.message_highlights_action_mark_as_read_label)),
          iconId = R.drawable.ic_email_read_bold,
          iconSize = 19
      )
  }
  
  /**
   * The text is a literal rather than a string resource, and the empty onClick makes a tap do
   * nothing.
   */
  internal val bottomSheetListItem: @Composable () -> Unit = {
          BottomSheetListItem(
              text = "BottomModalSheetItem",
              iconId = R.drawable.ic_dislike_bold,
              onClick = {}
          )
      }
  
  internal val emptyListView: @Composable () -> Unit = {
      EmptyListComponent()
  }
  
  /**
   * Stacks one icon-and-text row per signal type in this fixed order, with literal, unlocalized
   * labels.
   */
  internal val signalRows: @Composable () -> Unit = {
      Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
      ) {

          SignalIconWithText("Direct Message",SignalType.DirectMessage)

          SignalIconWithText("Mention",SignalType.UserMentioned)

          SignalIconWithText("Your Manager",SignalType.DirectReport)

          SignalIconWithText("Favorite",SignalType.FavoritedConversation)

          SignalIconWithText("Familiar Person", SignalType.Familiarity)
      }
  }

  /**
   * The signal label and Familiarity type match the Familiar Person row in signalRows.
   */
  internal val summaryListItemHeader: @Composable () -> Unit = {
      MHSummaryListItemHeader(
          spaceName = "Preview Space",
          contactName = "John Doe",
          timestamp = "3:00 pm",
          signalLabel = "Familiar Person",
          signalType = SignalType.Familiarity,
          isDirectMessage = false
      )
  }
  
  internal val successBanner: @Composable () -> Unit = {
          RoundedCornerSuccessBanner(successMessage = "Success Banner!")
      }

  /**
   * showDialog is true and both callbacks are empty, so from here the dialog is always drawn and
   * cannot be closed.
   */
  internal val hideSpaceDialog: @Composable () -> Unit = {
      HideSpaceDialog(
          title = "Title",
          body = "This is a test dialog!",
          showDialog = true,
          hideSpace = { },
          closeDialog = { }
      )
  }
  
  internal val infoDialog: @Composable () -> Unit = {
          InfoDialog(showDialog = true, closeDialog = { })
      }
  
  internal val refreshBannerButton: @Composable () -> Unit = {
          RefreshHighlightBannerButton(onBannerClicked = { })
      }
}
