/*
 * Draws one primary tab per title and marks as selected the tab whose index equals the pager's
 * current page, so selection follows swipes as well as taps.
 */
package com.daltadex.teams.ui.teams

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import kotlinx.coroutines.launch

internal class TeamPagerTabsContent(private val titles: List<String>, private val pagerState: PagerState) :
    @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The scope is remembered across recompositions and cancelled when this leaves
        // composition; it is needed because scrollToPage suspends.
        val coroutineScope = rememberCoroutineScope()
        titles.forEachIndexed { index, title ->
            WebexTab.PrimaryTabWithText(
                selected = pagerState.currentPage == index,
                onClick = {
                    coroutineScope.launch {
                        // scrollToPage jumps straight to the page without animating.
                        pagerState.scrollToPage(index)
                    }
                },
                text = title
            )
        }
    }
}
