package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * Utility class for common navigation functionality.
 */
object NavigationUtils {
    
    
    /**
     * When the list holds exactly one item, action is used directly as the FAB's onClick.
     * hasDivider defaults to false.
     */
    data class FabMenuItem(
        val label: String,
        val iconId: Int,
        val hasDivider: Boolean = false,
        val action: () -> Unit
    )


    
    /**
     * Gets the default navigation colors from WebexColors.
     * 
     * @return BottomNavigationColors instance with values from the WebexColors instance
     */
    fun getDefaultNavigationColors(webexColors: WebexColors): BottomNavigationColors = webexColors.bottomNavigationColors
    
    /**
     * Creates a navigation icon with optional badge to be used in bottom navigation bars.
     * 
     * @param modifier Modifier to be applied to the icon
     * @param iconId Resource ID for the main icon
     * @param badgeText Optional text to be displayed in the badge
     * @param showBadgeIcon Whether to show a badge icon instead of text
     * @param badgeIconId Resource ID for the badge icon (used when showBadgeIcon is true)
     * @param selected Whether this navigation item is currently selected
     * @param bottomNavigationColors BottomNavigationColors to use for colors
     * @param iconAccessibilityText Accessibility text for the main icon
     * @param badgeAccessibilityText Accessibility text for the badge
     */
    @Composable
    fun NavigationIcon(
        modifier: Modifier = Modifier,
        badgeText: String? = null,
        iconId: Int,
        showBadgeIcon: Boolean = false,
        badgeIconId: Int,
        selected: Boolean = false,
        bottomNavigationColors: BottomNavigationColors,
        iconAccessibilityText: String? = null,
        badgeAccessibilityText: String? = null,
    ) {
        // This is the same object as bottomNavigationColors under a local name, so the logs and
        // checks read the colors the badge receives.
        val effectiveBottomNavigationColors = bottomNavigationColors

        // This logs the icon color for the current selection state as ARGB hex, e.g. opaque blue
        // 0xFF0000FF prints "ff0000ff". toHexString treats the Int as unsigned, so opaque colors
        // always give eight digits. It runs on every recomposition.
        Log.d("PerUserSettings", "NavigationIcon - bottomNavigationSelectedIcon -#0x${if (selected) Integer.toHexString(effectiveBottomNavigationColors.bottomNavigationSelectedIcon.toArgb()) else Integer.toHexString(effectiveBottomNavigationColors.bottomNavigationUnselectedIcon.toArgb())}")
        // This logs the selected text color, which the check below compares against the
        // background.
        Log.d("Navigation", "bottomNavigationSelectedText #0x${Integer.toHexString(effectiveBottomNavigationColors.bottomNavigationSelectedText.toArgb())}.")
        Log.d("Navigation", "bottomNavigationBackground #0x${Integer.toHexString(effectiveBottomNavigationColors.bottomNavigationBackground.toArgb())}.")
        // This compares Color values exactly, so only an identical pair is reported.
        // Near-identical colors with poor contrast pass silently, and rendering continues either
        // way.
        if (effectiveBottomNavigationColors.bottomNavigationSelectedText == effectiveBottomNavigationColors.bottomNavigationBackground) {
            Log.e("Navigation", "bottomNavigationSelectedText and bottomNavigationBackground are the same - #0x${Integer.toHexString(effectiveBottomNavigationColors.bottomNavigationSelectedText.toArgb())}. Text will not be visible")
        }

        // BadgedBox places the badge slot at the top-end corner of its content.
        BadgedBox(
            badge = {
                NavigationIconBadge(
                    showBadgeIcon = showBadgeIcon,
                    badgeIconId = badgeIconId,
                    selected = selected,
                    bottomNavigationColors = bottomNavigationColors,
                    badgeText = badgeText,
                    badgeAccessibilityText = badgeAccessibilityText
                )
            }
        ) {
            // The caller's modifier goes to the inner icon, not the BadgedBox, so size or padding
            // set there does not move the badge anchor.
            NavigationIconContent(
                iconId = iconId,
                iconAccessibilityText = iconAccessibilityText,
                modifier = modifier
            )
        }
    }
    
    /**
     * Creates the badge component for navigation icons.
     *
     * @param showBadgeIcon Whether to show a badge icon instead of text
     * @param selected Whether this navigation item is currently selected
     * @param badgeIconId Resource ID for the badge icon (used when showBadgeIcon is true)
     * @param bottomNavigationColors to use for colors
     * @param badgeText Optional text to be displayed in the badge
     * @param badgeAccessibilityText Accessibility label for the badge
     */
    @Composable
    private fun NavigationIconBadge(
        showBadgeIcon: Boolean,
        selected: Boolean,
        badgeIconId: Int,
        bottomNavigationColors: BottomNavigationColors,
        badgeText: String?,
        badgeAccessibilityText: String?
    ) {
        // Text wins over the icon (see WebexNavigationBarItem); with neither there is no badge.
        if (badgeText == null && !showBadgeIcon) return
        Badge(
            modifier = Modifier.semantics { badgeAccessibilityText?.let { contentDescription = it } },
            containerColor = bottomNavigationColors.bottomNavigationBadgeBackground,
            contentColor = if (selected) bottomNavigationColors.bottomNavigationBadgeSelectedText else bottomNavigationColors.bottomNavigationBadgeUnSelectedText
        ) {
            if (badgeText != null) Text(badgeText) else Icon(painterResource(badgeIconId), null, Modifier.size(12.dp))
        }
    }
    
