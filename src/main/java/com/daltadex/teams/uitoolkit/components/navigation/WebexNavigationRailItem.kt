package com.daltadex.teams.uitoolkit.components.navigation

import android.util.Log
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.NavigationRailItem
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.material3.NavigationRailItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.BottomNavigationColors

/**
 * Navigation button containing a title and icon
 *
 * @param iconId The resource ID of icon image to be shown for this navigation item.
 * @param label The title for this navigation item.
 * @param badgeText Text to be displayed in a badge on the navigation item icon, if not null.
 * @param showBadgeIcon If true, shows a badge icon.
 * @param badgeIconId If [showBadgeIcon] is true, the resource ID of the icon to be shown in the badge.
 * @param selected If true, the navigation item is highlighted.
 * @param onClick Called when the navigation item is clicked.
 */
@ExperimentalMaterial3Api
@Composable
fun WebexNavigationRailItem(
    modifier: Modifier = Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconId: Int,
    label: String,
    alwaysShowLabel: Boolean = true,
    badgeText: String? = null,
    showBadgeIcon: Boolean = false,
    @DrawableRes badgeIconId: Int = -1,
    colors: BottomNavigationColors = NavigationUtils.getDefaultNavigationColors(
        WebexTeamsTheme.colors
    ),
    iconAccessibilityText: String? = null,
    badgeAccessibilityText: String? = null
) {
    // Runs on every recomposition, logging the selected text colour as ARGB hex; opaque white
    // prints as ffffffff.
    Log.d(
        "PerUserSettings",
        "WebexBottomNavigationItem - bottomNavigationSelectedText-#0x" + Integer.toHexString(
            colors.bottomNavigationSelectedText.toArgb()
        )
    )
    // Read during composition because onClick is not a composable scope, so LocalContext cannot be
    // read inside the click lambda.
    val context = LocalContext.current

    // The top padding is chained after the caller's modifier, so it applies inside any size or
    // padding the caller set.
    val navigationModifer: Modifier = modifier
        .padding(top = 12.dp)

    // The indicator colour always comes from the theme; the colors parameter sets only the icon
    // and text colours.
    val navigationColors: NavigationRailItemColors =
        NavigationRailItemDefaults.colors(
            selectedIconColor = colors.bottomNavigationSelectedIcon,
            selectedTextColor = colors.bottomNavigationSelectedText,
            indicatorColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundQuaternaryNormal,
            unselectedIconColor = colors.bottomNavigationUnselectedIcon,
            unselectedTextColor = colors.bottomNavigationUnselectedText
        )

    // The label stays on one unwrapped line and is drawn past its bounds rather than cut off or
    // ellipsized.
    NavigationRailItem(
        selected = selected,
        onClick = {
            // Play the click sound before forwarding the click
            WebexToolkitUtils.addAudioOnClick(context)
            onClick()
        },
        icon = {
            NavigationUtils.NavigationIcon(
                badgeText = badgeText,
                iconId = iconId,
                showBadgeIcon = showBadgeIcon,
                badgeIconId = badgeIconId,
                selected = selected,
                bottomNavigationColors = colors,
                iconAccessibilityText = iconAccessibilityText,
                badgeAccessibilityText = badgeAccessibilityText
            )
        },
        modifier = navigationModifer,
        label = {
            Text(
                text = label,
                overflow = TextOverflow.Visible,
                softWrap = false,
                maxLines = 1
            )
        },
        alwaysShowLabel = alwaysShowLabel,
        colors = navigationColors
    )
}
