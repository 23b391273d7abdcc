/*
 * Shows a filter screen that lists filter entries and a few preference toggles, and routes the
 * user to the matching screen when they pick one. FiltersViewModel supplies both the entry list
 * and the option states through LiveData. The fragment observes both and renders them into an
 * adapter and into checkable rows. The activity-scoped BrickletsViewModel receives the chosen
 * filter and the toggled preferences before each navigation, so it stays shared with other
 * fragments of the same activity. The option configuration must be pushed to FiltersViewModel
 * before its options are refreshed.
 */
package com.daltadex.teams.ui.filters

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.FilterListOptionItem
import com.daltadex.scf.commonhead.models.FilterOptionType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.FiltersConfig
import com.daltadex.scf.commonhead.models.MentionListType
import com.daltadex.teams.R
import com.daltadex.teams.databinding.FragmentFilterBinding
import com.daltadex.teams.databinding.ListItemFilterBinding
import com.daltadex.teams.ui.base.GlobalHeaderFragment
import com.daltadex.teams.ui.messages.BrickletsViewModel
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getColorFromAttr
import com.daltadex.teams.util.navigateOrCatch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.qualifier.named

class FilterFragment : GlobalHeaderFragment() {

    private val filtersViewModel: FiltersViewModel by activityViewModel()

    /**
     * Picked once, when the fragment instance is constructed, so a change to the lazy-load setting
     * only affects fragments created afterwards. The named qualifier decides which registered
     * BrickletsViewModel definition the activity scope hands out.
     */
    private val brickletsQualifier =
        if (mobileSettingsViewModel.isLazyLoadBrickletsEnabled()) {
            named("lazyLoading")
        } else {
            named("default")
        }
    private val brickletsViewModel: BrickletsViewModel by activityViewModel(brickletsQualifier)

    private lateinit var binding: FragmentFilterBinding

    /**
     * Sent to FiltersViewModel.updateConfiguration in onCreateView before refreshFilterOptions, so
     * the refreshed options are limited to these four option types.
     */
    private val defaultFilterOptionTypeConfig: FiltersConfig = FiltersConfig().apply {
        supportedFilterOptionTypes = arrayListOf(
            FilterOptionType.PinFavorite,
            FilterOptionType.SplitPeopleSpaces,
            FilterOptionType.ShowMessageHighlights,
            FilterOptionType.EditSpaceGroups
        )
    }

    /**
     * Renders FilteredItem rows and turns a tap into shared-state updates plus navigation. It
     * holds the fragment's container and progress bar so a tap can change them directly.
     */
    class FilterAdapter(
        private val brickletsViewModel: BrickletsViewModel,
        private val filterViewContainer: View,
        private val progressBar: View,
        val context: Context
    ) : ListAdapter<FilteredItem, FilterAdapter.ViewHolder>(FilterDiffCallback()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                context = parent.context,
                binding = ListItemFilterBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = getItem(position)

            // A fresh click listener is built on every bind, so a recycled holder always carries
            // the listener for the item now at its position.
            holder.bind(createFilterClickListener(item), item = item)
        }

