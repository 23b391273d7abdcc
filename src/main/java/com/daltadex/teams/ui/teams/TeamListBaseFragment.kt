/*
 * Provides the shared base for screens that show a list of teams. The view is inflated in
 * onCreateView. onViewCreated then attaches a TeamListAdapter, which gets a cobranding helper from
 * Koin and the subclass's click handler, and only after that calls the subclass's addObservers.
 * Subclasses pass each Result they observe into updateTeamList, which swaps between the loading
 * view, the list and the subclass's empty view. When accessibility is on, teams that appear after
 * the first load are announced. onDestroyView clears the binding, the adapter and the loaded flag,
 * so the next view starts fresh.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.TeamBricklet
import com.daltadex.teams.R
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.databinding.FragmentTeamListBinding
import com.daltadex.teams.model.Result
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.ui.cobranding.CobrandingViewModel
import com.daltadex.teams.ui.messages.TeamListAdapter
import com.daltadex.teams.ui.views.TeamsEmptyView
import com.daltadex.teams.util.AccessibilityUtil
import org.koin.android.ext.android.getKoinScope
import unnamed.sendAccessibilityEventWithDelay

abstract class TeamListBaseFragment : BaseFragment() {
    private var _binding: FragmentTeamListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!
    private var teamListAdapter: TeamListAdapter? = null
    /**
     * Stays false until the first Success result, so the initial list is never announced as newly
     * created.
     */
    private var teamListLoaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTeamListBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view lifecycle rather than the fragment, so they stop
        // when the view is destroyed.
        _binding?.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        teamListAdapter = TeamListAdapter(
            requireContext(),
            CobrandingColorsHelper(
                requireContext(),
                getKoinScope().get<CobrandingViewModel>(),
                getKoinScope().get<MobileSettingsViewModel>()
            ),
            this::handleListItemClickEvent
        )

        with(binding) {
            teamList.adapter = teamListAdapter
        }
        // Runs after the adapter is attached, so the first Result delivered by an observer already
        // has an adapter to submit to.
        addObservers()
    }

    override fun onResume() {
        super.onResume()
        // The empty-list header exists only when the empty view is shown; otherwise findViewById
        // returns null and no event is sent.
        binding.root.findViewById<TextView>(R.id.emptySpaceListHeader)
            ?.sendAccessibilityEventWithDelay(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All three are reset together; a stale loaded flag would make the first list of a new
        // view be announced as new teams.
        _binding = null
        teamListAdapter = null
        teamListLoaded = false
    }

    protected fun updateTeamList(it: Result<List<TeamBricklet>?>) {
        when (it) {
            is Result.Loading -> {
                with(binding) {
                    conversationViewContainer.addChildView(R.layout.loading)
                }
            }

            is Result.Success -> {
                // Successfully loaded from SCF
                if (!it.data.isNullOrEmpty()) {
                    if (AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
                        // Must run before submitList, because announceNewTeams diffs against
                        // currentList, which still holds the previous teams at this point; a copy
                        // is passed so removing items does not touch the submitted list.
                        announceNewTeams(it.data.toMutableList())
                    }
                    teamListAdapter?.submitList(it.data)
                    with(binding) {
                        teamList.isVisible = true
                        conversationViewContainer.clear()
                    }
                } else {
                    with(binding) {
                        teamList.isGone = true
                        // Null and empty data both take this branch and replace the list with the
                        // subclass's empty view.
                        conversationViewContainer.addChildView(createEmptyListView())
                    }
                }
                // Set in both branches, so an empty first load also counts and a later first team
                // is announced.
                teamListLoaded = true
            }

            is Result.Failure -> {
                with(binding) {
                    // Only the loading view is removed here; the list's visibility is left as the
                    // last Success set it.
                    conversationViewContainer.clear()
                }
            }

            is Result.Empty, is Result.LoadingComplete, is Result.SuccessNoArgs, is Result.SuccessWithParam -> {
                // No action
            }
        }
    }

    /**
     * Announce newly created teams to the user after finished creation and viewing the list.
     * @param teams All teams for the current list.
     */
    private fun announceNewTeams(teams: MutableList<TeamBricklet>) {
        // Get teams from the teamsListAdapter
        if (!teamListLoaded) return
        // Teams are matched by TeamBricklet equality. For example, an existing list {A, B} and
        // incoming {A, B, C} leave only C to announce; with no adapter nothing is announced.
        val existingList = teamListAdapter?.currentList ?: return
        // Remove current teams from teams to only announce newly created
        teams.removeAll(existingList)
        AccessibilityUtil.run {
            for (team in teams) {
                requireContext().announceForAccessibilityCompat(
                    getString(
                        R.string.successfully_created_team_announcement,
                        team.teamName
                    )
                )
            }
        }
    }

    abstract fun addObservers()

    abstract fun createEmptyListView(): TeamsEmptyView

    abstract fun handleListItemClickEvent(item: TeamBricklet)
}
