package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * Represents a item that can be selected in a [WebexNavigationBar]. To be displayed inside
 * the [WebexNavigationBar.PrimaryNavigationBar].
 *
 * @param modifier Modifiers to apply to this [WebexNavigationBarItem]
 * @param selected If the item should presented as selected.
 * @param onClick What to do when the [WebexNavigationBarItem] is clicked
 * @param iconId The id of the drawable resource to use as the icon displayed for this item
 * @param label The text displayed for this item (in both selected and unselected forms)
 * @param enabled If the item can be clicked
 * @param alwaysShowLabel If the label for this item should be visible when not selected
 * @param badgeText The text label to display if there are notifications for this item
 * @param showBadgeIcon Shows a small badge icon instead of badge text if there are notifications for this item.
 * Will not be presented if [badgeText] is supplied
 * @param badgeIconId The id of the drawable resource used for the badge icon
 * @param bottomNavigationColors The [BottomNavigationColors] to apply to this item
 * @param iconAccessibilityText Content description text for the [WebexNavigationBarItem]
 * @param badgeAccessibilityText Content description text for the text or icon inside the badge
 */
@Composable
fun RowScope.WebexNavigationBarItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    iconId: Int,
    label: String,
    enabled: Boolean = true,
    alwaysShowLabel: Boolean = true,
    badgeText: String? = null,
    showBadgeIcon: Boolean = false,
    badgeIconId: Int = -1,
    bottomNavigationColors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(WebexTeamsTheme.colors),
    iconAccessibilityText: String? = null,
    badgeAccessibilityText: String? = null,
) {

    // Runs on every recomposition. The color prints as the unsigned hex of its packed ARGB Int.
    Log.d(
        "PerUserSettings",
        "WebexBottomNavigationItem - bottomNavigationSelectedText-#0x" + Integer.toHexString(
            bottomNavigationColors.bottomNavigationSelectedText.toArgb()
        )
    )




    // Read here because CompositionLocals can only be read during composition, and the onClick
    // lambda runs later, outside it.
    val mContext = LocalContext.current

    // The indicator behind the selected icon comes from the theme, not from
    // bottomNavigationColors, so custom colors leave it unchanged. Disabled colors stay at the
    // Material defaults.
    val navigationItemColors = NavigationBarItemDefaults.colors(
        selectedIconColor = bottomNavigationColors.bottomNavigationSelectedIcon,
        selectedTextColor = bottomNavigationColors.bottomNavigationSelectedText,
        indicatorColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundQuaternaryNormal,
        unselectedIconColor = bottomNavigationColors.bottomNavigationUnselectedIcon,
        unselectedTextColor = bottomNavigationColors.bottomNavigationUnselectedText,
    )

    // The click sound plays before the caller's onClick on every click. The choice between badge
    // text and badge icon is left to NavigationIcon. The label stays on one line with visible
    // overflow, so a long label draws past the item's width instead of wrapping or ending in an
    // ellipsis.
    NavigationBarItem(
        selected = selected,
        onClick = {
            WebexToolkitUtils.addAudioOnClick(mContext)
            onClick()
        },
        icon = {
            NavigationUtils.NavigationIcon(
                badgeText = badgeText,
                iconId = iconId,
                showBadgeIcon = showBadgeIcon,
                badgeIconId = badgeIconId,
                selected = selected,
                bottomNavigationColors = bottomNavigationColors,
                iconAccessibilityText = iconAccessibilityText,
                badgeAccessibilityText = badgeAccessibilityText
            )
        },
        modifier = modifier,
        enabled = enabled,
        label = {
            Text(
                text = label,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1
            )
        },
        alwaysShowLabel = alwaysShowLabel,
        colors = navigationItemColors
    )
}
