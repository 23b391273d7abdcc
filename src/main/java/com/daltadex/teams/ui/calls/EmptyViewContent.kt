/*
 * Draws an empty state: an illustration, a header and a description stacked in a full-size,
 * horizontally centered column with 40dp side padding. All three inputs come from the constructor,
 * so one instance renders the same content each time it is invoked.
 */
package com.daltadex.teams.ui.calls

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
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
    private val illustrationId: Int,
    private val headerText: String,
    private val descriptionText: String
) {
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope): Unit = Column(
        Modifier.fillMaxSize()
            .testTag("empty_view")
            .padding(start = 40.dp, end = 40.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The fixed 100dp top gap places the group a set distance from the top instead of
        // centering it vertically.
        Spacer(modifier = Modifier.height(100.dp))
        // contentDescription is null, so accessibility services treat the illustration as
        // decorative. It is capped at 192dp in each direction but may be smaller.
        Image(
            painter = painterResource(illustrationId),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 192.dp)
                .heightIn(max = 192.dp)
        )
        Spacer(modifier = Modifier.height(16.dp))
        WebexText.PrimaryText(headerText)
        Spacer(modifier = Modifier.height(8.dp))
        WebexText.SecondaryText(
            descriptionText,
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Center
        )
        // Fills whatever height is left below the text, which keeps the content anchored toward
        // the top.
        Spacer(modifier = Modifier.fillMaxHeight())
    }
}
