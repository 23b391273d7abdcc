/*
 * Renders one recents call-history entry as a tappable card: an avatar, a one-line title, the
 * call's date and time, and buttons for an audio call, a video call and optionally a message.
 * CallItemView splits the work into a card shell and its content. CallItemCardView picks the shell
 * from the record's disposition, and missed calls get an offset card with an indicator dot. Every
 * click callback is passed down unchanged and called with the same record, so the caller decides
 * what each tap does. The only state held here is the LiveData avatar, and the time and date text
 * switch to error styling for missed and declined calls.
 */
package unnamed

import android.text.format.DateUtils
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.DateUtils as AppDateUtils
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexIconButtonSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.colors.ButtonJoinColors
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.WebexTestTags
import com.daltadex.teams.R

/**
 * Entry point for one card. A tap on the card body goes to onCallItemViewClick, a tap on the
 * avatar goes to onAvatarClick, and the buttons go to the option and message callbacks; the
 * message button stays hidden unless the caller passes true.
 */
@Composable
fun CallItemView(
    liveAvatar: LiveData<Avatar>,
    record: CallHistoryRecord,
    isMessageButtonVisisble: Boolean = false,
    buttonJoinColors: ButtonJoinColors,
    onAvatarClick: () -> Unit,
    onCallOptionsClick: (isAudioOnly: Boolean, callHistoryRecord: CallHistoryRecord) -> Unit,
    onSendMessageClick: (callHistoryRecord: CallHistoryRecord) -> Unit,
    onCallItemViewClick: (callHistoryRecord: CallHistoryRecord) -> Unit
) {
    // The trailing lambda becomes the card's content slot, so both card variants show the same
    // CallItemContent.
    CallItemCardView(record, onCallItemViewClick) {
        CallItemContent(
            liveAvatar,
            onAvatarClick,
            record,
            isMessageButtonVisisble,
            buttonJoinColors,
            onCallOptionsClick,
            onSendMessageClick
        )
    }
}

/**
 * Picks the card shell; the content is drawn unchanged inside whichever shell is chosen.
 */
@Composable
fun CallItemCardView(
    record: CallHistoryRecord,
    onCallItemViewClick: (callHistoryRecord: CallHistoryRecord) -> Unit,
    content: @Composable () -> Unit
) {
    // Only Missed takes the dot layout; Declined calls use the plain card, even though their time
    // and date are still styled as errors.
    if (record.disposition == CallHistoryDisposition.Missed) {
        CallItemMissedCallCardView(record, onCallItemViewClick, content)
    } else {
        // The padding comes after size, so the 230 by 148 slot leaves a card of 214 by 128 (230
        // minus 16, and 148 minus 12 minus 8). Because clickable comes after padding, only that
        // inner area responds to taps.
        val items = Modifier.size(width = 230.dp, height = 148.dp)
            .padding(start = 16.dp, top = 12.dp, bottom = 8.dp)
            .clickable(onClick = { onCallItemViewClick(record) })
        val shapeDefaults = RoundedCornerShape(16.dp)
        Card(
            modifier = items,
            elevation = 0.dp,
            shape = shapeDefaults,
            backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
            content = content
        )
    }
}

