/*
 * Shows the home tab's recent calls section when there are no calls: a light, medium-size "calls"
 * heading indented 16 dp, above an EmptyView that takes a calling message and a voicemail
 * illustration as resource ids. The heading is styled exactly like the one in
 * RecentsCallLoadingState.
 */
package com.daltadex.teams.ui.hometab.emptystate

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun RecentsCallEmptyState() {
    // UI tests can locate this empty state by this tag, so changing the string would break any
    // test that searches for it.
    Column(modifier = Modifier.testTag("home_recent_empty_call_list")) {
        WebexText.PrimaryText(
            text = stringResource(id = R.string.calls),
            modifier = Modifier
                .padding(start = 16.dp),
            fontSize = FontSize.MEDIUM,
            weight = FontWeight.Light
        )
        EmptyView(
            textId = R.string.LS_RecentsCalling,
            imageId = R.drawable.ic_call_voicemail_192_cobalt_lime
        )
    }
}
