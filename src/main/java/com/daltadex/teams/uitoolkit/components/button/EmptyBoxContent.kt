package com.daltadex.teams.uitoolkit.components.button

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Draws nothing in the box scope.
 */
internal val EmptyBoxContent: @Composable BoxScope.() -> Unit = {}
