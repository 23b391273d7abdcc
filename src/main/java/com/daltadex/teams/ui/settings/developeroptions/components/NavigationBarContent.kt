/*
 * Draws four navigation items inside a Row scope and keeps the selection in one remembered
 * integer. Tapping an item writes that item's index, which triggers recomposition. On the next
 * pass only the item whose constant matches the index reports itself as selected.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBarItem

    @Composable
internal fun RowScope.navigationBarContent() {
        // The index starts at 0, so Messages is selected on first composition; remember keeps the
        // index across recompositions but resets it if this content leaves composition.
        val selectedItem = remember { mutableStateOf(0) }
        WebexNavigationBarItem(
            modifier = Modifier,
            selected = selectedItem.value == 0,
            onClick = { selectedItem.value = 0 },
            iconId = R.drawable.ic_chat_regular,
            label = "Messages",
            badgeText = "99"
        )
        // Each item compares the shared index with its own constant. For example, tapping Contacts
        // sets 2, which makes this item selected and Messages unselected.
        WebexNavigationBarItem(
            modifier = Modifier,
            selected = selectedItem.value == 2,
            onClick = { selectedItem.value = 2 },
            iconId = R.drawable.ic_handset_regular,
            label = "Contacts"
        )
        WebexNavigationBarItem(
            modifier = Modifier,
            selected = selectedItem.value == 3,
            onClick = { selectedItem.value = 3 },
            iconId = R.drawable.ic_handset_regular,
            label = "Calling",
            badgeText = "99+"
        )
        // This item gets a warning icon badge instead of badge text.
        WebexNavigationBarItem(
            modifier = Modifier,
            selected = selectedItem.value == 4,
            onClick = { selectedItem.value = 4 },
            iconId = R.drawable.ic_calendar_month_regular,
            label = "Meetings",
            showBadgeIcon = true,
            badgeIconId = R.drawable.warning_filled
        )
    }
