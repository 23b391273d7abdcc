/*
 * Supplies the illustration, header and body text for an empty call history list, chosen by filter
 * type. The illustration is fixed once at construction. Header and body are resolved from the
 * context on every read, and the body also depends on whether the call history view model reports
 * that only calls are available.
 */
package com.daltadex.teams.ui.calls.callhistory

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.teams.R

class CallHistoryEmpty(
  private val context: Context,
  private val type: CallHistoryFilterType,
  private val callHistoryViewModel: CallHistoryViewModel
) {

  @DrawableRes val illustration: Int

  val headerText: CharSequence
    get() = context.getText(getHeaderStringRes())

  val bodyText: CharSequence
    get() = context.getText(getBodyStringRes())

  init {
    this.illustration = getIllustrationRes()
  }

  @DrawableRes
  private fun getIllustrationRes(): Int {
    return when (type) {
      // All three filter types share one illustration.
      CallHistoryFilterType.All, CallHistoryFilterType.Missed, CallHistoryFilterType.Voicemail -> R.drawable.ic_horns_success_192_cobalt_lime
    }
  }

  @StringRes
  private fun getHeaderStringRes(): Int {
    return when (type) {
      CallHistoryFilterType.All -> R.string.calls_empty_recents_header
      CallHistoryFilterType.Missed, CallHistoryFilterType.Voicemail -> R.string.calls_empty_missed_header
    }
  }

  @StringRes
  private fun getBodyStringRes(): Int {
    return when (type) {
      // For All, calls-only availability selects the recents body; otherwise the
      // calls-and-meetings variant is used. Missed and Voicemail follow the same pattern with the
      // missed texts.
      CallHistoryFilterType.All -> if (callHistoryViewModel.areOnlyCallsAvailable) {
        R.string.calls_empty_recents_body
      } else {
        R.string.calls_and_meetings_empty_recents_body
      }
      CallHistoryFilterType.Missed, CallHistoryFilterType.Voicemail -> if (callHistoryViewModel.areOnlyCallsAvailable) {
        R.string.calls_empty_missed_body
      } else {
        R.string.calls_and_meetings_empty_missed_body
      }
    }
  }
}
