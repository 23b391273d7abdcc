/*
 * Draws the banner's clear icon, tinted from the current theme's colors by banner type, above
 * animated content.
 */
package com.daltadex.teams.uitoolkit.components.banner

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

import com.daltadex.teams.uitoolkit.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Clear icon column. The icon is always shown and its click calls onClearIconClicked. The block
 * below it shows only while isTextMultiLine is true.
 */
@Composable
internal fun WebexBannerIconBannerClearIcon(bannerType: BannerType, onClearIconClicked: () -> Unit, clearIconContentDescription: String, isTextMultiLine: Boolean) {
    // Column stacks its children vertically, so the icon stays on top and the animated content
    // appears beneath it.
    Column {
        // Modifier order matters: clickable comes after padding and size, so the click area is the
        // ICON_SIZE box and excludes the start padding. The test tag lets UI tests find the icon.
        Icon(
            painter = painterResource(id = R.drawable.clear_filled),
            contentDescription = clearIconContentDescription,
            modifier = Modifier.padding(start = BannerUtils.ICON_PADDING).size(BannerUtils.ICON_SIZE).clickable(onClick = onClearIconClicked).testTag("webex_banner_cancel_icon"),
            tint = BannerUtils.getBannerContentColor(bannerType, WebexTeamsTheme.colors),
        )
        // AnimatedVisibility animates the content in or out whenever isTextMultiLine changes
        // between recompositions.
        AnimatedVisibility(visible = isTextMultiLine, content = WebexBannerLambdas.iconSizePlaceholder)
    }
}
