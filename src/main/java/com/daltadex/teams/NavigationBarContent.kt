/*
 * Draws one bottom navigation item for each visible entry in bottomNavItemsDelegate, in list
 * order. Each entry's tab info sets its badge text, warning icon and spoken badge text. The shared
 * currentBottomNavItem state picks the selected item and its checked icon. A click writes the item
 * id into that state and then navigates. Both states are read during composition, so a change to
 * either redraws the row.
 */
package com.daltadex.teams

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationBarItem
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.util.CapabilitiesHelper

// Bottom navigation
class NavigationBarContent(
    private val currentBottomNavItem: MutableState<Int>,
    private val bottomNavItemsDelegate: MutableState<List<CapabilitiesHelper.NavigationMenuItem>>,
    private val activity: TeamsActivity,
    private val bottomColors: BottomNavigationColors
) {
    @Composable
    fun RowScope.Content() {
        // remember returns the field's own MutableState, so writes made in onClick reach
        // currentBottomNavItem itself.
        val selectedItem = remember { currentBottomNavItem }

        bottomNavItemsDelegate.value.forEach { item ->
            val tabInfoState = item.tabInfo
            // Hidden items are skipped entirely and are not drawn disabled.
            if (item.isVisible.value) {
                val isItemSelected = selectedItem.value == item.itemId
                // -1 marks no warning icon and goes with showBadgeIcon being false.
                val warningIcon = if (tabInfoState.value
                        .showWarningIndicator
                ) R.drawable.ic_warning_filled else -1
                // A zero count means no badge, even when showBadge is true.
                val badgeNumber = if (tabInfoState.value.showBadge && tabInfoState.value
                        .badgeNumber != 0L
                ) tabInfoState.value.badgeNumber else null
                val badgeText = badgeNumber?.let {
                    // Counts above MAX_BADGE_COUNT are clipped to that cap followed by '+'; other
                    // counts print as digits.
                    if (it > activity.MAX_BADGE_COUNT) "${activity.MAX_BADGE_COUNT}+" else it.toString()
                }
                val badgeAccessibilityText = tabInfoState.value.badgeNumber
                    .takeIf { tabInfoState.value.showBadge && tabInfoState.value.badgeNumber != 0L }
                    ?.let {
                    // Only a count of exactly one gets the singular text; a count of 3 becomes "3
                    // " plus the text plus "s".
                    if (it == 1L) "$it ${activity.getString(R.string.unread_message_notification_accessibility)}"
                    else "$it ${activity.getString(R.string.unread_message_notification_accessibility)}s"
                }
                // Logs on every composition of each visible item.
                TeamsLogger.debug(
                    "Message",
                    "type: ${tabInfoState.value.type}, showWarningIndicator: ${tabInfoState.value.showWarningIndicator}, showWMIIndicator: ${tabInfoState.value.showWMIIndicator}, showBadge: ${tabInfoState.value.showBadge}"
                )
                // Only the selected item uses its checked icon; a click sets the selection before
                // it navigates.
                WebexNavigationBarItem(
                    modifier = Modifier,
                    selected = isItemSelected,
                    onClick = {
                        selectedItem.value = item.itemId
                        activity.navigateToDestination(item.itemId)
                    },
                    iconId = if (isItemSelected) item.checkedIcon.value else item.uncheckedIcon.value,
                    label = activity.getString(item.label),
                    badgeText = badgeText,
                    showBadgeIcon = tabInfoState.value.showWarningIndicator,
                    badgeIconId = warningIcon,
                    bottomNavigationColors = bottomColors,
                    iconAccessibilityText = item.contentDescription,
                    badgeAccessibilityText = badgeAccessibilityText,
                )
            }
        }
    }
}
