/*
 * Fills a lazy column with one item per history message in list order, passing each index so only
 * the first item omits its top gap; an empty history adds no items.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyListScope
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo

class RecentBroadcastMessageList(private val breakoutBroadcastInfo: BreakoutBroadcastInfo): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        val historyMessages = breakoutBroadcastInfo.historyMessages
        historyMessages.forEachIndexed { index, message ->
            lazyColumn.item { RecentBroadcastMessageItem(index, message).invoke(this) }
        }
    }
}
