/*
 * Default lambdas for tab components: a Material 3 divider and an indicator that draws nothing.
 */
package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.material3.Divider
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable

object TabUtilsLambdas {
    internal val defaultDivider: @Composable() () -> Unit = { Divider() }

    /**
     * Ignores the tab positions and emits no UI, so no indicator is shown.
     */
    internal val noIndicator: @Composable() (tabPositions: List<TabPosition>) -> Unit = { }
}