// Creates the UI for a card that contains information of a missed recents call.
// The card includes an indicatory dot at the top right corner.
@Composable
private fun CallItemMissedCallCardView(
    callHistoryRecord: CallHistoryRecord,
    onCallItemViewClick: (callHistoryRecord: CallHistoryRecord) -> Unit,
    callItemContent: @Composable () -> Unit
) {
    // Modifier is used to adjust size and position for the overall card.
    val topLayerModifier = Modifier
        .size(width = 230.dp, height = 148.dp)
        .padding(start = 16.dp, top = 12.dp, bottom = 8.dp)
    // The outer Box has the same 230 by 148 slot and padding as the plain card, so missed and
    // normal cards line up in a list. The Box itself is not clickable; only the inner Card is.
    Box(modifier = topLayerModifier, contentAlignment = Alignment.TopStart) {

        // Creates the small indicator dot showing that the call was missed.
        val context = LocalContext.current
        // The 8dp dot takes its colour from a theme attribute, resolved against the current
        // context and wrapped as an ARGB Color. It sits at the top-end corner of the padded Box.
        Box(
            modifier = Modifier
                .size( 8.dp)
                .clip(CircleShape)
                .background(color = Color(ResourceUtils.getAttrColor(context, R.attr.main_list_indicator)))
                .align(Alignment.TopEnd),
            contentAlignment = Alignment.TopStart,
        ) {
        }

        // Uses the same 16dp corner radius as the plain card, so both variants look alike apart
        // from the dot and the offset.
        val shapeDefaults = RoundedCornerShape(16.dp)
        // This is the lower layer that has rounded corners for UI
        Card(
            modifier = Modifier
                // Modifier is used to adjust size and alignment for the lower layer
                .size(width = 230.dp, height = 128.dp)
                .graphicsLayer {
                    // toPx uses the current density inside the graphicsLayer scope. This shifts
                    // the drawn card 8dp to the right and, on the next line, 8dp up, toward the
                    // dot. Because clickable comes after graphicsLayer, the tap area moves with
                    // the drawn card.
                    translationX = 8.dp.toPx()
                    translationY = (-8).dp.toPx()
                }
                .clickable(onClick = {
                    onCallItemViewClick(callHistoryRecord)
                })
                .align(Alignment.TopEnd),
            elevation = 0.dp,
            shape = shapeDefaults,
            backgroundColor = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
            content = callItemContent
        )
    }
}

/**
 * Creates the UI for the contents of a recents call.
 */
@Composable
private fun CallItemContent(
    liveAvatar: LiveData<Avatar>,
    onAvatarClick: () -> Unit,
    callHistoryRecord: CallHistoryRecord,
    isMessageButtonVisisble: Boolean,
    buttonJoinColors: ButtonJoinColors,
    onCallOptionsClick: (isAudioOnly: Boolean, callHistoryRecord: CallHistoryRecord) -> Unit,
    onSendMessageClick: (callHistoryRecord: CallHistoryRecord) -> Unit
) {
    // Gives 16dp of padding inside the card. Every item carries this same test tag, while the
    // title, time and buttons carry tags that include the record id.
    val columnModifier = Modifier.fillMaxWidth()
        .padding(16.dp)
        .testTag("home_call_record_item")
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar and the text column sit side by side, centred vertically against each other.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Called inside the Row's content, so the avatar, spacer and text column it emits are
            // laid out horizontally.
            CallItemAvatarAndPrimaryInfo(liveAvatar, onAvatarClick, callHistoryRecord)
        }
        // In a Column the 16dp Spacer acts as a vertical gap between the header row and the
        // buttons.
        Spacer(modifier = Modifier.size(16.dp))
        // The button row is left-aligned by its own Row, even though this Column centres its
        // children horizontally.
        CallMessageOptions(
            callHistoryRecord,
            isMessageButtonVisisble,
            buttonJoinColors,
            onCallOptionsClick,
            onSendMessageClick
        )
    }
}

/**
 * Creates the UI for the avatar and primary info (title on top and date + time + if call missed) for the contents of a recents call.
 */
