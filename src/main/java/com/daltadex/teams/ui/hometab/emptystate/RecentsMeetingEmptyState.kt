/*
 * Renders the recent-meetings section when there is nothing to show: a light-weight heading
 * indented 16dp, followed by EmptyView given a string resource id and a drawable resource id. It
 * takes no parameters, so its content never changes.
 */
package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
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
fun RecentsMeetingEmptyState() {
    // The column gets a bare Modifier, so its size and outer padding come from wherever the caller
    // places it.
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
        EmptyView(
            textId = R.string.LS_RecentsMeetings,
            imageId = R.drawable.ic_campfire_gather_192_cobalt_lime
        )
    }
}