    /**
     * Creates the content for navigation icons.
     * 
     * @param iconId Resource ID for the icon
     * @param iconAccessibilityText Accessibility text for the icon
     * @param modifier Modifier to be applied to the icon
     */
    @Composable
    private fun NavigationIconContent(
        iconId: Int,
        iconAccessibilityText: String?,
        modifier: Modifier
    ) {
        // Tinted by the item's icon colour for its selection state.
        Icon(painterResource(iconId), iconAccessibilityText, modifier.size(24.dp))
    }
    
    /**
     * Creates a Floating Action Button (FAB) with optional popup menu for bottom navigation bars.
     * 
     * @param fabIconId Resource ID for the FAB icon
     * @param fabAccessibilityLabel Accessibility label for the FAB icon and text
     * @param menuItems List of menu items to be displayed when FAB is clicked
     */
    @Composable
    fun NavigationFab(
        fabIconId: Int,
        fabAccessibilityLabel: String,
        menuItems: List<FabMenuItem>
    ) {
        // The state is remembered before the branch, so it survives recomposition and keeps its
        // place even when the item count changes. Only the multi-item branch reads or writes it,
        // so a single-item FAB never opens the popup.
        val fabMenuVisible = remember { mutableStateOf(false) }
        
        // If there's only one menu item, just render a FAB directly without popup
        if (menuItems.size == 1) {
            // With exactly one item, the click runs that item's action directly and fabIconId and
            // fabAccessibilityLabel go unused. An empty list is not size 1, so it takes the popup
            // branch with no entries.
            FloatingActionButton(
                onClick = menuItems[0].action,
                containerColor = WebexTeamsTheme.colors.fabMenuColors.fabMenuButtonBackground,
                contentColor = WebexTeamsTheme.colors.fabMenuColors.fabMenuButtonText
            ) {
                // The single-item FAB takes its icon from the item list rather than from
                // fabIconId.
                NavigationFabIcon(menuItems)
            }
        } else {
            // For multiple menu items, create a FAB with a popup menu
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // FAB button to trigger the menu
                FloatingActionButton(
                    onClick = { fabMenuVisible.value = !fabMenuVisible.value },
                    containerColor = WebexTeamsTheme.colors.fabMenuColors.fabMenuButtonBackground,
                    contentColor = WebexTeamsTheme.colors.fabMenuColors.fabMenuButtonText
                ) {
                    // The multi-item FAB uses fabIconId and fabAccessibilityLabel, since no single
                    // item represents the button.
                    NavigationFabButtonIcon(fabIconId, fabAccessibilityLabel)
                }
                
                // Popup menu that appears above the FAB when clicked
                WebexPopupMenu.PrimaryPopupMenu(
                    expanded = fabMenuVisible.value,
                    onDismissRequest = { fabMenuVisible.value = false },
                    modifier = Modifier
                        .background(WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal),
                    offset = DpOffset(64.dp, (-56).dp), // X offset to move menu to right, Y offset (negative) to move menu up above the FAB
                    content = {
                        NavigationFabMenuItems(menuItems, fabMenuVisible)
                    }
                )
            }
        }
    }
    
    /**
     * Creates the icon for the FAB button.
     * 
     * @param menuItems List of menu items (used to determine if single item FAB)
     */
    @Composable
    private fun NavigationFabIcon(
        menuItems: List<FabMenuItem>
    ) {
        Icon(painterResource(menuItems[0].iconId), menuItems[0].label, Modifier.size(24.dp))
    }
    
    /**
     * Creates the icon and text for the FAB button when it's a multi-item menu.
     * 
     * @param fabIconId Resource ID for the FAB icon
     * @param fabAccessibilityLabel Accessibility label for the FAB icon and text
     */
    @Composable
    private fun NavigationFabButtonIcon(
        fabIconId: Int,
        fabAccessibilityLabel: String
    ) {
        // The label stands under the icon, centred, in the FAB's content colour.
        Column(Modifier.padding(4.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(fabIconId), fabAccessibilityLabel, Modifier.size(24.dp))
            Text(fabAccessibilityLabel, style = MaterialTheme.typography.labelSmall, textAlign = TextAlign.Center)
        }
    }
    
    /**
     * Creates the menu items for a multi-item FAB popup menu.
     *
     * @param menuItems List of menu items
     * @param fabMenuVisible Visibility state of the menu
     */
    @Composable
    private fun NavigationFabMenuItems(
        menuItems: List<FabMenuItem>,
        fabMenuVisible: MutableState<Boolean>
    ) {
        // Items appear in list order. They receive the same state the FAB toggles and
        // onDismissRequest clears, so all three share one visibility flag.
        menuItems.forEach { menuItem ->
            // A divider sets the item off from the ones above it. A tap closes the menu, then runs
            // the item's action.
            if (menuItem.hasDivider) WebexDivider.primaryDivider()
            WebexPopupMenuItem.PrimaryPopupMenuItem(onClick = { fabMenuVisible.value = false; menuItem.action() }) {
                WebexText.PrimaryTitleWithLeadingIcon(iconId = menuItem.iconId, iconSize = 24, titleText = menuItem.label)
            }
        }
    }
}
