/*
 * Provides two menu-item slots, each a primary title with a trailing clear icon; the two differ
 * only in their text.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.runtime.Composable

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.WebexText

object PopupMenuOptionsContent {
    internal val firstSampleMenuItem: @Composable () -> Unit = {
        WebexText.PrimaryTitleWithTrailingIcon(
            iconResId = R.drawable.clear_filled,
            text = "Sample Menu Item 1"
        )
    }

    /**
     * This uses the same builder as the first item with only the label changed, so any styling
     * change must be made in both.
     */
    internal val secondSampleMenuItem: @Composable () -> Unit = {
        WebexText.PrimaryTitleWithTrailingIcon(
            iconResId = R.drawable.clear_filled,
            text = "Sample Menu Item 2"
        )
    }
}
