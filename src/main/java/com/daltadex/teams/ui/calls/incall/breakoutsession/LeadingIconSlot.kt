/*
 * Draws the back-arrow button that sits in the leading slot of the exchange search field. A click
 * first plays the toolkit's click sound for the held Context and then runs the supplied callback,
 * so feedback comes before any navigation the callback starts. The button carries a fixed test tag
 * and end padding, and the icon uses the shared leading-icon size and the active search text
 * colour.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexToolkitUtils
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

internal class LeadingIconSlot(
    private val context: Context,
    private val onLeadingIconClicked: () -> Unit,
    private val searchIconContentDescription: String?,
) {
    @Composable
    fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The sound call needs the Context given at construction, which is why the class holds
        // one.
        IconButton(
            onClick = {
                WebexToolkitUtils.addAudioOnClick(context)
                onLeadingIconClicked()
            },
            modifier = Modifier
                .testTag("webex_input_text_back_icon")
                .padding(end = 10.dp)
        ) {
            // A null searchIconContentDescription leaves the icon with no spoken label.
            Icon(
                painter = painterResource(R.drawable.back_bold),
                contentDescription = searchIconContentDescription,
                modifier = Modifier.size(BreakoutComposeComponent.LEADING_ICON_SIZE),
                tint = WebexTeamsTheme.colors.searchColors.searchTextActive
            )
        }
    }
}
