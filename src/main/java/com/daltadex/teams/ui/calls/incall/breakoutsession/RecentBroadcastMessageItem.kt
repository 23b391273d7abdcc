/*
 * Renders one broadcast history entry as a column with its header in secondary text above its
 * content in primary text; the index only decides spacing.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutBroadcastHistoryMessage
import com.daltadex.teams.uitoolkit.components.text.WebexText

class RecentBroadcastMessageItem(private val index: Int, private val message: BreakoutBroadcastHistoryMessage) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Every message after the first is separated from the previous one
            val headerModifier = if (index == 0) Modifier else Modifier.padding(top = 37.dp)
            // The first entry (index 0) gets no top padding, so the list starts flush with its
            // container; index 1 and later get 37dp.
            WebexText.SecondaryText(text = message.historyMessageHeader, modifier = headerModifier)

            // Content is padded 13dp above and below, spacing it from its header and from the next
            // entry.
            val contentModifier = Modifier.padding(top = 13.dp, bottom = 13.dp)
            WebexText.PrimaryText(text = message.historyMessageContent, modifier = contentModifier)
        }
    }
}
