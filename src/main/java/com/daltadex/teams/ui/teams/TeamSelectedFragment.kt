/*
 * Lists the teams a conversation can be assigned to, checks with the view model whether the room
 * can move to a tapped team, and shows the resulting alert. onCreateView turns the conversationId
 * navigation argument into a UUID entity for ConversationInfoViewModel, then observes
 * conversationInfo to fill the list or show the empty state, and isLoading to drive the overlay.
 * Confirming an OkCancel alert adds the space to that team and navigates to the conversation's
 * message screen. An optional Espresso idling resource is marked busy during loading and during
 * each move check.
 */
package com.daltadex.teams.ui.teams

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.espresso.IdlingResource
import com.daltadex.scf.commonhead.models.ConversationAssignableTeam
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.getTeamsColorOrDefault
import com.daltadex.teams.appshared.utils.resolveAttribute
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentTeamSelectedBinding
import com.daltadex.teams.databinding.ListItemTeamListBinding
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.messages.ConversationInfoViewModel
import com.daltadex.teams.ui.views.toolbar.TeamsToolbar
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.SimpleIdlingResource
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.resolveAttribute
import com.daltadex.teams.util.ViewUtils
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.sendAccessibilityEventWithDelay

class TeamSelectedFragment : BaseFragment() {

    private val conversationInfoViewModel: ConversationInfoViewModel by viewModel()

    private lateinit var binding: FragmentTeamSelectedBinding

    private val args: TeamSelectedFragmentArgs by navArgs()

    /**
     * Stays null until getIdlingResource is called; every use is null-safe, so idle-state updates
     * are skipped until then.
     */
    private var simpleIdlingResource: SimpleIdlingResource? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTeamSelectedBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        injectToolbar(inflater, binding.root)

        AccessibilityUtil.announceForAccessibilityCompat(binding.root, R.string.add_space_to_team_toolbar_title)

        // The view model is keyed by a RenderedEntity of type Conversation whose id is parsed from
        // the string navigation argument.
        RenderedEntity().apply {
            id = args.conversationId.toUuid()
            type = RenderedEntityType.Conversation
        }.let {
            conversationInfoViewModel.setConversationId(it)
        }

        val teamListAdapter = TeamListAdapter()
        binding.apply {
            teamList.adapter = teamListAdapter
            loading.root.setBackgroundResource(resolveAttribute(R.attr.loading_overlay_color))
        }

        // Each emission replaces the whole list; with zero assignable teams the list and
        // empty-state body are hidden and only the empty header shows.
        conversationInfoViewModel.conversationInfo.observe(viewLifecycleOwner) {
            teamListAdapter.submitList(it.roomInfo.assignableTeams)
            val teamsCount = it.roomInfo.assignableTeams.size
            if (teamsCount == 0) {
                binding.empty.teamsEmptyLayout.visibility = View.VISIBLE
                binding.empty.teamsEmptyHeader.text = getString(R.string.space_to_no_teams_header)

                binding.empty.teamsEmptyHeader.contentDescription =
                    getString(R.string.space_to_no_teams_header)
                // Sends a focus event to the header so accessibility services read the empty-state
                // message.
                binding.empty.teamsEmptyHeader.sendAccessibilityEventWithDelay(
                    AccessibilityEvent.TYPE_VIEW_FOCUSED
                )
                binding.empty.teamsEmptyBody.visibility = View.GONE
                binding.teamList.visibility = View.GONE
            } else {
                binding.teamList.visibility = View.VISIBLE
                binding.empty.teamsEmptyLayout.visibility = View.GONE
            }
        }
        // A true value marks the idling resource busy and shows the overlay; false reverses both.
        conversationInfoViewModel.isLoading.observe(viewLifecycleOwner) {
            simpleIdlingResource?.setIdleState(!it)
            binding.loading.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        return getViewWithTeamsToolbar()
    }

    override fun buildToolbar(): TeamsToolbar =
        getToolbarBuilder(true)
            .withNavigateUp(true)
            .withShowNavigationIcon(true)
            .build()

