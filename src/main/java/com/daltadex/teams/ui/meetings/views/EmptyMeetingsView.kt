/*
 * Draws the empty state for the meetings list: an image, a title and an info line, centred in a
 * LazyColumn that fills the available space. All three sit in a single lazy item, so they are
 * placed one under another as one block and scroll together when they are taller than the screen.
 * The content value fills in the empty-meetings resources.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.R
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType

internal val EmptyMeetingsViewContent: @Composable () -> Unit = {

    EmptyMeetingsView(
        titleTextId = R.string.empty_meetings_header,
        infoTextId = R.string.empty_meetings_info,
        imageId = R.drawable.ic_empty_meetings
    )
}

/**
 * Unlike the card views, all three resource ids are required; there are no defaults.
 */
@Composable
fun EmptyMeetingsView(@StringRes titleTextId: Int, @StringRes infoTextId: Int, @DrawableRes imageId: Int) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Arrangement.Center centres the block vertically only while it is shorter than the
        // viewport; once taller, it starts at the top and scrolls. Each child of the item is
        // centred horizontally.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item {
                // A null content description marks the image as decorative, so accessibility
                // services skip it and read the title and info text. ContentScale.Fit scales the
                // drawable to fit the 140 by 118 dp box without cropping.
                Image(
                    painter = painterResource(id = imageId),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .width(140.dp)
                        .height(118.dp),
                    contentScale = ContentScale.Fit
                )

                WebexText.PrimaryText(
                    text = stringResource(titleTextId),
                    modifier = Modifier.padding(top = 28.dp),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible
                )

                // The 24 dp side padding makes the info text wrap narrower than the title, and
                // TextAlign.Center centres each wrapped line.
                WebexText.SecondaryText(
                    text = stringResource(infoTextId),
                    modifier = Modifier.padding(
                        start = 24.dp,
                        top = 16.dp,
                        end = 24.dp
                    ),
                    fontSize = FontSize.MEDIUM,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Visible
                )
            }
        }
    }
}

@Preview
@Composable
fun ShowEmptyMeetingsViewPreview(type: ThemeType = ThemeType.DARK) {
    WebexTheme(type) {
    }
}
