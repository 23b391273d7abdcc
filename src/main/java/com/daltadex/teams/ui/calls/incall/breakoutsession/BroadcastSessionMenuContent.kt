/*
 * Renders one popup menu item for each breakout session in the broadcast info, in list order. An
 * empty list renders no items. Clicking an item sets the caller's session popup flag to false,
 * which closes the popup, and then passes the clicked entry to the view model's breakout handler.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

class BroadcastSessionMenuContent constructor(private val breakoutBroadcastInfo: BreakoutBroadcastInfo, private val fragment: BreakoutBroadcastFragment, private val breakoutBroadcastSessionPopup: MutableState<Boolean>)  {
    @Composable
    fun ColumnScope.Content() {
        // Each entry wraps a nested bosession object, and its name gives the label.
        for (bosession in breakoutBroadcastInfo.bosessions) {
            // The popup is closed first, so it still closes if the handler throws.
            val onItemClick: () -> Unit = {
                breakoutBroadcastSessionPopup.value = false
                fragment.breakoutBroadcastVM.handleBreakoutTypeClick(bosession)
            }
            val itemContent: @Composable () -> Unit = {
                WebexText.PrimaryText(bosession.bosession.name, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
            WebexPopupMenuItem.PrimaryPopupMenuItem(onItemClick, content = itemContent)
        }
    }


}
