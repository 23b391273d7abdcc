/*
 * Shows the join-meeting disclaimer from the navigation args as a Compose screen and passes the
 * user's choice to RequestJoinMeetingViewModel. Accepting only reports the choice. Declining
 * reports it and then leaves the screen the same way a back press does. While the view exists, a
 * back callback sends every back press down that same exit path.
 */
package com.daltadex.teams.ui.calls.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.navArgs
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.joinmeeting.JoinMeetingHelper
import com.daltadex.teams.ui.joinmeeting.RequestJoinMeetingViewModel
import com.daltadex.teams.ui.views.JoinMeetingDisclaimerScreen
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import org.koin.android.ext.android.inject

class MeetingDisclaimerFragment : BaseFragment() {
  private val requestJoinMeetingViewModel: RequestJoinMeetingViewModel by inject()

  val args: MeetingDisclaimerFragmentArgs by navArgs()

  /**
   * Created enabled, so once registered it consumes back presses instead of the default back
   * behaviour.
   */
  private val onBackPressedCallback =
    object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        handleBackPressed()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // This is the first access to joinMeetingHelper, so the lazy helper is built here, before the
    // content is set.
    joinMeetingHelper.initialize()
    return ComposeView(requireContext()).apply {
        setContent {
          WebexTeamsTheme(
            themeType = toolkitThemeType
          ) {
            val disclaimerInfo = args.disclaimerInfo
            val disclaimerAcceptText = resources.getString(R.string.LS_Accept)
            val disclaimerDeclineText = resources.getString(R.string.LS_Decline)
            // The screen's callback passes a download id, the accept flag and a third value that
            // is dropped.
            JoinMeetingDisclaimerScreen(
              disclaimerInfo = disclaimerInfo,
              acceptText = disclaimerAcceptText,
              declineText = disclaimerDeclineText,
              disclaimerButtonClick = { downloadId, isAccept, _ ->
                handleDisclaimerAction(isAccept, downloadId)
              }
            )
          }
        }
      }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. With no
    // activity attached, nothing is registered.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
  }

  internal fun handleDisclaimerAction(isAccept: Boolean, downloadId: String) =
    if (isAccept) {
      requestJoinMeetingViewModel.onJoinMeetingDisclaimerAcceptClicked(downloadId)
    } else {
      requestJoinMeetingViewModel.onJoinMeetingDisclaimerDeclineClicked(downloadId)
      handleBackPressed()
    }

  private val joinMeetingHelper by lazy {
    JoinMeetingHelper(this)
  }

  /**
   * The pane is closed only when the host is a TeamsActivity. Back navigation runs either way.
   */
  private fun handleBackPressed() {
    (activity as? TeamsActivity)?.closePane()
    handleBackNavigation()
  }
}
