/*
 * Draws the bottom row of the custom availability dialog. The row holds a single large secondary
 * button labelled with the done string, and tapping it calls dismiss() on the passed fragment.
 */
package com.daltadex.teams.ui.presence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Bottom row with the "done" button that dismisses the fragment.
 */
@Composable
fun BottomDialogContent(fragment: CustomAvailabilityFragment) {
    run {
        // Arrangement.End together with fillMaxWidth pushes the button to the right edge. The end
        // and bottom padding keep it 16dp and 8dp away from that corner.
        Row(
            modifier = Modifier
                .padding(end = 16.dp, bottom = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Bottom
        ) {
            WebexButton.SecondaryButton(
                { fragment.dismiss() },
                text = fragment.getString(R.string.done),
                size = WebexButtonSize.LARGE,
                textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
            )
        }
    }
}
