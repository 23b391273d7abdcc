/*
 * Renders the recent-meetings section while data loads: the same heading text, size, weight and
 * 16dp indent as the empty state, then a horizontal row of five blank fixed-size boxes. The boxes
 * get no colour, shape or spacing in this file.
 */
package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun RecentsMeetingLoadingState() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexText.PrimaryText(
            text = stringResource(R.string.meetings),
            modifier = Modifier
                .padding(start = 16.dp),
            fontSize = FontSize.MEDIUM,
            weight = FontWeight.Light,
        )
        // Placeholder cards shown while recent meetings load
        LazyRow {
            // The count is fixed at five; at 192dp wide each with no gaps, the row spans 960dp,
            // and LazyRow scrolls it when that is wider than the screen.
            items(5) {
                Box(modifier = Modifier
                    .height(98.dp)
                    .width(192.dp)
                )
            }
        }
    }
}
