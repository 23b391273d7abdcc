/*
 * Draws the personal room info rows as a composable function object bound to one fragment and its
 * ComposeView. On each composition it reads the fragment's personalRoomMeetingDetails to decide
 * which rows appear, while every click handler is a separate action object built from the same
 * fragment. The PIN is resolved first. Then the meeting link, meeting number, divider, PIN block
 * and call-in block are laid out in that order, and the spacer under a row shrinks to zero when
 * that row is hidden.
 */
package com.daltadex.teams.ui.personalroom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp

import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.util.OSUtils

/**
 * Implements the composable function type directly, so an instance can be passed wherever row
 * content is expected; it keeps no state beyond the fragment and the view.
 */
class PersonalRoomInfoRowContent(
    private val fragment: PersonalRoomInfoFragment,
    private val composeView: ComposeView
) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope) {
        // In single pane mode the PIN comes from the navigation args instead of the bundle
        var pin = fragment.arguments?.getString("PIN")
        // Dual pane is judged from the ComposeView's context; in dual pane the PIN keeps the
        // bundle value, which is null when there are no arguments or no PIN key.
        if (!OSUtils.isDualPane(composeView.context)) {
            pin = fragment.args.pin
        }
        Spacer(modifier = Modifier.padding(4.dp).fillMaxWidth())
        // When personalRoomMeetingDetails is null, the value becomes the text "null", but show is
        // then false, so the row stays hidden.
        PmrInfoItemMeetingLink(
            modifier = Modifier.clickable(onClick = MeetingLinkAction(fragment)),
            title = fragment.getString(R.string.pmr_info_meeting_link),
            value = fragment.personalRoomMeetingDetails?.webExMeetingLink.toString(),
            show = fragment.personalRoomMeetingDetails?.showWebExMeetingLink == true,
            pmrText = fragment.getPMRButtonText(),
            onClick = MeetingLinkButtonAction(composeView, fragment)
        )
        // The gap below the link row is 12dp only while the link is shown, so a hidden row leaves
        // no blank space.
        Spacer(modifier = Modifier.padding(
            if (fragment.personalRoomMeetingDetails?.showWebExMeetingLink == true) 12.dp
            else 0.dp
        ).fillMaxWidth())
        PmrInfoItem(
            modifier = Modifier.clickable(onClick = CopyMeetingNumberAction(fragment)),
            title = fragment.getString(R.string.pmr_info_meeting_number),
            value = fragment.personalRoomMeetingDetails?.meetingNumber.toString(),
            show = fragment.personalRoomMeetingDetails?.showMeetingNumber == true
        )
        // The number row follows the same rule with 7dp.
        Spacer(modifier = Modifier.padding(
            if (fragment.personalRoomMeetingDetails?.showMeetingNumber == true) 7.dp
            else 0.dp
        ).fillMaxWidth())
        WebexDivider.primaryDivider(Modifier.padding(start = 24.dp, end = 24.dp))
        // An empty PIN string is treated the same as a null PIN.
        val pinIsNotEmpty = !pin.isNullOrEmpty()
        // Either flag is enough on its own. For example, with showMeetingUri false and a PIN of
        // "1234", the PIN block still shows.
        val showMeetingUri = fragment.personalRoomMeetingDetails?.showMeetingUri == true || pinIsNotEmpty
        scope.AnimatedVisibility(
            visible = showMeetingUri,
        ) {
            PinInfoContent(fragment, pin, pinIsNotEmpty)
        }

        // The call-in section appears when at least one of the three phone options is enabled;
        // null details make all three checks false.
        val callInVisible = fragment.personalRoomMeetingDetails?.showTollNumber == true
                || fragment.personalRoomMeetingDetails?.showTollFreeNumber == true
                || fragment.personalRoomMeetingDetails?.showGlobalCallInNumbersUrl == true

        scope.AnimatedVisibility(visible = callInVisible) {
            Column(modifier = Modifier.padding(start = 24.dp)) {
                Spacer(modifier = Modifier.padding(7.dp).fillMaxWidth())
                ListHeaderMedium(
                    id = R.string.pmr_join_by_phone,
                    textColor = webexColors.themeTextColors.themeTextSecondaryNormal
                )
                Spacer(modifier = Modifier.padding(12.dp).fillMaxWidth())
                // Each call row hides itself through visible, so the section can show with only
                // some of its numbers present.
                PmrInfoItemCall(
                    value = fragment.getString(R.string.pmr_info_call_in_toll_number),
                    phoneValue = fragment.personalRoomMeetingDetails?.tollNumber.toString(),
                    visible = fragment.personalRoomMeetingDetails?.showTollNumber == true,
                    onClick = DialTollNumberAction(fragment)
                )
                // The toll row's spacer collapses to 0dp along with the row, which keeps the
                // toll-free row from being pushed down by an empty gap.
                Spacer(modifier = Modifier.padding(
                    if (fragment.personalRoomMeetingDetails?.showTollNumber == true) 12.dp
                    else 0.dp
                ).fillMaxWidth())
                PmrInfoItemCall(
                    value = fragment.getString(R.string.pmr_info_call_in_toll_free_number),
                    phoneValue = fragment.personalRoomMeetingDetails?.tollFreeNumber.toString(),
                    visible = fragment.personalRoomMeetingDetails?.showTollFreeNumber == true,
                    onClick = DialTollFreeNumberAction(fragment)
                )
                Spacer(modifier = Modifier.padding(
                    if (fragment.personalRoomMeetingDetails?.showTollFreeNumber == true) 12.dp
                    else 0.dp
                ).fillMaxWidth())
                // This block is nested inside the call-in section, so the global numbers link
                // appears only when the outer section is visible and its own flag is true.
                AnimatedVisibility(
                    visible = fragment.personalRoomMeetingDetails?.showGlobalCallInNumbersUrl == true
                ) {
                    GlobalCallInNumbersContent(fragment)
                }
            }
        }
    }
}
