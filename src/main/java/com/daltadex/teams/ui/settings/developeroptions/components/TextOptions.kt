/*
 * Shows sample text styles from the UI toolkit in one padded column, ending with a hyperlink whose
 * colors come from the cobranding helper, which is the only argument used.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
fun TextComponent(cobrandingColorsHelper: CobrandingColorsHelper) {
    // The outer 16dp padding plus each sample's own 4dp puts the text 20dp from the column edge.
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Each sample carries 4dp padding, so adjacent samples are 8dp apart.
        WebexText.PrimaryText(
            text = "Primary text",
            modifier = Modifier.padding(4.dp)
        )
        WebexText.SecondaryText(
            text = "Secondary text",
            modifier = Modifier.padding(4.dp)
        )
        WebexText.ErrorText(
            text = "Error text",
            modifier = Modifier.padding(4.dp)
        )
        WebexText.DisabledText(
            text = "Disabled text",
            modifier = Modifier.padding(4.dp)
        )
        WebexText.SecondarySubTitleText(
            text = "Secondary Subtitle text",
            modifier = Modifier.padding(4.dp)
        )
        // Indices 0 to 10 span all ten characters of "Click here", so the whole label is linked.
        // It has no padding, so it sits 4dp further left than the samples above. Its colors start
        // from the theme's hyperlink colors, and the helper's result is used.
        WebexText.HyperlinkText(
            linkText = "Click here",
            startIndex = 0,
            endIndex = 10,
            linkTag = "URL",
            linkUrl = "http://google.com",
            buttonHyperlinkColors = cobrandingColorsHelper.getButtonHyperlinkColors(WebexTeamsTheme.colors.buttonHyperlinkColors)
        )
    }
}
