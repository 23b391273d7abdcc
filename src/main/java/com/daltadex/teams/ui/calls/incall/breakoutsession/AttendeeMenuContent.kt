/*
 * Renders one popup menu item for each user type in the broadcast info, in list order. An empty
 * list renders no items. Clicking an item sets the caller's attendee popup flag to false, which
 * closes the popup, and then passes that user type to the fragment's view model.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

class AttendeeMenuContent constructor(private val breakoutBroadcastInfo: BreakoutBroadcastInfo, private val fragment: BreakoutBroadcastFragment, private val breakoutBroadcastAttendeePopup: MutableState<Boolean>)  {

    @Composable
    fun ColumnScope.Content() {
        for (userType in breakoutBroadcastInfo.userTypes) {
            // The flag is cleared before the view model call, so the popup closes even if handling
            // the user type throws.
            val onItemClick: () -> Unit = {
                breakoutBroadcastAttendeePopup.value = false
                fragment.breakoutBroadcastVM.handleUserTypeClick(userType)
            }
            // Long titles wrap to two lines and are then cut off with an ellipsis.
            val itemContent: @Composable () -> Unit = {
                WebexText.PrimaryText(userType.title, overflow = TextOverflow.Ellipsis, maxLines = 2)
            }
            WebexPopupMenuItem.PrimaryPopupMenuItem(onItemClick, content = itemContent)
        }
    }


}
