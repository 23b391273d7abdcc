/*
 * Shows a space's meetings as two swipeable tabs under a toolbar set up by the base fragment.
 * onCreateView reads the conversation id from the navigation arguments, builds the pager adapter
 * and links tabs to pages with TabLayoutMediator. The spaceMeetingsTabs list drives both the tab
 * titles and the page fragments, so one list sets the order of both. Back presses go to a callback
 * that pops the navigation back stack.
 */
package com.daltadex.teams.ui.messages.meetings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentUnifiedSpaceMeetingsBinding
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.messages.recordings.MessagesRecordingsFragment
import com.daltadex.teams.ui.messages.recordings.MessagesRecordingsFragmentArgs
import com.daltadex.teams.ui.unifiedmeetings.UnifiedSpaceMeetingsUnavailableFragment
import com.daltadex.teams.ui.unifiedmeetings.UnifiedSpaceMeetingsUnavailableFragmentArgs
import com.daltadex.teams.util.AccessibilityUtil

class UnifiedSpaceMeetingsFragment : BaseSpaceballFragment() {

    /**
     * Tab positions come from the order of spaceMeetingsTabs, not from the order of these
     * constants.
     */
    enum class MeetingsTabType {
        CALENDAR,
        MEETING_CONTENT,
    }

    private lateinit var binding: FragmentUnifiedSpaceMeetingsBinding
    /**
     * navArgs reads the fragment's arguments lazily, on the first access through args.
     */
    private val argsLazy: NavArgsLazy<UnifiedSpaceMeetingsFragmentArgs> = navArgs()
    private val args: UnifiedSpaceMeetingsFragmentArgs
        get() = argsLazy.value

    /**
     * Created enabled, so it consumes every back press while registered and pops the nav stack
     * instead of leaving the activity's default handling to run.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the dispatcher drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnifiedSpaceMeetingsBinding.inflate(inflater, container, false)
        injectToolbar(inflater, binding.root)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must be set before the adapter below, whose createFragment passes conversationId to
        // every page.
        conversationId = args.conversationId
        spaceTabActivityType = SpaceTabActivityType.MeetingsList

        // The adapter is tied to the view lifecycle, so a new one is built each time the view is
        // recreated.
        pagerAdapter = MeetingsPagerAdapter(this)
        binding.spaceMeetingsPager.adapter = pagerAdapter
        val tabLayout = binding.spaceMeetingsTabs
        val pager = binding.spaceMeetingsPager
        // The mediator asks for a title for each page; a position past the list, such as 2 with
        // two tabs, throws.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            val tabType = spaceMeetingsTabs.getOrNull(position)
                ?: throw IllegalArgumentException(
                    "Create fragment for position=$position, but Meetings pager has only ${spaceMeetingsTabs.size} pages"
                )
            when (tabType) {
                MeetingsTabType.CALENDAR -> tab.text = getString(R.string.space_meetings_calendar_tab_title)
                MeetingsTabType.MEETING_CONTENT -> tab.text = getString(R.string.space_meetings_meeting_content_tab_title)
            }
        }.attach()
        return viewWithTeamsToolbar
    }

    override fun onResume() {
        super.onResume()
        // Registering again on each resume makes this the most recently added callback, so it runs
        // ahead of any added since by the child pages.
        onBackPressedCallback.remove()
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun setupToolbar() {
        updateSpaceActivityView(getSpaceActivityView())
        // The !! throws if the toolbar layout has no spaceTitle view.
        toolbarBinding.root.findViewById<AppCompatTextView>(R.id.spaceTitle)!!.text =
            resources.getString(R.string.LS_Meetings)
        toolbarBinding.root.findViewById<View>(R.id.spaceTeamTitle)!!.visibility = View.GONE
        // Reads the Meetings title aloud to screen readers whenever the toolbar is set up.
        AccessibilityUtil.announceForAccessibilityCompat(
            toolbarBinding.root,
            R.string.LS_Meetings
        )
    }

    /**
     * Position 0 is the calendar and position 1 the meeting content, and the size gives the page
     * count of 2.
     */
    private val spaceMeetingsTabs = listOf(
        MeetingsTabType.CALENDAR,
        MeetingsTabType.MEETING_CONTENT
    )

    private lateinit var pagerAdapter: MeetingsPagerAdapter

    /**
     * Inner so it can read spaceMeetingsTabs and conversationId. Its pages live in this fragment's
     * child fragment manager.
     */
    inner class MeetingsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(
        fragment.childFragmentManager,
        viewLifecycleOwner.lifecycle
    ) {

        override fun getItemCount(): Int = spaceMeetingsTabs.size

        // Every page other than the calendar shows the meeting content (recordings)
        override fun createFragment(position: Int): Fragment =
            when (spaceMeetingsTabs.getOrNull(position)) {
                // Both pages are built with setHandleToolbar(false) and use this fragment's
                // conversationId.
                MeetingsTabType.CALENDAR -> UnifiedSpaceMeetingsUnavailableFragment().apply {
                    arguments =
                        UnifiedSpaceMeetingsUnavailableFragmentArgs.Builder(conversationId)
                            .setHandleToolbar(false).build().toBundle()
                }
                else -> MessagesRecordingsFragment().apply {
                    // The recordings arguments take the conversation id as a string, hence
                    // toString().
                    arguments =
                        MessagesRecordingsFragmentArgs.Builder(conversationId.toString())
                            .setHandleToolbar(false).build().toBundle()
                }
            }
    }
}
