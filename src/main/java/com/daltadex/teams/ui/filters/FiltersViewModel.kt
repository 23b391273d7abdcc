/*
 * Adapts a shared filters view model for the space list screen: it registers itself as that
 * model's callback, keeps an allowlisted copy of the filtered items and republishes items and
 * option lists through LiveData. Toggle states are read by scanning the shared model's current
 * option list, and writes go straight to the shared model. The top tab list is chosen from the
 * selected filter type, the split people and spaces setting and the public spaces flag.
 * Registration happens in init and is undone in onCleared, so the shared model only calls back
 * while this view model is alive.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FilterEmptyState
import com.daltadex.scf.commonhead.models.FilterListOptionItem
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterOptionType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.FiltersConfig
import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModel
import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.ui.messages.SpaceListFragment

open class FiltersViewModel(
    private val scfFiltersViewModel: IFiltersViewModel
) : ViewModel(), IFiltersViewModelCallback {

    companion object {
        /**
         * Five tabs, used when split people and spaces is on and the filter is not People.
         */
        private val tabListSplitPeopleAndSpace = listOf(
            SpaceListFragment.SpaceListPageType.ALL,
            SpaceListFragment.SpaceListPageType.PEOPLE,
            SpaceListFragment.SpaceListPageType.SPACES,
            SpaceListFragment.SpaceListPageType.PUBLIC,
            SpaceListFragment.SpaceListPageType.TEAMS
        )
        /**
         * Default tab set when neither the People filter nor split people and spaces applies.
         */
        private val tabListAllAndTeams = listOf(
            SpaceListFragment.SpaceListPageType.ALL, SpaceListFragment.SpaceListPageType.PUBLIC,
            SpaceListFragment.SpaceListPageType.TEAMS
        )
        private val tabListPeopleAndTeams = listOf(
            SpaceListFragment.SpaceListPageType.PEOPLE, SpaceListFragment.SpaceListPageType.TEAMS
        )
        /**
         * Returned by getTopTabListForSmsInCallinOnlyMode and not affected by the public spaces
         * flag.
         */
        private val tabListAllUnreadAndHidden = listOf(
            SpaceListFragment.SpaceListPageType.ALL, SpaceListFragment.SpaceListPageType.UNREAD,
            SpaceListFragment.SpaceListPageType.HIDDEN
        )
    }
    /**
     * postValue is used throughout, so callbacks may arrive on any thread, and observers get only
     * the latest value.
     */
    open val spaceFilters = MutableLiveData<List<FilteredItem>>()
    open val filterOptions =  MutableLiveData<List<FilterListOptionItem>>()
    val spaceListPageType =  MutableLiveData<SpaceListFragment.SpaceListPageType>()
    val handleScreenShare = SingleLiveEvent<Boolean>()
    internal var isHomeTab = false

    /**
     * Cache read by getFilteredItem and replaced by each onFilteredItemsChanged call.
     */
    private var filteredItems: List<FilteredItem> = emptyList()

    init {
        // Registering before the first read means later changes reach onFilteredItemsChanged and
        // onFilterOptionsChanged.
        scfFiltersViewModel.register(this)
        filteredItems = allowlistFilters(scfFiltersViewModel.filteredItems, isHomeTab)

        refreshFilterOptions()
        spaceFilters.postValue(filteredItems)
        spaceListPageType.postValue(SpaceListFragment.SpaceListPageType.ALL)
    }

    /**
     * Only passes the config on, and any resulting items or options reach this class through the
     * callbacks.
     */
    fun updateConfiguration(config: FiltersConfig) {
        scfFiltersViewModel.initialize(config)
    }

    /**
     * Callback updates skip the home-tab rule through the default argument, so they always use the
     * wider allowlist.
     */
    override fun onFilteredItemsChanged(items: List<FilteredItem>) {
        filteredItems = allowlistFilters(items)
        spaceFilters.postValue(filteredItems)
    }

    override fun onFilterOptionsChanged(items: List<FilterListOptionItem>) {
        filterOptions.postValue(items)
    }

    fun refreshFilterOptions() {
        val options: List<FilterListOptionItem> = scfFiltersViewModel.filterListOptions
        filterOptions.postValue(options)
    }

    open fun setPinFavouriteEnabled(isEnabled: Boolean) {
        scfFiltersViewModel.setPinFavouriteEnabled(isEnabled)
    }

    open fun setSplitPeopleSpacesEnabled(isEnabled: Boolean) {
        scfFiltersViewModel.setSplitPeopleSpacesEnabled(isEnabled)
    }

    open fun sendSplitPeopleSpacesEvent(isEnabled: Boolean) {
        scfFiltersViewModel.sendSplitPeopleSpacesEvent(isEnabled)
    }
    open fun sendShowFavoriteOnTopEvent(isEnabled: Boolean) {
        scfFiltersViewModel.sendShowFavouriteOnTopEvent(isEnabled)
    }

    open fun isSplitPeopleSpacesFeatureEnabled(): Boolean = scfFiltersViewModel.isSplitPeopleSpacesFeatureEnabled

    open fun isPinFavoriteAvailable(): Boolean {
        val options: List<FilterListOptionItem> = scfFiltersViewModel.filterListOptions
        return options.any { it.type == FilterOptionType.PinFavorite }
    }

    /**
     * Returns false while the feature is off, whatever the option says. Otherwise it returns isOn
     * of the last SplitPeopleSpaces option, or false if there is none.
     */
    open fun getSplitPeopleSpacesEnabled(): Boolean {
        if(!isSplitPeopleSpacesFeatureEnabled()) return false
        var isEnabled = false
        val options: List<FilterListOptionItem> = scfFiltersViewModel.filterListOptions
        options.forEach {
            if (it.type == FilterOptionType.SplitPeopleSpaces) {
                isEnabled = it.isOn
            }
        }
        return isEnabled
    }

    open fun isMessageHighlightsFeatureEnabled(): Boolean = scfFiltersViewModel.isMessageHighlightsFeatureEnabled

    /**
     * Same rule as getSplitPeopleSpacesEnabled, applied to the ShowMessageHighlights option.
     */
    open fun getMessageHighlightsEnabled(): Boolean {
        if(!isMessageHighlightsFeatureEnabled()) return false
        var isEnabled = false
        val options: List<FilterListOptionItem> = scfFiltersViewModel.filterListOptions
        options.forEach {
            if (it.type == FilterOptionType.ShowMessageHighlights) {
                isEnabled = it.isOn
            }
        }
        return isEnabled
    }

    open fun setMessageHighlightsEnabled(isEnabled: Boolean) {
        scfFiltersViewModel.setMessageHighlightsEnabled(isEnabled)
    }

    /**
     * Unlike the other getters this has no feature gate, so it returns isOn of the last
     * PinFavorite option, or false if there is none.
     */
    open fun getPinFavouriteEnabled(): Boolean {
        val options: List<FilterListOptionItem> = scfFiltersViewModel.filterListOptions
        var isEnabled = false
        options.forEach {
            if (it.type == FilterOptionType.PinFavorite) {
                isEnabled = it.isOn
            }
        }
        return isEnabled
    }

    /**
     * Keeps the input order and drops any type not listed. The home tab allows four types and
     * every other screen allows thirteen.
     */
    private fun allowlistFilters(items: List<FilteredItem>, isHomeTab: Boolean = false): List<FilteredItem> {
        return if (isHomeTab) {
            items.filter {
                it.filterType == FilterType.All ||
                it.filterType == FilterType.Notifications ||
                it.filterType == FilterType.Unread ||
                it.filterType == FilterType.Favorites
            }
        } else {
            items.filter {
                it.filterType == FilterType.All ||
                it.filterType == FilterType.Notifications ||
                it.filterType == FilterType.Unread ||
                it.filterType == FilterType.People ||
                it.filterType == FilterType.Favorites ||
                it.filterType == FilterType.MentionsToMe ||
                it.filterType == FilterType.MentionsToAll ||
                it.filterType == FilterType.Threads ||
                it.filterType == FilterType.Flags ||
                it.filterType == FilterType.Drafts ||
                it.filterType == FilterType.Ignored ||
                it.filterType == FilterType.SMS ||
                it.filterType == FilterType.Reminders
            }
        }
    }

    /**
     * Looks only in the allowlisted cache, so it returns null for a type that was filtered out or
     * never received.
     */
    fun getFilteredItem(filterType: FilterType): FilteredItem? {
        return filteredItems.firstOrNull {
            it.filterType == filterType
        }
    }

    /**
     * Unregisters before the base cleanup so the shared model stops calling back into a cleared
     * instance.
     */
    override fun onCleared() {
        scfFiltersViewModel.unregister()
        super.onCleared()
    }

    /**
     * The People filter takes priority over the split setting. For example, with split on and
     * public spaces disabled, a non-People filter gives ALL, PEOPLE, SPACES, TEAMS.
     */
    fun getTopTabList(filterType: FilterType): List<SpaceListFragment.SpaceListPageType> = when {
       filterType == FilterType.People -> tabListPeopleAndTeams
        getSplitPeopleSpacesEnabled()  ->  tabListSplitPeopleAndSpace
        else -> tabListAllAndTeams
    }.let {
        // Drop the public spaces tab when it is not enabled
        if(!scfFiltersViewModel.isPublicSpacesSpaceListTabEnabled){
            // Removes PUBLIC from a mutable copy, which leaves the shared companion lists
            // unchanged.
            it.toMutableList().apply { removeIf { item ->  item == SpaceListFragment.SpaceListPageType.PUBLIC } }
        }else it
    }


    fun getTopTabListForSmsInCallinOnlyMode() = tabListAllUnreadAndHidden

    /**
     * For example, HIDDEN with ALL, PUBLIC, TEAMS yields (0, ALL) and also posts ALL as the
     * current page type. An empty tabList makes first() throw NoSuchElementException.
     */
    fun getTabIndex(type: SpaceListFragment.SpaceListPageType, tabList: List<SpaceListFragment.SpaceListPageType>): Pair<Int, SpaceListFragment.SpaceListPageType> = if (tabList.contains(type)) {
        tabList.indexOf(type) to type
    } else {
        // Fall back to the first tab if the tab type is no longer visible
        val first = tabList.first()
        spaceListPageType.postValue(first)
        0 to first
    }

    /**
     * Forwards to the shared model and returns its empty state for the given filter and list type
     * unchanged.
     */
    fun getEmptyState(filterType: FilterType, filterListType: FilterListType): FilterEmptyState {
        val emptyState: FilterEmptyState = scfFiltersViewModel.getFilterEmptyState(filterType, filterListType)
        return emptyState
    }
}
