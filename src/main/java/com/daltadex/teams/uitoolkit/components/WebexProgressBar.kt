/*
 * Wraps the Material 3 CircularProgressIndicator in two composables that supply a theme accent
 * color and a 2.dp stroke as defaults, one spinning endlessly and one drawing a fixed fraction of
 * the ring. A preview function places each one beside a label inside the theme. The default color
 * is read from the theme within the parameter list, so it resolves against whatever theme encloses
 * the call site.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Progress bar component in the Webex Teams App
 */
object WebexProgressBar {
    /**
     * Endless spinner with no progress value, for work whose length is unknown; the size comes
     * only from the modifier passed in.
     */
    @Composable
    fun WebexIndeterminateCircularProgressBar(
        modifier: Modifier = Modifier,
        color: Color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal,
        strokeWidth: Dp = 2.dp
    ) {
        CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth
        )
    }

    /**
     * The progress fraction is passed straight through to the Material indicator, which fills that
     * share of the circle; for example, 0.7f draws about seven tenths of the ring.
     */
    @Composable
    fun WebexDeterminateCircularProgressBar(
        modifier: Modifier = Modifier,
        progress: Float,
        color: Color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAccentNormal,
        strokeWidth: Dp = 2.dp
    ) {
        CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth, progress = progress
        )
    }
}

@Composable
@Preview(backgroundColor = 0xFFF5F5F5, showBackground = true, fontScale = 1f)
fun WebexCircularProgressBarPreview() {
    // The theme is needed here because the default colors and the label styles both read from it.
    WebexTeamsTheme {
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Modifier.size(16.dp) respects the parent's incoming constraints, so the final
                // size can differ from 16dp when the parent is narrower.
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .then(Modifier.size(16.dp))
                )
                Spacer(modifier = Modifier.width(14.dp))
                Text(
                    "Indeterminate Progress",
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    style = WebexTeamsTheme.typography.taskCreationTypo
                )
            }
            // Vertical gap that separates the indeterminate row from the determinate row.
            Spacer(modifier = Modifier.height(20.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // requiredSize forces exactly 16dp whatever the parent allows, unlike size in the
                // row above, so the two spinners can end up measured differently.
                WebexProgressBar.WebexDeterminateCircularProgressBar(
                    modifier = Modifier
                        .then(Modifier.requiredSize(16.dp)), progress = 0.7f
                )
                Spacer(modifier = Modifier.width(14.dp))
                Text(
                    "Determinate Progress",
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
                    style = WebexTeamsTheme.typography.taskCreationTypo
                )
            }
        }
    }
}
