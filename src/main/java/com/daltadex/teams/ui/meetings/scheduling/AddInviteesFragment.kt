/*
 * Collects meeting invitees for a scheduling flow and hands the chosen list back to whichever
 * screen opened it. In onCreate it seeds the search view model and the scheduling view model from
 * navigation arguments, including any invitees already picked. The Compose screen then routes
 * selections and context-menu actions into that view model. Only the app icon action publishes the
 * current invitees as a fragment result before popping the back stack.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.popBackStack
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.OSUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddInviteesFragment : DialogableFragment() {
  private val args: AddInviteesFragmentArgs by navArgs()
  private val applicationViewModel: TeamsActivity.ApplicationViewModel by activityViewModel()
  internal val searchPeopleViewModel: SearchViewModel by viewModel()
  internal val meetingSchedulerVM: MeetingScheduleViewModel by viewModel()
  internal val avatarViewModel: AvatarViewModel by inject()

  companion object {
    const val DIALOG_TAG = "MEETING_ADD_INVITEES_DIALOG_FRAGMENT"

    fun newDialogInstance(): AddInviteesFragment = AddInviteesFragment()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Both view models are set up in onCreate rather than onCreateView, so this runs once per
    // fragment instance and not on each view recreation.
    searchPeopleViewModel.initSearchWithQueryType(false)

    // A missing conversation or meeting id falls back to NULL_UUID, and a missing event id to an
    // empty string, so initialize always receives non-null values.
    val conversationId = args.conversationId ?: NULL_UUID
    val meetingId = args.meetingId ?: NULL_UUID
    val meetingLink = args.eventId ?: ""
    meetingSchedulerVM.initialize(
      conversationId,
      meetingId,
      meetingLink,
      args.timeZone,
      args.startTime,
      args.endTime
    )

    // Preselected invitees are added only when the array is present and non-empty; otherwise the
    // invitee list is left as initialize set it up.
    args.inviteesSelected?.let {
      if (it.isNotEmpty()) {
        meetingSchedulerVM.addInvitees(it.toList())
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return ComposeView(requireContext()).apply {
      setContent {
        val isExpandedScreen = OSUtils.isExpandedScreen(requireActivity())
        // isFold is observed as Compose state starting at false, so the screen recomposes when it
        // changes; an expanded or folded screen means no toolbar back arrow.
        val isFoldable by applicationViewModel.isFold.observeAsState(initial = false)
        val noBackArrowOnToolbar = isExpandedScreen || isFoldable
        // This reference is the one the app icon handler passes to setResultAndGoBack, so the
        // result carries its invitees at the moment of the click.
        val meetingScheduleData = meetingSchedulerVM.meetingScheduleData
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        WebexTeamsTheme(toolkitThemeType) {
          AddInviteesScreen(
            showAsDialog = isShowAsDialog,
            isDualPane = noBackArrowOnToolbar,
            avatarViewModel = avatarViewModel,
            searchPeopleViewModel = searchPeopleViewModel,
            currentInvitees = meetingScheduleData.invitees,
            onInviteeSelected = { meetingSchedulerVM.addInvitee(it) },
            onInviteeMenuClickAction = { action, invitee -> handleOnMenuClickAction(action, invitee) },
            onNavigationClick = { if (isShowAsDialog) dismiss() else handleNavigateUp() },
            onAppIconClicked = {
              setResultAndGoBack(meetingScheduleData)
            },
            onBack = { if (isShowAsDialog) dismiss() else handleNavigateUp() }
          )
        }
      }
    }
  }

  /**
   * The result is stored in the parent fragment manager before the pop, so it is in place as soon
   * as the back stack changes.
   */
  internal fun setResultAndGoBack(data: MeetingSchedulerData) {
    setInviteesAsResult(data.invitees)
    popBackStack()
  }

  internal fun handleOnMenuClickAction(
    action: InviteeContextMenuItemType,
    invitee: MeetingInvitee
  ) {
    // Any other menu item type falls into the empty branch and changes nothing.
    when (action) {
      InviteeContextMenuItemType.MakeCohost -> meetingSchedulerVM.makeCohost(invitee)
      InviteeContextMenuItemType.RemoveCohost -> meetingSchedulerVM.removeCohost(invitee)
      InviteeContextMenuItemType.RemoveFromMeeting -> meetingSchedulerVM.removeFromMeeting(invitee)
      else -> {}
    }
  }

  private fun setInviteesAsResult(inviteesSelectedByDefault: List<MeetingInvitee>) {
    TeamsLogger.debug(
      "InAppMeetingScheduler", "setInviteesAsResult(): " +
        "Invitees size = ${inviteesSelectedByDefault.size}"
    )
    // The receiving screen must listen on these same two keys; the list is copied into an
    // ArrayList because putParcelableArrayList accepts only that type.
    parentFragmentManager.setFragmentResult(
      "addInviteesFragmentKey",
      Bundle().apply {
        putParcelableArrayList(
          "inviteesSelectedBundleKey",
          inviteesSelectedByDefault.toCollection(ArrayList())
        )
      }
    )
  }
}