        private fun createFilterClickListener(filteredItem: FilteredItem): View.OnClickListener {
            // The container is disabled and the progress bar shown before navigation starts, and
            // nothing in this adapter restores either one.
            return View.OnClickListener { view ->
                filterViewContainer.isEnabled = false
                progressBar.visibility = View.VISIBLE

                brickletsViewModel.filterType = filteredItem.filterType
                // The enum ordinal is stored as a Long, so the value depends on FilterType's
                // declaration order. For example, the third constant is stored as 2.
                brickletsViewModel.setCurrentSpaceTabFilterType(filteredItem.filterType.ordinal.toLong())
                brickletsViewModel.filterItem = filteredItem
                // When filter click event occurs, route to proper Fragment
                when (filteredItem.filterType) {
                    FilterType.MentionsToMe -> openMentions(view, MentionListType.Me)
                    FilterType.MentionsToAll -> openMentions(view, MentionListType.All)
                    FilterType.Flags -> {
                        view.findNavController().navigateOrCatch(
                            context,
                            FilterFragmentDirections.actionFilterFragmentToFlagsFragment()
                        )
                    }
                    FilterType.Threads -> {
                        view.findNavController().navigateOrCatch(
                            context,
                            FilterFragmentDirections.actionFilterFragmentToThreadsFragment()
                        )
                    }
                    FilterType.Reminders -> {
                        view.findNavController().navigateOrCatch(
                            context,
                            FilterFragmentDirections.actionFilterFragmentToRemindersFragment()
                        )
                    }
                    else ->
                        view.findNavController().navigateOrCatch(
                            context,
                            FilterFragmentDirections.actionFilterFragmentToSpaceListFragment()
                        )
                }
            }
        }

        /**
         * Both mention filters share one destination and differ only in the mention type argument
         * set on the directions object.
         */
        private fun openMentions(view: View, mentionListType: MentionListType) {
            view.findNavController().navigateOrCatch(
                context,
                FilterFragmentDirections.actionFilterFragmentToMentionsFragment().apply {
                    setMentionType(mentionListType)
                }
            )
        }

