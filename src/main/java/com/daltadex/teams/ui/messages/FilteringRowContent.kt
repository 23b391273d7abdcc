/*
 * Builds the space-list header row: a primary tab row whose tabs come from the filters view model,
 * followed by an optional add-filter button. The selected tab is read from the spaceListPageType
 * LiveData. Tapping a tab posts the new page type back to that same LiveData, and observeAsState
 * then recomposes the row with the new selection.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow

internal class FilteringRowContent(private val fragment: SpaceListFragment) {
    @Composable
    operator fun invoke() {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In SMS-in-calling-only mode the tab list ignores the bricklets filter type.
            // Otherwise that filter type decides which tabs appear.
            val tabs = when {
                fragment.isSmsInCallingOnlyModeEnabled() -> {
                    fragment.filtersViewModel.getTopTabListForSmsInCallinOnlyMode()
                }

                else -> {
                    fragment.filtersViewModel.getTopTabList(fragment.brickletsViewModel.filterType)
                }
            }
            // Until the LiveData holds a value, the row behaves as if the ALL page were selected.
            val pageType by fragment.filtersViewModel.spaceListPageType.observeAsState(
                SpaceListFragment.SpaceListPageType.ALL
            )
            // Pair of the selected index and the page type it maps to
            val selectedTabIndex = fragment.filtersViewModel.getTabIndex(pageType, tabs)
            // The tab row takes weight 0.8 of the row. On the TEAMS page it also keeps 48dp of end
            // padding, because the add-filter button is not drawn there.
            WebexTabRow.PrimaryTabRow(
                tabSelected = selectedTabIndex.first,
                modifier = Modifier
                    .weight(0.8f)
                    .padding(
                        end = if (pageType == SpaceListFragment.SpaceListPageType.TEAMS) {
                            48.dp
                        } else {
                            0.dp
                        }
                    )
            ) {
                for (tab in tabs) {
                    // A tab is marked selected by comparing it with the page type returned by
                    // getTabIndex, not with pageType directly. postValue is asynchronous, so a
                    // click shows up on a later recomposition.
                    WebexTab.PrimaryTabWithText(
                        selected = selectedTabIndex.second == tab,
                        onClick = {
                            fragment.filtersViewModel.spaceListPageType.postValue(tab)
                        },
                        text = SpaceListFragment.getTitleForTab(tab, fragment.requireContext()),
                    )
                }
            }
            // The add-filter button is shown only when the page is not TEAMS and
            // SMS-in-calling-only mode is off.
            if (pageType != SpaceListFragment.SpaceListPageType.TEAMS) {
                if (!fragment.isSmsInCallingOnlyModeEnabled()) {
                    fragment.AddFilterButton()
                }
            }
        }
    }
}
