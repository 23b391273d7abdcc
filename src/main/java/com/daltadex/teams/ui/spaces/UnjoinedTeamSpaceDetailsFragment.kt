package com.daltadex.teams.ui.spaces

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.databinding.FragmentUnjoinedTeamSpaceDetailsBinding
import com.daltadex.teams.ui.base.BaseFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID

/**
 * Details of a team space the user has not joined yet (opened from the team pager with the
 * "conversationId" and "teamId" arguments). Joining it opens the conversation once the core
 * reports it started.
 */
class UnjoinedTeamSpaceDetailsFragment : BaseFragment() {

    internal val teamSpaceViewModel: TeamSpaceViewModel by viewModel()
    private lateinit var binding: FragmentUnjoinedTeamSpaceDetailsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUnjoinedTeamSpaceDetailsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.spaceDetails = teamSpaceViewModel.liveUnjoinedTeamSpaceDetails
        binding.onJoinSpaceClickListener = View.OnClickListener { joinSpace() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        teamSpaceViewModel.setTeamAndSpaceId(
            arguments.getString("teamId").toUuid(),
            arguments.getString("conversationId").toUuid()
        )
    }

    private fun joinSpace() {
        // Waits for the started conversation first, so its id is not missed.
        lifecycleScope.launch {
            openStartedConversation()
        }
        teamSpaceViewModel.joinTeamSpace()
    }

    /**
     * Suspends until the core reports the joined conversation as started, and returns its id.
     */
    internal suspend fun onConversationStarted(): UUID {
        return teamSpaceViewModel.conversationStartedChannel.receive()
    }

    internal fun openConversation(conversationId: UUID) {
        // This page leaves the right pane's stack first (as the create-space page leaves its own), so Back from the
        // conversation does not find it there.
        findNavController().popBackStack()
        openMessageFragment(conversationId)
    }
}