        class ViewHolder(
            val context: Context,
            private val binding: ListItemFilterBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(filterListener: View.OnClickListener, item: FilteredItem) {
                binding.listener = filterListener
                // SpaceFilter is built from the row's own context rather than the adapter's stored
                // one.
                binding.sf = SpaceFilter(binding.root.context, filteredItem = item)
                // Applies the bound values immediately rather than on the next frame, so a
                // recycled row never draws with the previous item's data.
                binding.executePendingBindings()
            }
        }
    }

    /** Compares filter items by filter type and unread count. */
    class FilterDiffCallback : DiffUtil.ItemCallback<FilteredItem>() {

        /**
         * Identity is the filter type alone, so two entries with the same type in one list are
         * treated as the same row.
         */
        override fun areItemsTheSame(
            oldItem: FilteredItem,
            newItem: FilteredItem
        ): Boolean {
            return oldItem.filterType == newItem.filterType
        }

        /**
         * Only the unread count is compared. For example, (Flags, 3) to (Flags, 5) rebinds the
         * row, but a change in any other field with an equal count leaves the old row on screen.
         */
        override fun areContentsTheSame(
            oldItem: FilteredItem,
            newItem: FilteredItem
        ): Boolean {
            return oldItem.unreadCount == newItem.unreadCount
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must be assigned first, because every later step here reads it, including
        // injectToolbar, which receives its root.
        binding = FragmentFilterBinding.inflate(inflater, container, false)
        initialize()
        injectToolbar(inflater, binding.root)
        // When the navigation rail is visible, the header avatar is hidden.
        if (OSUtils.isNavigationRailVisible(requireActivity()))
            globalHeader?.hideAvatar()

        // The configuration is set before the refresh so that filterOptions emits options for the
        // configured types.
        filtersViewModel.updateConfiguration(config = defaultFilterOptionTypeConfig)
        filtersViewModel.refreshFilterOptions()

        val filterAdapter = FilterAdapter(
            brickletsViewModel = brickletsViewModel,
            filterViewContainer = binding.filterViewContainer,
            progressBar = binding.filterProgressBar,
            requireContext()
        )

        binding.filterList.apply {
            adapter = filterAdapter
            layoutManager = LinearLayoutManager(this@FilterFragment.context)
        }

        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed.
        // Null emissions are ignored, so the adapter keeps its last list.
        filtersViewModel.spaceFilters.observe(viewLifecycleOwner) {
            if (it != null) {
                filterAdapter.submitList(it)
            }
        }

        filtersViewModel.filterOptions.observe(viewLifecycleOwner) {
            if (it != null) {
                // Each option type updates only its own row. Split People/Spaces and Message
                // Highlights checkmarks are applied only while their features are enabled, and
                // EditSpaceGroups is reconfigured on every emission.
                for (filterOption in it) {
                    if (filterOption.type == FilterOptionType.PinFavorite) {
                        binding.setFavOnTopOrShowSectionsFilterListItem(filterOption)
                        setPinFavouritesCheckMark(filterOption.isOn)
                    }
                    if (filterOption.type == FilterOptionType.SplitPeopleSpaces && filtersViewModel.isSplitPeopleSpacesFeatureEnabled()) {
                        setSplitPeopleSpacesCheckMark(filterOption.isOn)
                    }
                    if (filterOption.type == FilterOptionType.ShowMessageHighlights && filtersViewModel.isMessageHighlightsFeatureEnabled()) {
                        setMessageHighlightsCheckMark(filterOption.isOn)
                    }
                    if (filterOption.type == FilterOptionType.EditSpaceGroups) {
                        setupEditSpaceGroupsOption(filterOption)
                    }
                }
            }
        }

        // These calls set visibility and click listeners from feature flags, independently of the
        // observers, which only set titles and checked states.
        setupPinFavouritesOption()
        setupSplitPeopleSpacesOption()
        setupShowMessageHighlightsOption()
        updateSeparator()
        binding.filterViewClose.setOnClickListener {
            findNavController().popBackStack()
        }

        // The toolbar-wrapped view is returned rather than binding.root.
        return getViewWithTeamsToolbar()
    }

    private fun updateSeparator() {
        val isPinFavoriteAvailable = filtersViewModel.isPinFavoriteAvailable()
        // The divider is hidden only when Pin Favorite is unavailable and the split feature is
        // disabled. If either one is present, it shows. Message Highlights has no effect on the
        // divider.
        if (!isPinFavoriteAvailable && !filtersViewModel.isSplitPeopleSpacesFeatureEnabled()) {
            binding.dividerTop.isVisible = false
        } else {
            binding.dividerTop.isVisible = true
        }
    }

    private fun setupPinFavouritesOption() {
        val isPinFavoriteAvailable = filtersViewModel.isPinFavoriteAvailable()
        if (isPinFavoriteAvailable) {
            binding.favOnTopOrShowSections.isVisible = true
            binding.favOnTopOrShowSections.setOnClickListener {
                // The new state is derived from the stored preference, not from the row's checked
                // state. For example, stored true gives false, which is saved, reported as an
                // event and passed to brickletsViewModel before leaving the screen.
                val newState = !filtersViewModel.getPinFavouriteEnabled()
                filtersViewModel.setPinFavouriteEnabled(newState)
                filtersViewModel.sendShowFavoriteOnTopEvent(newState)
                // update checkmark if it does not match the new state yet
                if (newState != binding.favOnTopOrShowSections.isChecked)
                    setPinFavouritesCheckMark(newState)
                // notify listener/s that user changed preference
                brickletsViewModel.enableFavorites(newState)
                goBack()
            }
        } else {
            binding.favOnTopOrShowSections.isVisible = false
        }
    }

    private fun setupSplitPeopleSpacesOption() {
        val isSplitPeopleSpacesFeatureEnabled = filtersViewModel.isSplitPeopleSpacesFeatureEnabled()
        if (isSplitPeopleSpacesFeatureEnabled) {
            binding.peopleAndSpaces.isVisible = true
            binding.peopleAndSpaces.setOnClickListener {
                // Toggles the same way as Pin Favorite: stored value inverted, saved, reported,
                // checkmark synced, then brickletsViewModel notified before navigating away.
                val newState = !filtersViewModel.getSplitPeopleSpacesEnabled()
                filtersViewModel.setSplitPeopleSpacesEnabled(newState)
                filtersViewModel.sendSplitPeopleSpacesEvent(newState)
                // update checkmark if it does not match the new state yet
                if (newState != binding.peopleAndSpaces.isChecked)
                    setSplitPeopleSpacesCheckMark(newState)
                // notify listener/s that user changed preference
                brickletsViewModel.enableSplitPeopleAndSpaces(newState)
                goBack()
            }
        } else {
            binding.peopleAndSpaces.isVisible = false
        }
    }

    private fun setupShowMessageHighlightsOption() {
        val isMessageHighlightsFeatureEnabled = filtersViewModel.isMessageHighlightsFeatureEnabled()
        if (isMessageHighlightsFeatureEnabled) {
            binding.messageHighlights.isVisible = true
            binding.messageHighlights.setOnClickListener {
                // Unlike the other two toggles, this one only saves the value and syncs the
                // checkmark. No event is sent and brickletsViewModel is not notified.
                val newState = !filtersViewModel.getMessageHighlightsEnabled()
                filtersViewModel.setMessageHighlightsEnabled(newState)
                // update checkmark if it does not match the new state yet
                if (newState != binding.messageHighlights.isChecked)
                    setMessageHighlightsCheckMark(newState)
                goBack()
            }
        } else {
            binding.messageHighlights.isVisible = false
        }
    }

    private fun setupEditSpaceGroupsOption(filterListOptionItem: FilterListOptionItem) {
        binding.editSections.text = filterListOptionItem.title
        // The row's visibility follows isOn. The listener is attached only when on, and a later
        // emission with isOn false hides the row without removing an earlier listener.
        binding.editSections.isVisible = filterListOptionItem.isOn
        if (filterListOptionItem.isOn) {
            binding.editSections.setOnClickListener {
                findNavController().navigateOrCatch(
                    context,
                    FilterFragmentDirections.actionFilterFragmentToSpaceGroupsManagementFragment()
                )
            }
        }
    }

    /**
     * A checkmark drawable, tinted with the theme's secondary text color, is shown only for true.
     * isChecked is set last, so the click handlers' comparison against isChecked sees the state
     * drawn here.
     */
    private fun setPinFavouritesCheckMark(state: Boolean) {
        if (state) {
            binding.favOnTopOrShowSections.setCheckMarkDrawable(R.drawable.ic_check_16)
            binding.favOnTopOrShowSections.checkMarkTintList = ColorStateList.valueOf(getColorFromAttr(R.attr.theme_text_secondary_normal))
        } else {
            binding.favOnTopOrShowSections.checkMarkDrawable = null
        }
        binding.favOnTopOrShowSections.isChecked = state
    }

    /**
     * Same drawing rule as the Pin Favorites checkmark, applied to the People/Spaces row.
     */
    private fun setSplitPeopleSpacesCheckMark(state: Boolean) {
        if (state) {
            binding.peopleAndSpaces.setCheckMarkDrawable(R.drawable.ic_check_16)
            binding.peopleAndSpaces.checkMarkTintList = ColorStateList.valueOf(getColorFromAttr(R.attr.theme_text_secondary_normal))
        } else {
            binding.peopleAndSpaces.checkMarkDrawable = null
        }
        binding.peopleAndSpaces.isChecked = state
    }

    /**
     * Same drawing rule as the Pin Favorites checkmark, applied to the Message Highlights row.
     */
    private fun setMessageHighlightsCheckMark(state: Boolean) {
        if (state) {
            binding.messageHighlights.setCheckMarkDrawable(R.drawable.ic_check_16)
            binding.messageHighlights.checkMarkTintList = ColorStateList.valueOf(getColorFromAttr(R.attr.theme_text_secondary_normal))
        } else {
            binding.messageHighlights.checkMarkDrawable = null
        }
        binding.messageHighlights.isChecked = state
    }

    /**
     * Navigates forward to the space list rather than popping the back stack. The close button is
     * the path that pops back.
     */
    private fun goBack() {
        findNavController().navigateOrCatch(
            context,
            FilterFragmentDirections.actionFilterFragmentToSpaceListFragment()
        )
    }
}
