/*
 * Builds the rows of the breakout exchange list inside a lazy column: for each session a header
 * row, then one row per participant, unless that session is collapsed. The class is a function
 * object over LazyListScope, so it can be passed directly as the lazy column's content. Collapse
 * state comes from a shared snapshot list of session ids. A header click goes to the view model's
 * header handler. A participant click reports the picked item and then closes the exchange view.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.util.getAvatarViewModel

internal class ExchangeListContent(
    private val exchangeList: List<BreakoutSessionItem>?,
    private val collapsedIds: SnapshotStateList<String>,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val hideExchangeView: () -> Unit,
) :
    Function1<LazyListScope, Unit> {

    override fun invoke(lazyColumn: LazyListScope) {
        // A null list adds no rows at all; index is the session's position in the full list,
        // including collapsed ones.
        exchangeList?.forEachIndexed { index, session ->
            val isCollapsed = collapsedIds.contains(session.sessionId.toString())
            lazyColumn.item {
                ExchangeSessionHeader(
                    isCollapsed = isCollapsed,
                    session = session,
                    index = index,
                    list = exchangeList,
                    breakoutAssignViewModel = breakoutAssignViewModel
                )
            }
            // A collapsed session only shows its header row.
            if (isCollapsed.not()) {
                // One row per participant with no key given, so rows are identified by position.
                lazyColumn.items(items = session.participants) {
                    val contactAvatar = getAvatarViewModel().getContactAvatarByUuid(
                        it.contactId, ImageSize.Small
                    )
                    BreakoutComposeComponent.AssignedNormalItem(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        item = it,
                        contactAvatar,
                        onDetailItemClick = {
                            breakoutAssignViewModel.onExchangeItemSelected(it)
                            hideExchangeView()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Header row of one session in the exchange list. A click collapses or expands that session;
 * index is one-based in the accessibility text, like the assigned session headers.
 */
@Composable
internal fun ExchangeSessionHeader(
    isCollapsed: Boolean,
    session: BreakoutSessionItem,
    index: Int,
    list: List<BreakoutSessionItem>,
    breakoutAssignViewModel: BreakoutAssignViewModel
) {
    // totalCount counts every session, collapsed or not; for example, the first of three sessions
    // passes index 1 and totalCount 3.
    BreakoutComposeComponent.ExchangeAssignedHeaderItem(
        itemCollapsed = isCollapsed,
        item = session,
        index = index + 1,
        totalCount = list.size,
        onHeaderItemClick = breakoutAssignViewModel.onExchangeHeaderItemClick
    )
}
