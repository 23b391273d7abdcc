/*
 * Draws the first-level tab row. PrimaryTabRow hands its tabs to a scrollable row with transparent
 * colors, 16dp edge padding and no divider, and supplies an indicator built from the selected
 * index. The indicator reads the row's measured tab positions. It animates its left and right
 * edges toward the selected tab's bounds with low-stiffness springs, so it slides and resizes as
 * the selection changes.
 */
package com.daltadex.teams.uitoolkit.components.tabs

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape

object WebexTabRow {
    /**
     * These labels name the selection transition and its two animated edges for animation tooling;
     * they do not change behaviour.
     */
    private val ANIMATE_LEFT_LABEL: String = "Animate left label"
    private val ANIMATE_RIGHT_LABEL: String = "Animate right label"
    private val ANIMATE_TABS_LABEL: String = "Animate selected tabs label"

    /**
     * First level of tabs row in Webex Teams. Supports having a lot of tabs.
     *
     * [PrimaryTabRow] behaves like a scrollable tab row.
     *
     * @param tabSelected Index of the selected tab
     * @param modifier The [Modifier] to be applied to this tabs component
     * @param content [Composable] containing each individual tab that is part of this tabs component
     */
    @Composable
    fun PrimaryTabRow(tabSelected: Int, modifier: Modifier = Modifier, content: @Composable () -> Unit) {
        // The indicator lambda receives the measured positions of every tab, and tabSelected is
        // passed with them so the indicator knows which entry to follow.
        TabUtils.WebexScrollableTabRow(
            selectedTabIndex = tabSelected,
            modifier = modifier,
            backgroundColor = Color.Transparent,
            contentColor = Color.Transparent,
            edgePadding = 16.dp,
            divider = {},
            indicator = { tabPositions -> TabIndicator(tabPositions = tabPositions, tabSelected = tabSelected) },
            tabs = content,
        )
    }

    @Composable
    private fun TabIndicator(tabPositions: List<TabPosition>, tabSelected: Int) {
        // The transition is keyed on the selected index, so each edge animates from the old tab's
        // bound to the new one's. For example, moving from a tab at 16–96dp to one at 96–180dp
        // slides left from 16 to 96 and right from 96 to 180.
        val transition = updateTransition(tabSelected, label = ANIMATE_TABS_LABEL)
        val left by transition.animateDp(
            transitionSpec = {
                spring(
                    stiffness = Spring.StiffnessLow,
                )
            },
            label = ANIMATE_LEFT_LABEL,
        ) { tabPositions[it].left }
        val right by transition.animateDp(
            transitionSpec = {
                spring(
                    stiffness = Spring.StiffnessLow,
                )
            },
            label = ANIMATE_RIGHT_LABEL,
        ) { tabPositions[it].right }

        // Order matters: the box is pinned to the bottom-start, shifted by left and sized to right
        // minus left. It is then clipped before the background is drawn, so the fill is a rounded
        // pill.
        Box(
            Modifier
                .fillMaxSize()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = left)
                .width(right - left)
                .fillMaxSize()
                .clip(roundedCornerFiftyPercentShape)
                .background(WebexTeamsTheme.colors.tabColors.tabActiveBackground)
                .padding(horizontal = 12.dp, vertical = 7.dp)
                .testTag("webex_tab_navigation_indicator"),
        )
    }
}
