package com.daltadex.teams.ui.meetings.information

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// List item that only adds 24dp of empty space.
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.padding(24.dp))
}
