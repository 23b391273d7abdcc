package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Tab row helpers of the toolkit.
 */
object TabUtils {
    /**
     * A scrollable row of tabs; the divider and the indicator default to a plain divider and to
     * nothing.
     */
    @Composable
    fun WebexScrollableTabRow(
        selectedTabIndex: Int,
        modifier: Modifier = Modifier,
        backgroundColor: Color,
        contentColor: Color,
        edgePadding: Dp,
        indicator: @Composable (tabPositions: List<TabPosition>) -> Unit = TabUtilsLambdas.noIndicator,
        divider: @Composable () -> Unit = TabUtilsLambdas.defaultDivider,
        tabs: @Composable () -> Unit
    ) {
        ScrollableTabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = modifier,
            containerColor = backgroundColor,
            contentColor = contentColor,
            edgePadding = edgePadding,
            indicator = indicator,
            divider = divider,
            tabs = tabs
        )
    }
}
