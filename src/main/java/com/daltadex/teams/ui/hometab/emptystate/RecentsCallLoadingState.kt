/*
 * Shows the recent calls section while its data loads, with the same heading as the empty state
 * above a horizontally scrolling row of placeholder call items. Unlike the empty state, its column
 * has no test tag.
 */
package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun RecentsCallLoadingState() {
    Column(modifier = Modifier) {
        WebexText.PrimaryText(
            text = stringResource(id = R.string.calls),
            modifier = Modifier
                .padding(start = 16.dp),
            fontSize = FontSize.MEDIUM,
            weight = FontWeight.Light
        )
        LazyRow {
            // Fixed number of placeholder items while recent calls load
            items(5) {
                // Modifier.run { padding(16.dp) } gives the same result as
                // Modifier.padding(16.dp), so each placeholder gets 16 dp of padding on every
                // side.
                RecentCallsCompose.RecentCallItemPlaceHolder(Modifier.run { padding(16.dp) })
            }
        }
    }
}
