/*
 * Renders the join-from-video-system section of the personal room screen as one column: a header,
 * a copyable dial-URI item, a copyable PIN item and a closing divider, with spacers between them.
 * The details' showMeetingUri flag decides whether the URI item shows, and the caller's showPin
 * argument decides whether the PIN item shows. The spacer after each item shrinks to zero when
 * that item is hidden, so a hidden row leaves no gap. Tapping an item copies its value under the
 * same label as its title.
 */
package com.daltadex.teams.ui.personalroom

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.util.UIUtils

@Composable
fun AnimatedVisibilityScope.PinInfoContent(
    fragment: PersonalRoomInfoFragment,
    pin: String?,
    showPin: Boolean
) {
    Column {
        // Padding of 7.dp on every side of an empty spacer gives a 14.dp gap above the header.
        Spacer(
            Modifier
                .padding(7.dp)
                .fillMaxWidth()
        )

        ListHeaderMedium(
            id = R.string.pmr_join_from_video_system,
            modifier = Modifier.padding(start = 24.dp),
            textColor = webexColors.themeTextColors.themeTextSecondaryNormal
        )

        Spacer(
            Modifier
                .padding(12.dp)
                .fillMaxWidth()
        )

        PmrInfoItem(
            modifier = Modifier.clickable {
                UIUtils.copyToClipboard(
                    fragment.requireContext(),
                    fragment.personalRoomMeetingDetails?.meetingUri,
                    fragment.getString(R.string.pmr_info_dial)
                )
            },
            title = fragment.getString(R.string.pmr_info_dial),
            value = fragment.personalRoomMeetingDetails?.meetingUri.toString(),
            show = fragment.personalRoomMeetingDetails?.showMeetingUri == true
        )

        // When showMeetingUri is true the spacer is 24.dp tall, 12.dp on each side. When it is
        // false, or the details are null, the spacer collapses to zero.
        val dialSpacingSize = if (fragment.personalRoomMeetingDetails?.showMeetingUri == true) {
            12.dp
        } else {
            0.dp
        }
        Spacer(
            Modifier
                .padding(dialSpacingSize)
                .fillMaxWidth()
        )

        PmrInfoItem(
            modifier = Modifier.clickable {
                UIUtils.copyToClipboard(
                    fragment.requireContext(),
                    pin,
                    fragment.getString(R.string.pmr_info_pin)
                )
            },
            title = fragment.getString(R.string.pmr_info_pin),
            value = pin.toString(),
            show = showPin
        )

        // A visible PIN gets a 14.dp gap before the divider, and a hidden PIN gets none.
        val pinSpacingSize = if (showPin) {
            7.dp
        } else {
            0.dp
        }
        Spacer(
            Modifier
                .padding(pinSpacingSize)
                .fillMaxWidth()
        )

        // These insets match the header's 24.dp start padding, so the divider's left edge lines up
        // with the header text.
        val startMargin = 24.dp
        val endMargin = 24.dp
        WebexDivider.primaryDivider(Modifier.padding(start = startMargin, end = endMargin))
    }
}