    override fun onResume() {
        super.onResume()
        // Re-sends the focus event only when the empty state is showing, so returning to this
        // screen announces it again.
        if (binding.empty.teamsEmptyLayout.visibility == View.VISIBLE) {
            binding.empty.teamsEmptyHeader.sendAccessibilityEventWithDelay(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
    }

    /**
     * Reached only from the OK action after addSpaceToTeam has been requested.
     */
    private fun navigateToSpace() {
        val action =
            TeamSelectedFragmentDirections.actionTeamSelectedFragmentToMessageFragment(args.conversationId)
        findNavController()
            .navigateOrCatch(context, action)
    }

    /**
     * Declared inner so its view holders can use the fragment's viewLifecycleOwner,
     * lifecycleScope, view model, idling resource and navigateToSpace.
     */
    inner class TeamListAdapter :
        ListAdapter<ConversationAssignableTeam, TeamListAdapter.ViewHolder>(TeamListDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val context = parent.context
            val binding = ListItemTeamListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ViewHolder(context, binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)
            holder.bind(item)
        }

        inner class ViewHolder(val context: Context, private val binding: ListItemTeamListBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(team: ConversationAssignableTeam) {
                binding.lifecycleOwner = viewLifecycleOwner
                binding.teamName = team.teamName
                // The resolved color is written back onto the list item itself, then passed to
                // getTeamsColorOrDefault with a theme attribute as the fallback.
                team.teamHexColor = ResourceUtils.getTeamColor(context, team.teamHexColor)
                binding.teamColor =
                        context.getTeamsColorOrDefault(team.teamHexColor, R.attr.space_list_space_subtitle_color)
                binding.teamTypeface = ResourcesCompat.getFont(context, R.font.roboto_regular)
                binding.titleColor =
                    context.resolveAttribute(R.attr.v2_base_home_screen_text).let { ContextCompat.getColor(context, it) }
                binding.unreadIndicatorColor = binding.unreadIndicatorColor

                // The handler runs in the fragment's lifecycleScope; the idling resource is busy
                // only while the move check runs and is set idle before the dialog appears.
                ViewUtils.onClickBlocking(binding.root, lifecycleScope) {
                    simpleIdlingResource?.setIdleState(false)
                    val teamUuid = team.teamId.toUuid()
                    val messageAlert = checkIfRoomCanBeMovedToTeam(teamUuid)
                    simpleIdlingResource?.setIdleState(true)
                    showAlertMessageDialog(messageAlert, okAction(messageAlert.messageAlertType, teamUuid))
                }
                binding.executePendingBindings()
            }

            /**
             * Runs on Dispatchers.Default: it first triggers the check, then suspends until the
             * view model delivers the answer on moveRoomValidationResult, so the trigger has to
             * come before the receive.
             */
            private suspend fun checkIfRoomCanBeMovedToTeam(teamUuid: UUID): MessageAlert {
                return withContext(Dispatchers.Default) {
                    conversationInfoViewModel.checkIfRoomCanBeMovedToTeam(teamUuid)
                    onMoveRoomValidationResult()
                }
            }

            /**
             * Suspends until the view model sends the next validation result; it returns whichever
             * result arrives next, without matching it to a team.
             */
            private suspend fun onMoveRoomValidationResult(): MessageAlert {
                return conversationInfoViewModel.moveRoomValidationResult.receive()
            }

            /**
             * Builds the dialog's OK callback; only an OkCancel alert adds the space and
             * navigates, and for any other alert type OK does nothing beyond closing.
             */
            private fun okAction(messageAlertType: MessageAlertType, teamUuid: UUID): () -> Unit {
                return {
                    if (messageAlertType == MessageAlertType.OkCancel) {
                        conversationInfoViewModel.addSpaceToTeam(teamUuid)
                        navigateToSpace()
                    }
                }
            }
        }
    }

    /**
     * Rows are matched by teamId and rebound only when the name or hex color differs; for example
     * the same teamId with a new teamName is treated as the same row with changed contents.
     */
    class TeamListDiffCallback : DiffUtil.ItemCallback<ConversationAssignableTeam>() {
        override fun areItemsTheSame(
            oldItem: ConversationAssignableTeam,
            newItem: ConversationAssignableTeam
        ): Boolean = oldItem.teamId == newItem.teamId

        override fun areContentsTheSame(
            oldItem: ConversationAssignableTeam,
            newItem: ConversationAssignableTeam
        ): Boolean = oldItem.teamName == newItem.teamName
                && oldItem.teamHexColor == newItem.teamHexColor
    }

    /**
     * Creates the idling resource on the first call and returns that same instance on later calls.
     */
    fun getIdlingResource(): IdlingResource {
        if (simpleIdlingResource == null) {
            simpleIdlingResource = SimpleIdlingResource()
        }
        return simpleIdlingResource as SimpleIdlingResource
    }
}
