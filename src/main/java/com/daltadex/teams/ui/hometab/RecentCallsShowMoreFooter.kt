/*
 * Footer composable that shows the ShowMore control only while fragment.isShowMore() is true;
 * tapping it calls showMoreCallHistory.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.hometab.recents.ShowMore

@Composable
internal fun LazyItemScope.RecentCallsShowMoreFooter(fragment: HomeTabFragment) {
    run {
        if (fragment.isShowMore()) {
            ShowMore {
                fragment.showMoreCallHistory()
            }
        }
    }
}
