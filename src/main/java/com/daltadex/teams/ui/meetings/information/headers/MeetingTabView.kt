/*
 * Draws a three-tab header tied to a Compose PagerState. The highlighted tab follows the pager's
 * current page, and tapping a tab starts a coroutine that moves the pager to that page. The
 * preview wraps the header in the app theme with a three-page pager state.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.tabs.WebexTab
import com.daltadex.teams.uitoolkit.components.tabs.WebexTabRow
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MeetingInfoTabBar(pagerState: PagerState) {
    // Tab order must match the pager's page order, because each tab's list index is used as its
    // page number.
    val meetingTabTitles =
        listOf(
            stringResource(R.string.meeting_info_tab_overview),
            stringResource(R.string.meeting_info_join_info),
            stringResource(R.string.meeting_info_tab_description),
        )

    WebexTabRow.PrimaryTabRow(
        tabSelected = pagerState.currentPage,
        modifier = Modifier.padding(top = 21.dp),
    ) {
        // scrollToPage is a suspend function, so clicks run it in a scope tied to this
        // composition.
        val scope = rememberCoroutineScope()
        meetingTabTitles.forEachIndexed { index, title ->
            WebexTab.PrimaryTabWithText(
                text = title,
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        // Jumps without animation, so tapping index 2 shows the third page.
                        pagerState.scrollToPage(index)
                    }
                },
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Preview("Meeting Header Preview", showBackground = true)
@Composable
fun MeetingInfoTabBarPreview() {
    WebexTeamsTheme {
        MeetingInfoTabBar(
            pagerState =
                rememberPagerState(
                    pageCount = { 3 },
                ),
        )
    }
}
