/*
 * Lays out a row with the source avatar, an animated arrow and the target avatar, and only the
 * source avatar can be dragged sideways. Row size and arrow visibility live in remembered state
 * objects shared by the layout callback, the drag handler and the arrow. As a result, values
 * written during a drag flow back into composition. In preview mode both avatars show a
 * placeholder instead of contact avatars.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.DisplayType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.TransferCallViewResources
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import java.util.UUID
import kotlin.math.roundToInt

@Composable
internal fun TransferInfoContent(preview: Boolean, fragment: TransferCallFragment) {
    val configuration = LocalConfiguration.current
    // Portrait fills the space, so SpaceBetween pushes the avatars to the edges. Landscape wraps
    // the row to its content and centers it, with unbounded false keeping it inside the incoming
    // constraints.
    val modal = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        Modifier.fillMaxSize()
    } else {
        Modifier.wrapContentSize(Alignment.Center, false)
    }
    // Remembered, so it survives recomposition. It starts at IntSize.Zero, and the same object is
    // read by the drag handling.
    val width = remember { mutableStateOf(IntSize.Zero) }
    // Starts true. The arrow reads it, and the drag handling gets the same state object.
    val visibility = remember { mutableStateOf(true) }
    // Every layout pass writes the measured row size into width. The drag handler gets this state
    // as rowSize, so it sees the latest size rather than the initial zero.
    Row(
        modifier = modal.onGloballyPositioned { TransferInfoContentState.setControlWidth(width, it.size) },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Placeholder avatar shown for both participants in preview mode
        val previewAvatar = Avatar()
        previewAvatar.displayType = DisplayType.Image
        previewAvatar.backgroundColor = "#ff643abd"
        previewAvatar.presence = PresenceState.Call
        val previewData = MutableLiveData(previewAvatar)
        val fromAvatar: LiveData<Avatar> = if (preview) {
            previewData
        } else {
            val avatarViewModel = fragment.avatarViewModel
            val transferResources: TransferCallViewResources? =
                fragment.transferCallViewModel.transferCallViewResources.observeAsState().value
            // Until the transfer resources arrive, observeAsState gives null and so contactId is
            // null. toString then turns it into the string "null", which is passed on as the
            // contact id.
            val contactId: UUID? = transferResources?.fromParticipant?.contactId
            avatarViewModel.getContactAvatar(contactId.toString(), ImageSize.Large)
        }
        val toAvatar: LiveData<Avatar> = if (preview) {
            previewData
        } else {
            fragment.avatarViewModel.getContactAvatar(fragment.contactId, ImageSize.Large)
        }
        // Drag offset of the source avatar in pixels, starting at 0.
        val firstOffset = remember { mutableStateOf(0.0f) }
        // The value is read inside the offset lambda, so a drag moves the avatar at placement
        // without recomposing; 37.6 px rounds to 38.
        val avatarModifier = Modifier.padding(8.dp).size(100.dp)
            .offset { IntOffset(firstOffset.value.roundToInt(), 0) }
            .zIndex(1.0f)
        // The source avatar has zIndex 1 and the others keep 0. Once it is dragged, it paints over
        // the arrow and the target avatar.
        AvatarImage(
            fromAvatar,
            avatarModifier.testTag(fromAvatar.value?.id.toString()).pointerInput(Unit) {
                // Keying pointerInput on Unit keeps one gesture coroutine across recompositions.
                // This works because every state passed here is remembered, so the handler keeps
                // writing to the objects this composable reads.
                detectAvatarDrag(
                    avatarOffsetX = firstOffset,
                    preview = preview,
                    fragment = fragment,
                    rowSize = width,
                    showArrow = visibility,
                    avatarWidth = 100.dp,
                    avatarPadding = 8.dp
                )
            },
            false
        )
        // Reading visibility here subscribes this composable, so a change made during a drag
        // recomposes it and toggles the arrow.
        fragment.ShowArrowAnimation(TransferInfoContentState.arrowVisible(visibility))
        // The target avatar has no offset or pointer input, so it stays fixed in its slot.
        AvatarImage(
            toAvatar,
            Modifier.padding(8.dp).size(100.dp).testTag(toAvatar.value?.id.toString()),
            false
        )
    }
}

/**
 * Named accessors that read and write the row width and arrow visibility held in the remembered
 * state objects.
 */
internal object TransferInfoContentState {
    internal fun controlWidth(state: MutableState<IntSize>): IntSize {
        return state.value
    }

    internal fun setControlWidth(state: MutableState<IntSize>, value: IntSize) {
        state.value = value
    }

    internal fun arrowVisible(state: MutableState<Boolean>) = state.value

    internal fun setArrowVisible(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
