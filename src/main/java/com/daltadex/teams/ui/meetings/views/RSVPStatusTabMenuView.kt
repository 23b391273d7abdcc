/*
 * Shows a popup menu of RSVP choices for a meeting card while cardViewLongPressed is true. The
 * choices are every MeetingRSVPStatus except None, ordered Accept, Tentative, Decline. Picking one
 * first asks the parent to dismiss the menu, stores the choice in remembered state, sends a
 * telemetry event, then reports the status through onSeriesMeetingLongPressed for recurring
 * meetings or onRSVPUpdated otherwise. The parent owns whether the menu is open.
 */
package com.daltadex.teams.ui.meetings.views

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.appshared.telemetry.MeetingsTelemetry
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenu
import com.daltadex.teams.uitoolkit.components.menu.WebexPopupMenuItem
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.webexTeamsShapes

/**
 * cardViewLongPressed is false, so the menu is closed and only the padded Box is composed.
 */
internal val RSVPStatusTabMenuViewContent: @Composable () -> Unit = {

    // The menu offset is left at its default value.
    RSVPStatusTabMenuView(
        isRecurring = false,
        isAccepted = false,
        cardViewLongPressed = false,
        onCardDismissed = {

        },
        onRSVPUpdated = { _, _ ->

        },
        onSeriesMeetingLongPressed = {

        })
}

/**
 * Holds no open or closed state of its own: the menu opens when the parent passes
 * cardViewLongPressed as true, and closes only when the parent answers onCardDismissed by passing
 * false.
 */
@Composable
fun RSVPStatusTabMenuView(
    isRecurring: Boolean,
    isAccepted: Boolean,
    cardViewLongPressed: Boolean,
    onCardDismissed: (Boolean) -> Unit,
    rsvpOptionsOffset: DpOffset = DpOffset(0.dp, 0.dp),
    onRSVPUpdated: (MeetingRSVPStatus, Boolean) -> Unit,
    onSeriesMeetingLongPressed: (MeetingRSVPStatus) -> Unit
) {

    // Any status missing from this map gets a null key, and sortedBy places nulls before all
    // numbers, so such a status would be listed ahead of Accept.
    val rsvpSortOrderMap = mapOf(
        MeetingRSVPStatus.Accept to 1,
        MeetingRSVPStatus.Tentative to 2,
        MeetingRSVPStatus.Decline to 3
    )

    val rsvpStatusList = MeetingRSVPStatus.values()
        .filter { rsvpStatus -> rsvpStatus != MeetingRSVPStatus.None }
        .sortedBy { rsvpStatus -> rsvpSortOrderMap[rsvpStatus] }

    // remember has no key, so isAccepted is read only on the first composition; a later change to
    // isAccepted does not reset the stored choice.
    val optedRSVPStatus: MutableState<MeetingRSVPStatus> = remember {
        mutableStateOf(
            if (isAccepted) {
                MeetingRSVPStatus.Accept
            } else {
                MeetingRSVPStatus.None
            }
        )
    }

    Box(
        modifier = Modifier.padding(8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // onDismissRequest passes the negation of the open flag: while the menu is shown the flag
        // is true, so the parent receives false.
        WebexPopupMenu.PrimaryPopupMenu(
            expanded = cardViewLongPressed,
            modifier = Modifier
                .width(124.dp)
                .clip(webexTeamsShapes.medium),
            onDismissRequest = { onCardDismissed(!cardViewLongPressed) },
            offset = rsvpOptionsOffset,
        ) {
            // Each item shows the enum constant's name as written and uses the same name as its
            // test tag.
            rsvpStatusList.forEach { status ->
                WebexPopupMenuItem.PrimaryPopupMenuItem(
                    onClick = {
                        onCardDismissed(!cardViewLongPressed) // Dismiss context menu
                        optedRSVPStatus.value = status // Update RSVP status
                        MeetingsTelemetry.sendMeetingsTabRSVPClickedEvent() // Log interaction event
                        if (isRecurring) {
                            onSeriesMeetingLongPressed(status)
                        } else {
                            // Non-recurring updates always pass false as the second argument.
                            onRSVPUpdated(status, false)
                        }
                    },
                    content = {
                        WebexText.PrimaryText(
                            text = status.name,
                            modifier = Modifier.testTag(status.name),
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                )
            }
        }
    }
}

/**
 * Forces the menu open with a 6 dp by 142 dp offset; its callbacks do nothing, so selecting an
 * item does not close it.
 */
@Composable
private fun RSVPStatusTabMenuViewPreview(
    type: ThemeType = ThemeType.DARK,
) {
    WebexTeamsTheme(type) {
        Column(
            modifier = Modifier.wrapContentHeight()
        ) {
            RSVPStatusTabMenuView(
                isAccepted = false,
                isRecurring = false,
                cardViewLongPressed = true,
                rsvpOptionsOffset = DpOffset(x = 6.dp, y = 142.dp),
                onRSVPUpdated = { _, _ -> },
                onSeriesMeetingLongPressed = {},
                onCardDismissed = {}
            )
        }
    }
}
