/*
 * Draws the empty call history state from a CallHistoryEmpty as a centered column: an optional
 * illustration, then a header, then a body text with a capped width. Content is an extension on
 * BoxWithConstraintsScope, so it must be called inside a BoxWithConstraints. The maxHeight of that
 * box decides whether the illustration is shown.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class EmptyViewContent(
    private val empty: CallHistoryEmpty
) {
    @Composable
    fun BoxWithConstraintsScope.Content() {
        // maxHeight is the incoming height constraint, not the height of the drawn content. For
        // example, 380.dp skips both the image and its top spacer, so the column starts at the
        // spacer above the header.
        val height = maxHeight

        Column(
            modifier = Modifier.fillMaxSize().testTag("empty_view"),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The illustration is only shown when there is enough vertical room
            if (height > 400.dp) {
                Spacer(modifier = Modifier.height(24.dp))

                // Limits the image to at most 318 by 260 dp. These are upper bounds only, so a
                // smaller illustration keeps its own size.
                val imageSize =
                    Modifier.widthIn(max = 318.dp).heightIn(max = 260.dp)
                Image(
                    painter = painterResource(id = empty.illustration),
                    contentDescription = null,
                    modifier = imageSize
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
            WebexText.PrimaryText(empty.headerText.toString())
            Spacer(modifier = Modifier.height(24.dp))

            // The body text wraps within 280 dp and is centered, so long messages stay in a narrow
            // block under the header.
            val size = 280.dp
            WebexText.SecondaryText(
                text = empty.bodyText.toString(),
                modifier = Modifier.widthIn(max = size),
                fontSize = FontSize.MEDIUM,
                textAlign = TextAlign.Center
            )
        }
    }
}
