package com.daltadex.teams.ui.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.daltadex.scf.commonhead.models.NavigationTabType
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.databinding.FragmentMeetingsEmptyBinding
import com.daltadex.teams.ui.base.GlobalHeaderFragment

/**
 * The Meetings tab's page when the calendar service is not available: it says that meetings
 * can't be shown.
 */
class MeetingsEmptyFragment : GlobalHeaderFragment() {

    /**
     * Back leaves the Meet tab, as the tab's page would (going back to it would come here again).
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (activity as TeamsActivity).handleTabBackPresses(navigationTabType = NavigationTabType.Meet)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentMeetingsEmptyBinding.inflate(inflater, container, false)
        initialize()
        injectToolbar(inflater, binding.root)
        return viewWithTeamsToolbar
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /**
     * Left empty so back is not handled twice alongside onBackPressedCallback.
     */
    override fun handleBackPressed(callback: OnBackPressedCallback?) {
    }
}
