/*
 * Draws a full-width rounded card with a message string beside an image, both given as resource
 * IDs. The same resolved string sets the card's test tag and the image's content description, so
 * the caller passes only two IDs. The preview shows one sample card inside a dark theme.
 */
package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

@Composable
fun EmptyView(textId: Int, imageId: Int) {
    Card(
        modifier = Modifier.fillMaxWidth()
            .padding(16.dp)
            .testTag(stringResource(textId) + "_empty_card"),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
        elevation = 0.dp
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Box(
                modifier = Modifier.padding(start = 16.dp).weight(1f, fill = true),
                contentAlignment = Alignment.TopStart
            ) {
                WebexText.SecondaryText(
                    text = stringResource(textId),
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Visible
                )
            }
            Image(
                painter = painterResource(imageId),
                contentDescription = stringResource(textId),
                modifier = Modifier.size(120.dp).padding(16.dp)
            )
        }
    }
}

@Composable
@Preview
fun ShowEmptyViewPreview(themeType: ThemeType = ThemeType.DARK) {
    WebexTheme(themeType) {
        // Platform resources let the preview render without needing any of the app's own strings
        // or drawables.
        EmptyView(textId = android.R.string.untitled, imageId = android.R.drawable.ic_dialog_info)
    }
}
