/*
 * Draws the navigation rail's entries using the same item list and badge rules as the bottom bar,
 * with one WebexNavigationRailItem for each visible entry, in list order. selectedItem decides
 * which entry is selected and which one shows its checked icon. Clicks go to
 * NavigationRailDrawerItemClick, which closes the pane when the rail is hidden and then navigates.
 * That handler is not given selectedItem.
 */
package com.daltadex.teams

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.navigation.WebexNavigationRailItem
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors
import com.daltadex.teams.util.CapabilitiesHelper

// Navigation rail items
class NavigationRailItems(
    private val bottomNavItemsDelegate: MutableState<List<CapabilitiesHelper.NavigationMenuItem>>,
    private val selectedItem: MutableState<Int>,
    private val activity: TeamsActivity,
    private val bottomColors: BottomNavigationColors
) {
    /**
     * Reads bottomNavItemsDelegate and selectedItem during composition, so a change to either
     * redraws the rail.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Content() {

        bottomNavItemsDelegate.value.forEach { item ->
            val tabInfoState = item.tabInfo
            // Items whose isVisible is false get no rail entry.
            if (item.isVisible.value) {
                val isItemSelected = selectedItem.value == item.itemId
                // -1 stands for no warning icon; a warning icon is shown only when
                // showWarningIndicator is true.
                val warningIcon = if (tabInfoState.value
                        .showWarningIndicator
                ) R.drawable.ic_warning_filled else -1
                // A badge needs showBadge and a nonzero count; otherwise badgeText stays null.
                val badgeNumber = if (tabInfoState.value.showBadge && tabInfoState.value
                        .badgeNumber != 0L
                ) tabInfoState.value.badgeNumber else null
                val badgeText = badgeNumber?.let {
                    // A count over MAX_BADGE_COUNT shows as the cap followed by '+'.
                    if (it > activity.MAX_BADGE_COUNT) "${activity.MAX_BADGE_COUNT}+" else it.toString()
                }
                val badgeAccessibilityText = tabInfoState.value.badgeNumber
                    .takeIf { tabInfoState.value.showBadge && tabInfoState.value.badgeNumber != 0L }
                    ?.let {
                    // A count of 1 uses the bare text; a count of 5 becomes "5 " plus the text
                    // plus "s".
                    if (it == 1L) "$it ${activity.getString(R.string.unread_message_notification_accessibility)}"
                    else "$it ${activity.getString(R.string.unread_message_notification_accessibility)}s"
                }
                // Runs on each recomposition for every visible item.
                TeamsLogger.debug(
                    "Message",
                    "type: ${tabInfoState.value.type}, showWarningIndicator: ${tabInfoState.value.showWarningIndicator}, showWMIIndicator: ${tabInfoState.value.showWMIIndicator}, showBadge: ${tabInfoState.value.showBadge}"
                )
                WebexNavigationRailItem(
                    modifier = Modifier,
                    selected = isItemSelected,
                    onClick = NavigationRailDrawerItemClick(activity, item),
                    iconId = if (isItemSelected) item.checkedIcon.value else item.uncheckedIcon.value,
                    label = activity.getString(item.label),
                    badgeText = badgeText,
                    showBadgeIcon = tabInfoState.value.showWarningIndicator,
                    badgeIconId = warningIcon,
                    colors = bottomColors,
                    iconAccessibilityText = item.contentDescription,
                    badgeAccessibilityText = badgeAccessibilityText,
                )
            }
        }
    }
}