@Composable
private fun CallItemAvatarAndPrimaryInfo(
    liveAvatar: LiveData<Avatar>,
    onAvatarClick: () -> Unit,
    callHistoryRecord: CallHistoryRecord
) {
    // Avatar taps go to onAvatarClick, separate from the card-wide click handler.
    AvatarImage(avatar = liveAvatar, modifier = Modifier.size(40.dp), onClick = onAvatarClick)
    Spacer(modifier = Modifier.size(8.dp))

    val columnModifier = Modifier
    Column(
        modifier = columnModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is held to a single line and ends in an ellipsis when too long. Its test tag
        // appends the record id, so a record with id 42 is tagged item_title_42.
        WebexText.PrimaryText(
            text = callHistoryRecord.primaryDisplayString,
            modifier = Modifier.testTag("item_title_" + callHistoryRecord.callHistoryRecordId),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        val row1Modifier = Modifier
        Row(
            modifier = row1Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Called inside a Row, so the date, when shown, appears to the left of the time.
            CallItemDateAndTime(callHistoryRecord)
        }
    }
}

/**
 * Shows the date and time for the contents of a recents call.
 * The date is shown if the call record was not on today. The time is always shown.
 */
@Composable
private fun CallItemDateAndTime(callHistoryRecord: CallHistoryRecord) {
    // isToday compares startTime, as milliseconds, against the current day in the device's time
    // zone.
    val isCallFromTodayInRecents = DateUtils.isToday(callHistoryRecord.startTime)
    // The date and its 4dp gap appear only for calls from earlier days; calls from today show the
    // time alone.
    if (!isCallFromTodayInRecents) {
        CallItemFormattedDate(callHistoryRecord)
        Spacer(modifier = Modifier.size(4.dp))
    }
    CallItemFormattedTime(callHistoryRecord)
}

/**
 * Formats only the time of day, following the device locale's 12 or 24 hour setting.
 */
@Composable
private fun CallItemFormattedTime(callHistoryRecord: CallHistoryRecord) {
    // Missed and Declined calls use ErrorText and every other disposition uses SecondaryText. The
    // text, tag and sizing are the same in both branches.
    if (callHistoryRecord.disposition == CallHistoryDisposition.Missed || callHistoryRecord.disposition == CallHistoryDisposition.Declined) {
        WebexText.ErrorText(
            text = DateUtils.formatDateTime(LocalContext.current, callHistoryRecord.startTime, DateUtils.FORMAT_SHOW_TIME),
            modifier = Modifier.testTag("item_time_" + callHistoryRecord.callHistoryRecordId),
            fontSize = FontSize.SMALL,
            maxLines = 1,
            overflow = TextOverflow.Visible
        )
    } else {
        WebexText.SecondaryText(
            text = DateUtils.formatDateTime(LocalContext.current, callHistoryRecord.startTime, DateUtils.FORMAT_SHOW_TIME),
            modifier = Modifier.testTag("item_time_" + callHistoryRecord.callHistoryRecordId),
            fontSize = FontSize.SMALL,
            maxLines = 1,
            overflow = TextOverflow.Visible
        )
    }
}

/**
 * Shows the numeric call-history date from the app's date helper, with the same error or secondary
 * styling rule as the time; the date carries no test tag.
 */
@Composable
private fun CallItemFormattedDate(callHistoryRecord: CallHistoryRecord) {
    // The same disposition check as the time, so the date and time of a call always share one
    // style.
    if (callHistoryRecord.disposition == CallHistoryDisposition.Missed || callHistoryRecord.disposition == CallHistoryDisposition.Declined) {
        WebexText.ErrorText(
            text = AppDateUtils.formatTimeToNumericDateCallHistory(
                LocalContext.current,
                callHistoryRecord.startTime
            ).toString(),
            fontSize = FontSize.SMALL,
            maxLines = 1
        )
    } else {
        WebexText.SecondaryText(
            text = AppDateUtils.formatTimeToNumericDateCallHistory(
                LocalContext.current,
                callHistoryRecord.startTime
            ).toString(),
            fontSize = FontSize.SMALL,
            maxLines = 1
        )
    }
}

/**
 * Creates the UI for the contents of a recents call. Includes buttons to call and send a message.
 */
@Composable
fun CallMessageOptions(
    record: CallHistoryRecord,
    isMessageButtonVisisble: Boolean,
    buttonJoinColors: ButtonJoinColors,
    onCallOptionsClick: (isAudioOnly: Boolean, callHistoryRecord: CallHistoryRecord) -> Unit,
    onSendMessageClick: (callHistoryRecord: CallHistoryRecord) -> Unit
) {

    // The buttons keep their natural widths and are spaced by 16dp end padding on the call
    // buttons.
    val row4Modifier = Modifier
    Row(
        modifier = row4Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Creates button for the audio-only call option.
        WebexButton.JoinOutlinedIconButton(
            onClick = { onCallOptionsClick(true, record) },
            modifier = Modifier.padding(end = 16.dp),
            contentDescription = stringResource(
                R.string.accessibility_recents_call_audio_only,
                record.primaryDisplayString
            ),
            size = WebexIconButtonSize.LARGE,
            icon = R.drawable.ic_handset_bold,
            testTag = WebexTestTags.audioIconButtonTag + record.callHistoryRecordId,
            buttonJoinColors = buttonJoinColors
        )

        // Creates button for the video call option.
        WebexButton.JoinOutlinedIconButton(
            onClick = { onCallOptionsClick(false, record) },
            modifier = Modifier.padding(end = 16.dp),
            contentDescription = stringResource(
                R.string.accessibility_recents_call_audio_video,
                record.primaryDisplayString
            ),
            size = WebexIconButtonSize.LARGE,
            icon = R.drawable.ic_camera_bold,
            testTag = WebexTestTags.videoIconButtonTag + record.callHistoryRecordId,
            buttonJoinColors = buttonJoinColors
        )

        // The message button appears only when the flag is true. It uses the secondary outlined
        // style, so buttonJoinColors does not affect it. The audio button above calls
        // onCallOptionsClick with true and the video button with false.
        if (isMessageButtonVisisble) {
            // Creates button for the send message option.
            WebexButton.SecondaryOutlinedIconButton(
                onClick = { onSendMessageClick(record) },
                contentDescription = stringResource(
                    R.string.accessibility_recents_calling_message,
                    record.primaryDisplayString
                ),
                size = WebexIconButtonSize.LARGE,
                icon = R.drawable.ic_chat_regular,
                testTag = WebexTestTags.messageIconButtonTag + record.callHistoryRecordId
            )
        }
    }
}


/**
 * Design-time preview that shows an answered card and a missed card, one above the other, in the
 * dark theme by default.
 */
@Preview(name = "CallItemViewPreview")
@Composable
fun CallItemViewPreview(
    themeType: ThemeType = ThemeType.DARK
) {
    // The avatar is marked Active so the preview can show a presence state.
    val avatar = Avatar().also { it.presence = PresenceState.Active }
    // The LiveData starts with a value, so AvatarImage has an avatar to draw on its first
    // composition.
    val avatarState = MutableLiveData<Avatar>(avatar)

    // An answered outgoing call, which takes the plain card and secondary-styled time.
    val record1 = CallHistoryRecord().apply {
        primaryDisplayString = "Age of Ultron"
        secondaryListDisplayString = "on Webex call"
        direction = CallHistoryDirection.Outgoing
        disposition = CallHistoryDisposition.Answered
        numberOfConsecutiveCalls = 3
    }

    // A missed incoming call with a longer title, which exercises the dot layout, the error-styled
    // time and the title ellipsis.
    val record2 = CallHistoryRecord().apply {
        primaryDisplayString = "Age of Ultron, but longer to show"
        secondaryListDisplayString = "on Webex call"
        direction = CallHistoryDirection.Incoming
        disposition = CallHistoryDisposition.Missed
        numberOfConsecutiveCalls = 2
    }

    // WebexTheme provides the colours that the cards read through webexColors and WebexTeamsTheme.
    WebexTheme(themeType) {

        val columnModifier = Modifier
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The message button is forced visible so the preview shows all three buttons.
            CallItemView(
                avatarState,
                record1,
                isMessageButtonVisisble = true,
                onAvatarClick = {},
                buttonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
                onCallOptionsClick = remember("CallItemView Preview") {
                    { isAudioOnly: Boolean, record: CallHistoryRecord -> }
                },
                onSendMessageClick = remember("CallItemView Preview") {
                    { record: CallHistoryRecord -> }
                },
                onCallItemViewClick = {},
            )

            // Passes plain empty lambdas for the message and card-click callbacks, which is enough
            // since the preview never runs them.
            CallItemView(
                avatarState,
                record2,
                isMessageButtonVisisble = true,
                onAvatarClick = {},
                buttonJoinColors = WebexTeamsTheme.colors.buttonJoinColors,
                onCallOptionsClick = remember("CallItemView Preview") {
                    { isAudioOnly: Boolean, record: CallHistoryRecord -> }
                },
                onSendMessageClick = {},
                onCallItemViewClick = {},
            )
        }
    }
}
