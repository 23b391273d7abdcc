package com.daltadex.teams.ui.messages.messagehighlights

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.SignalType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsShapes
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.util.SpannableUtils
import java.util.UUID

/**
 * One highlight row with its avatar, header, message and read-more text. Handles press, tap and
 * long-press gestures on the row.
 */
@Composable
fun MHSummaryListItem(
    highlightId: UUID,
    liveAvatar: LiveData<Avatar?>,
    spaceName: String,
    contactName: String,
    contactId: String,
    timestamp: String,
    signalLabel: String,
    signalType: SignalType,
    message: String,
    isDirectMessage: Boolean,
    conversationId: UUID,
    messageId: UUID,
    index: Int,
    onListItemClicked: (UUID, UUID, UUID, Int) -> Unit,
    onAvatarClicked: (String) -> Unit,
    onListItemLongPressed: (Offset) -> Unit
) {
    val context = LocalContext.current
    val spannable = SpannableUtils.htmlToSpannable(context, message, false, "00000000-0000-0000-0000-000000000000")
    val horizontalPadding = dimensionResource(R.dimen.message_highlights_list_item_horizontal_padding)
    val verticalPadding = dimensionResource(R.dimen.message_highlights_list_item_vertical_padding)
    // The source is remembered so the pressed state survives recomposition. A new source would
    // drop an in-progress press.
    val source = remember { MutableInteractionSource() }
    val isPressed by source.collectIsPressedAsState()
    val haptic = LocalHapticFeedback.current
    val rowColor = WebexTeamsTheme.colors.themeBackgroundColors.run {
        if (isPressed) themeBackgroundSecondaryActive else themeBackgroundSecondaryNormal
    }
    // Offsets from detectTapGestures are local to this padded inner area. Adding its position in
    // the parent, kept current on every layout pass, turns a long-press point into parent
    // coordinates before it is passed to onListItemLongPressed.
    var parentOffset by remember { mutableStateOf(Offset.Zero) }
    Surface(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.message_highlights_list_item_outer_horizontal_padding),
                vertical = dimensionResource(R.dimen.message_highlights_list_item_outer_vertical_padding))
            .clip(WebexTeamsShapes.large)
            .background(rowColor)
            .padding(horizontal = horizontalPadding, vertical = verticalPadding)
            .onGloballyPositioned { coordinates ->
                parentOffset = coordinates.positionInParent() - Offset(0f, 0f)
            }
            .pointerInput(Unit) {
                // The gestures come from pointerInput rather than clickable, so nothing feeds the
                // interaction source automatically. onPress emits the press events by hand, and
                // that is what drives isPressed and the row colour.
                detectTapGestures(
                    onLongPress = { offset ->
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onListItemLongPressed(parentOffset + offset)
                    },
                    onPress = { offset ->
                        val press = PressInteraction.Press(offset)
                        source.emit(press)
                        if (tryAwaitRelease()) {
                            // Every emitted Press must be ended by a Release or a Cancel.
                            // Otherwise isPressed stays true and the row keeps its active colour.
                            source.emit(PressInteraction.Release(press))
                        } else {
                            // tryAwaitRelease returns false when the gesture is cancelled rather
                            // than released, so the press is cancelled instead of released.
                            source.emit(PressInteraction.Cancel(press))
                        }
                    },
                    onTap = { onListItemClicked(conversationId, messageId, highlightId, index) }
                )
            }
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val avatarSize = dimensionResource(R.dimen.list_avatar_size)
            AvatarImage(
                liveAvatar,
                modifier = Modifier
                    .padding(end = horizontalPadding)
                    .size(avatarSize)
                    .clickable { onAvatarClicked(contactId) }
            )
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MHSummaryListItemHeader(
                    spaceName,
                    contactName,
                    timestamp,
                    signalLabel,
                    signalType,
                    isDirectMessage
                )
                // The message is a Spannable built from HTML, which Compose text does not take
                // directly. The factory builds the TextView once, and update reapplies the
                // spannable on each recomposition.
                AndroidView(
                    factory = { viewContext -> TextView(viewContext) },
                    update = { textView -> textView.text = spannable }
                )
                WebexText.SecondarySubTitleText(
                    stringResource(R.string.message_highlights_read_more_in_space)
                )
            }
        }
    }
}
