package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Content of a space group menu action: [labelText] with the leading icon
 * [drawableId].
 */
internal class SpaceGroupMenuActionContent(
    private val drawableId: Int,
    private val labelText: String
) {
    @Composable
    operator fun invoke() {
        // The icon size is fixed at 24 for every action; only the icon and label vary.
        WebexText.PrimaryTitleWithLeadingIcon(
            iconId = drawableId,
            iconSize = 24,
            titleText = labelText
        )
    }
}
