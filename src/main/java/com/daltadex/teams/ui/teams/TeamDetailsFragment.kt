/*
 * Shows a team's details in Compose inside a fragment, with an editable moderator list or a plain
 * member list depending on the team details LiveData. The team id from the navigation arguments is
 * set on the activity-scoped TeamDetailsViewModel before the view is built, so every later read
 * refers to that team. Two LiveData observers watch for archive and leave results; each announces
 * the outcome for accessibility and goes back to the space list. Pending name and description
 * edits are read from the fragment-scoped TeamDetailsUpdateViewModel in onPause and saved there.
 * The leave, archive and cannot-leave dialogs run in lifecycleScope and call back into the team
 * view model only when confirmed.
 */
package com.daltadex.teams.ui.teams

import com.daltadex.teams.ui.settings.toolkitThemeType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.TeamDetails
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.navigateOrCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TeamDetailsFragment : BaseFragment() {

    /**
     * Obtained from the activity through Koin, so any other fragment of the same activity that
     * asks for it gets this same instance and sees the team id set here.
     */
    internal val teamViewModel: TeamDetailsViewModel by activityViewModel()
    /**
     * Scoped to this fragment, so it outlives a recreated view and keeps typed name and
     * description inputs until the fragment itself is destroyed.
     */
    internal val teamDetailsUpdateViewModel: TeamDetailsUpdateViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // With no arguments, the view model keeps whatever team id it already held.
        arguments?.let {
            val args = TeamDetailsFragmentArgs.fromBundle(it)
            teamViewModel.setTeamId(args.teamId.toUuid())
        }

        return inflater.inflate(R.layout.fragment_compose_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContentViews()
        // Only a true value acts; false emissions are ignored. This observer passes true so the
        // archive message is announced rather than the leave message.
        teamViewModel.isArchived.observe(
            viewLifecycleOwner,
            { isArchived ->
                if (isArchived) {
                    announceTeamRemoved(isArchived)
                    navigateBackToTeams()
                }
            }
        )
        teamViewModel.teamRemoved.observe(
            viewLifecycleOwner,
            { isLeft ->
                if (isLeft) {
                    announceTeamRemoved()
                    navigateBackToTeams()
                }
            }
        )
    }

    /**
     * The title comes from the current LiveData value, so it is null if the details have not
     * loaded yet; String.format then writes null into the message.
     */
    private fun announceTeamRemoved(isArchived: Boolean = false) {
        val teamName = teamViewModel.getTeamDetails().value?.title
        val message = if (isArchived) {
            getString(R.string.archive_this_team_room_success_announcement, teamName)
        } else {
            getString(R.string.leave_team_success_announcement, teamName)
        }
        AccessibilityUtil.announceForAccessibilityCompat(requireContext(), message)
    }

    private fun initContentViews() {

        // Called from onViewCreated, where view is already set. If the layout has no
        // composeContent view, nothing is rendered and no error is raised.
        view?.apply {
            findViewById<ComposeView>(R.id.composeContent)?.let { composeView ->
                composeView.setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
                )
                composeView.setContent {
                    WebexTeamsTheme(toolkitThemeType) {
                        CreateContent(teamViewModel.getTeamDetails())
                    }
                }
            }
        }
        view?.let { AccessibilityUtil.announceForAccessibilityCompat(it, R.string.team_details) }
    }

    @Composable
    internal fun CreateContent(data: LiveData<TeamDetails>) {
        // Renders nothing until the LiveData holds a value, then recomposes on each new value.
        val teamDetails = data.observeAsState().value ?: return
        if (teamDetails.isSelfModerator) {
            CreateModeratorList(teamDetails)
        } else {
            CreateTeamMemberList(teamDetails)
        }
    }

    @Composable
    private fun CreateModeratorList(teamDetails: TeamDetails) {
        // remember keeps this state across recompositions; the start value prefers input held by
        // the update view model, so text typed before a view recreation is restored. Later title
        // changes do not reset the field.
        val name = remember {
            mutableStateOf(
                TextFieldValue(
                    teamDetailsUpdateViewModel.teamNameInput ?: teamDetails.title
                )
            )
        }
        val description = remember {
            mutableStateOf(
                TextFieldValue(
                    teamDetailsUpdateViewModel.teamDescriptionInput
                        ?: teamDetails.summary
                )
            )
        }

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "webex_list_teamDetails"),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // CreateModeratorListContent returns a function over the list scope, which is invoked
            // here with this LazyColumn's scope.
            CreateModeratorListContent(teamDetails, this@TeamDetailsFragment, name, description)(this)
        }
    }

    @Composable
    private fun CreateTeamMemberList(teamDetails: TeamDetails) {
        // Unlike the moderator list, items here have no spacing between them.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(tag = "webex_list_teamDetails"),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
        ) {
            CreateTeamMemberListContent(teamDetails, this@TeamDetailsFragment)(this)
        }
    }

    @Composable
    internal fun CreateLeaveTeamItem(teamDetails: TeamDetails) {

        // The member list is observed but only its size is used, for the debug log.
        val members = teamViewModel.getTeamMemberListItems().observeAsState(listOf())
        // Both counts are read directly rather than observed, so a change does not recompose this
        // item. Before they load, both default to 0, and the click handler uses the values
        // captured at the last composition.
        val moderatorCount = teamViewModel.moderatorMemberCount.value ?: 0
        val nonModeratorCount = teamViewModel.nonModeratorMemberCount.value ?: 0

        TeamsLogger.debug(
            "Spaces",
            "Total size: ${members.value.size} " +
                "moderatorCount count:$moderatorCount " +
                "nonModeratorCount count:$nonModeratorCount"
        )

        val modifier = Modifier
            .fillMaxWidth()
            .clickable(
                true,
                role = Role.Button,
                onClick = {
                    leaveTeamClick(moderatorCount, nonModeratorCount, teamDetails)
                }
            )
            .padding(vertical = 16.dp)
        WebexText.ErrorText(teamDetails.leaveTeamButton.text, modifier)
    }

    /**
     * Saving happens on every pause, not only on leaving the screen. Example: if only the
     * description was edited, the description's changed flag is cleared and
     * saveTeamTitleAndSummary(null, newDescription) is called once.
     */
    override fun onPause() {
        super.onPause()
        val changedTeamName = teamDetailsUpdateViewModel.changedTeamName
        if (changedTeamName != null) {
            teamDetailsUpdateViewModel.isTeamNameInputChanged = false
        }
        val changedTeamDescription = teamDetailsUpdateViewModel.changedTeamDescription
        if (changedTeamDescription != null) {
            teamDetailsUpdateViewModel.isTeamDescriptionInputChanged = false
        }
        if (changedTeamName != null || changedTeamDescription != null) {
            teamViewModel.saveTeamTitleAndSummary(changedTeamName, changedTeamDescription)
        }
    }

    internal fun showCannotLeaveDialog() {
        // The dialog runs in lifecycleScope on the main thread, so it is cancelled if the
        // fragment's lifecycle ends before it finishes.
        lifecycleScope.launch(Dispatchers.Main) {
            val message = getString(R.string.only_moderator_cant_leave_team_dialog_text)
            val title = getString(R.string.only_moderator_cant_leave_team_header)
            // Information only: no negative button
            WebexAlertDialog.showWebexAlertDialog(
                requireContext(),
                message,
                title,
                negativeStr = null
            )
        }
    }

    internal fun showLeaveDialog(teamName: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            // A null team name becomes an empty string in the message.
            val message = getString(R.string.leave_team_dialog_text, teamName ?: "")
            val title = getString(R.string.leave_team)
            val positive = WebexAlertDialog.showWebexAlertDialog(requireContext(), message, title)
            // Only a positive answer leaves the team; any other result does nothing.
            if (positive) {
                teamViewModel.leaveTeam()
            }
        }
    }

    internal fun showArchiveDialog(teamName: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            val message = getString(R.string.archive_team_dialog_text, teamName ?: "")
            val title = getString(R.string.LS_ArchiveTeam)
            val positive = WebexAlertDialog.showWebexAlertDialog(requireContext(), message, title)
            // Only a positive answer archives the team; dismissing the dialog leaves it unchanged.
            if (positive) {
                teamViewModel.archiveTeam()
            }
        }
    }

    /**
     * Uses the generated action to the space list. Both removal observers call this right after
     * making their announcement.
     */
    private fun navigateBackToTeams() = findNavController()
        .navigateOrCatch(
            context = context,
            direction = TeamDetailsFragmentDirections.actionTeamDetailsFragmentToSpaceListFragment()
        )
}
