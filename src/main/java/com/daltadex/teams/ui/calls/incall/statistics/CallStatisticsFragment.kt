/*
 * Full-screen statistics page for one call, with a toolbar, three tabs in a pager, and a copy
 * action. The call id is read from the arguments in onCreateView and handed to the view model. It
 * is also passed to each tab fragment the pager adapter creates. Tab titles and tab fragments are
 * chosen by the same index constants, so the two stay in step. The copy action builds a plain-text
 * report from the view model for every statistics filter and puts it on the clipboard.
 */
package com.daltadex.teams.ui.calls.incall.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.daltadex.scf.commonhead.models.StatisticsFilter
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCallStatisticsBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.util.UIUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This class control the main UI flow of displaying call statistics. Three tabs with different
 * telephony statistics will be presented on this page.
 */
class CallStatisticsFragment : FullScreenDialogFragment() {

    companion object {
        const val DIALOG_TAG = "call_statistics_fragment"

        private const val STATISTICS_LABEL = "Call Statistics"
        private const val NUMBER_ALL_TABS = 3
        private const val TAB_INDEX_AUDIO = 0
        private const val TAB_INDEX_VIDEO = 1
        private const val TAB_INDEX_SHARE = 2

        fun newInstance(callId: String): CallStatisticsFragment {
            val args = Bundle()
            args.putString("callId", callId)
            val fragment = CallStatisticsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: FragmentCallStatisticsBinding
    private lateinit var callId: String
    private lateinit var statisticsAdapter: StatisticsPagerAdapter
    internal val callStatisticsViewModel: CallStatisticsViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCallStatisticsBinding.inflate(inflater, container, false)

        // requireArguments throws if the fragment was created without arguments. callId must be
        // set here, before the pager adapter's createFragment reads it.
        callId = CallStatisticsFragmentArgs.fromBundle(requireArguments()).callId

        setupViews()

        callStatisticsViewModel.initialize(callId)

        return binding.root
    }

    private fun setupViews() {
        // Back closes the page the way it was opened: dismiss when it is shown as a dialog,
        // otherwise pop the navigation back stack.
        binding.toolbar.setNavigationOnClickListener {
            if (showsDialog) {
                dismiss()
            } else {
                findNavController().popBackStack()
            }
        }
        binding.toolbar.inflateMenu(R.menu.call_statistics_menu)
        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.copy_statistics_data -> {
                    copyStatistics()
                    true
                }
                else -> false
            }
        }

        // Setup adapter
        statisticsAdapter = StatisticsPagerAdapter(this)
        binding.pager.apply {
            adapter = statisticsAdapter
        }

        // Setup tab layout
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                val text = when (position) {
                    // Titles use the same indexes as createFragment. An unexpected position logs a
                    // warning and falls back to the audio title. The title is null when the
                    // fragment has no context, which leaves the tab blank.
                    TAB_INDEX_AUDIO -> {
                        context?.getString(R.string.call_statistics_tab_audio)
                    }
                    TAB_INDEX_VIDEO -> {
                        context?.getString(R.string.call_statistics_tab_video)
                    }
                    TAB_INDEX_SHARE -> {
                        context?.getString(R.string.call_statistics_tab_share)
                    }
                    else -> {
                        TeamsLogger.warn("Calling", "Should never be here...")
                        context?.getString(R.string.call_statistics_tab_audio)
                    }
                }
                tab.text = text
            }
        ).attach()
    }

    private fun copyStatistics() {
        // The report goes to the clipboard under STATISTICS_LABEL, then a long toast confirms the
        // copy.
        UIUtils.copyToClipboard(requireContext(), getCurrentStatistics(), STATISTICS_LABEL)
        Toaster.showLong(requireContext(), R.string.call_statistics_copied)
    }

    private fun getCurrentStatistics(): String {
        var currentStatistics = "Call Statistics for $callId \n"
        // The report holds a header line, then for each filter value a blank line, a section title
        // and one "name: transmit, receive" line per statistic. For example, call c1 with a single
        // row jitter at 5 and 3 gives "Call Statistics for c1", then the filter title line, then
        // "jitter: 5, 3".
        StatisticsFilter.values().forEach { filterType ->
            val statisticsList = callStatisticsViewModel.getStatistics(filterType)
            var filterStatistics = "\n$filterType Statistics: \n"
            statisticsList.forEach { statistics ->
                filterStatistics += "${statistics.columnName}: ${statistics.transmit}, ${statistics.receive} \n"
            }
            currentStatistics += filterStatistics
        }

        return currentStatistics
    }

    /**
     * FragmentStateAdapter creates pages on demand through createFragment, and the page count is
     * fixed at three.
     */
    inner class StatisticsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return NUMBER_ALL_TABS
        }

        override fun createFragment(position: Int): Fragment {
            // Each tab receives the call id in its own arguments under the key call_id.
            val bundle = Bundle().apply {
                putString("call_id", callId)
            }
            return when (position) {
                TAB_INDEX_AUDIO -> {
                    AudioStatisticsFragment().apply {
                        arguments = bundle
                    }
                }
                TAB_INDEX_VIDEO -> {
                    VideoStatisticsFragment().apply {
                        arguments = bundle
                    }
                }
                TAB_INDEX_SHARE -> {
                    ShareStatisticsFragment().apply {
                        arguments = bundle
                    }
                }
                else -> {
                    // An out-of-range position logs a warning and returns an audio tab that has no
                    // arguments.
                    TeamsLogger.warn("Calling", "Should never be here..")
                    AudioStatisticsFragment()
                }
            }
        }
    }
}
