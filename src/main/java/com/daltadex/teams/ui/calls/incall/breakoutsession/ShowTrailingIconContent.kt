/*
 * Draws a clear-style trailing icon button for a breakout-session input and routes its clicks
 * through a handler built from the stored context and callback.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * A null description makes the icon decorative, with no spoken label.
 */
internal class ShowTrailingIconContent(
    private val context: Context,
    private val onTrailingIconClicked: () -> Unit,
    private val cancelIconContentDescription: String?
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        IconButton(
            onClick = TrailingIconClick(context, onTrailingIconClicked),
            modifier = Modifier.testTag(
                "webex_input_text_clear_icon"
            ),
            content = {
                Icon(
                    painter = painterResource(R.drawable.clear_filled),
                    contentDescription = cancelIconContentDescription,
                    modifier = Modifier.size(BreakoutComposeComponent.TRAILING_ICON_SIZE),
                    tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                )
            }
        )
    }
}
