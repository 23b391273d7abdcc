/*
 * Shows a full-screen panel of live captions and, when the view model allows it, highlights, as
 * tabbed pages in a ViewPager2. onCreateView reads the call id from the arguments, initializes
 * ClosedCaptionViewModel with it and then calls setupViews to wire the toolbar, layout direction,
 * tabs and pager. The fragment and its inner PagerAdapter share tabCount and callId. tabCount
 * starts at two and drops to one when highlights are hidden, and that must happen before the
 * adapter is attached. Each page fragment gets callId in its own arguments.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentCaptionsAndHighlightsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Captions and Highlights panel to show live transcriptions and highlights
 */
class CaptionsAndHighlightsFragment : FullScreenDialogFragment() {

    private lateinit var binding: FragmentCaptionsAndHighlightsBinding
    private lateinit var callId: String
    private var tabCount = NUMBER_ALL_TABS

    companion object {
        const val DIALOG_TAG = "captions_and_highlights_fragment"
        private const val TAB_INDEX_CAPTIONS: Int = 0
        private const val TAB_INDEX_HIGHLIGHTS: Int = 1
        private const val NUMBER_ALL_TABS = 2
        private const val NUMBER_ONLY_CAPTIONS = 1
        const val CALL_ID = "callId"

        /**
         * Stores callId under CALL_ID so that onCreateView can read it back from the arguments.
         */
        fun newInstance(callId: String): CaptionsAndHighlightsFragment {
            val args = Bundle()
            args.putString(CALL_ID, callId)
            val fragment = CaptionsAndHighlightsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val captionsViewModel: ClosedCaptionViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCaptionsAndHighlightsBinding.inflate(inflater, container, false)
        // callId must be set before setupViews runs, because PagerAdapter.createFragment reads
        // this lateinit field later.
        callId = CaptionsAndHighlightsFragmentArgs.fromBundle(
            requireArguments()
        ).callId
        captionsViewModel.initialize(callId)
        setupViews()
        return binding.root
    }

    private fun setupViews() {

        binding.toolbar.setNavigationOnClickListener {
            // showsDialog is true when the fragment was shown as a dialog; otherwise it is a
            // navigation destination, so the back arrow pops the back stack instead.
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        //set the panel direction of captions panel based on language
        captionsViewModel.getTranscriptionList().observe(viewLifecycleOwner) {
            // Only the first entry of each emitted list decides the direction; left-to-right
            // languages follow the locale direction rather than forcing LTR.
            if (it[0].isLTRLanguage) {
                binding.layoutContainer.setLayoutDirection(View.LAYOUT_DIRECTION_LOCALE)
            } else {
                binding.layoutContainer.setLayoutDirection(View.LAYOUT_DIRECTION_RTL)
            }
        }
        binding.toolbar.title = captionsViewModel.getCaptionsAndHighlightsPanelTitle()
        if (!captionsViewModel.shouldShowHighlightsButtonInPanel()) {
            tabCount = NUMBER_ONLY_CAPTIONS
            binding.tabLayout.visibility = View.GONE
            //disable swipe
            binding.pager.isUserInputEnabled = false
        }
        binding.pager.adapter = PagerAdapter(this@CaptionsAndHighlightsFragment)
        // The mediator is still attached when the tab strip is gone; it then creates a single
        // Captions tab.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = when (position) {
                TAB_INDEX_CAPTIONS -> {
                    context?.getString(R.string.captions)
                }

                TAB_INDEX_HIGHLIGHTS -> {
                    context?.getString(R.string.highlights)
                }

                else -> {
                    // Positions only go up to tabCount minus one, so this fallback just reuses the
                    // Captions label.
                    TeamsLogger.warn("Captions", "Should never be here...")
                    context?.getString(R.string.captions)
                }
            }
        }.attach()
    }

    inner class PagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int = tabCount

        override fun createFragment(position: Int): Fragment {
            // Every page gets a fresh Bundle carrying the same callId.
            val args = Bundle().apply {
                putString(CALL_ID, callId)
            }
            return when (position) {
                TAB_INDEX_CAPTIONS -> CaptionsFragment().apply { arguments = args }
                TAB_INDEX_HIGHLIGHTS -> HighlightsFragment().apply { arguments = args }
                else -> {
                    TeamsLogger.warn("Captions", "Should never be here..")
                    CaptionsFragment().apply { arguments = args }
                }
            }
        }
    }
}
