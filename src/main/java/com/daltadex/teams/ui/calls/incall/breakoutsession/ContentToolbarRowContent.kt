/*
 * Shows a small outlined Send button only when the broadcast info holds a visible Send-type action
 * button and the current index is zero. Clicking the button hides the software keyboard when a
 * controller was given, then passes the button to the view model. The button's enable field
 * controls whether it can be clicked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.daltadex.scf.commonhead.models.BreakoutBroadcastActionButtonType
import com.daltadex.scf.commonhead.models.BreakoutBroadcastInfo
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize

/**
 * The opt-in covers the SoftwareKeyboardController use inside this class.
 */
@OptIn(ExperimentalComposeUiApi::class)
class ContentToolbarRowContent constructor(private val breakoutBroadcastInfo: BreakoutBroadcastInfo, private val currentIndex: Int, private val keyboardController: SoftwareKeyboardController?, private val fragment: BreakoutBroadcastFragment)  {
    @Composable
    fun RowScope.Content() {
        // This check only skips the search, because find on an empty list would also return null.
        if (breakoutBroadcastInfo.actionButtons.isNotEmpty()) {
            // find keeps the first match, so only the first of several visible Send buttons is
            // shown. The index test sits inside the predicate, so any index other than zero yields
            // null.
            val sendActionBtn =
                breakoutBroadcastInfo.actionButtons.find { it.type == BreakoutBroadcastActionButtonType.Send && it.visible && currentIndex == 0 }
            if (sendActionBtn != null) {
                // When enable is false the button is still shown but disabled.
                WebexButton.SecondaryOutlinedButton(
                    onClick = {
                        keyboardController?.hide()
                        fragment.breakoutBroadcastVM
                            .handleActionButtonClick(sendActionBtn)
                    },
                    text = sendActionBtn.title,
                    size = WebexButtonSize.SMALL,
                    enabled = sendActionBtn.enable
                )
            }

        }
    }
}
