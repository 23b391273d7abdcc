/*
 * Provides a blank spacer that fills the width and is a fixed 100 dp tall, typed as
 * AnimatedVisibility content so it can appear and disappear with an animation.
 */
package com.daltadex.teams.ui.ecm

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val linkedFolderConfirmationSpacer:
        @Composable (AnimatedVisibilityScope.() -> Unit) = {
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(100.dp))
}
