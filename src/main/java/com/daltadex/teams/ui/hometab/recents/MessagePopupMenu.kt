package com.daltadex.teams.ui.hometab.recents

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.teams.ui.hometab.pmr.model.MessageMenuState
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Filter picker of the home tab's messaging section: shows the name of [filterType] and, when
 * tapped, a menu of [filters]. All, Unread and Favorites have their own callbacks; every other
 * filter counts as a notification filter.
 */
@Composable
fun MessagePopupMenu(
    filterType: FilterType,
    menuState: MessageMenuState,
    filters: List<FilteredItem>,
    onAllBtnClick: () -> Unit,
    onNotificationBtnClick: () -> Unit,
    onUnReadBtnClick: () -> Unit,
    onFavoritesBtnClick: () -> Unit,
) {
    Box(modifier = Modifier.padding(end = 16.dp)) {
        WebexText.PrimaryText(
            text = filters.firstOrNull { it.filterType == filterType }?.filterString ?: filterType.name,
            modifier = Modifier.clickable { menuState.isExpanded = true },
        )
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = menuState.isExpanded,
            onDismissRequest = { menuState.isExpanded = false },
        ) {
            filters.forEach { item ->
                WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = {
                    // The menu closes before the filter changes, so it is shut when the list reloads.
                    menuState.isExpanded = false
                    when (item.filterType) {
                        FilterType.All -> onAllBtnClick()
                        FilterType.Unread -> onUnReadBtnClick()
                        FilterType.Favorites -> onFavoritesBtnClick()
                        else -> onNotificationBtnClick()
                    }
                }) {
                    WebexText.PrimaryText(text = item.filterString)
                }
            }
        }
    }
}
