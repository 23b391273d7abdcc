package com.daltadex.teams.ui.hometab.headers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.text.WebexText

/** Section title on the home tab, announced as a heading. */
@Composable
fun HeaderText(text: String) {
    WebexText.PrimaryText(
        text = text,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, bottom = 8.dp)
            .semantics { heading() },
    )
}
