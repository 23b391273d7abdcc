package com.daltadex.teams.ui.calls.incall

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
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

/**
 * Composable row for the transfer screen: the draggable "from" avatar, the arrow animation, then
 * the "to" avatar. In preview both avatars show one fixed placeholder.
 */
@OptIn(InternalComposeApi::class)
internal class TransferInfoContent(val preview: Boolean, val fragment: TransferCallFragment) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the changed flags masked with 0b1011 equal 0b0010 and the composer
        // allows skipping; otherwise the previous output is kept.
        if (changed and 0b1011 != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2115610070,
                    changed,
                    -1,
                    "com.daltadex.teams.ui.calls.incall.TransferCallFragment.TransferInfo.<anonymous> (TransferCallFragment.kt:209)"
                )
            }
            sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
            val configuration = composer.consume(LocalConfiguration)
            sourceInformationMarkerEnd(composer)
            // Portrait fills the screen. Other orientations wrap and center the row, and unbounded
            // is false, so it still respects the incoming max constraints.
            val modal = if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                Modifier.fillMaxSize()
            } else {
                Modifier.wrapContentSize(Alignment.Center, false)
            }
            composer.startReplaceableGroup(-492369756)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            // Remembered, so it survives recomposition. It starts at IntSize.Zero, and the same
            // object is handed to TransferInfoPosition and TransferInfoDrag.
            var rememberedWidth = composer.rememberedValue()
            if (rememberedWidth == Composer.Empty) {
                rememberedWidth = mutableStateOf(IntSize.Zero)
                composer.updateRememberedValue(rememberedWidth)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val width = rememberedWidth as MutableState<IntSize>
            composer.startReplaceableGroup(-492369756)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            // Starts true. arrowVisible reads it for the arrow, and TransferInfoDrag gets the same
            // state object.
            var rememberedVisibility = composer.rememberedValue()
            if (rememberedVisibility == Composer.Empty) {
                rememberedVisibility = mutableStateOf(true)
                composer.updateRememberedValue(rememberedVisibility)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val visibility = rememberedVisibility as MutableState<Boolean>
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            // The position callback is rebuilt only when the width state object itself changes.
            // Since width is remembered, that is normally once.
            val widthChanged = composer.changed(width)
            var positionBlock = composer.rememberedValue()
            if (widthChanged || positionBlock == Composer.Empty) {
                positionBlock = TransferInfoPosition(width)
                composer.updateRememberedValue(positionBlock)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val layout = modal.onGloballyPositioned(positionBlock as (LayoutCoordinates) -> Unit)
            val verticalAlignmentValue = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            sourceInformation(
                composer,
                "CC(Row)P(2,1,3)78@3913L58,79@3976L130:Row.kt#2w3rfo"
            )
            val horizontalAlignmentValue = Arrangement.SpaceBetween
            // SpaceBetween with vertical centering puts the two avatars at the ends and the arrow
            // between them.
            val measurePolicy = rowMeasurePolicy(
                horizontalAlignmentValue,
                verticalAlignmentValue,
                composer,
                54
            )
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(
                composer,
                "C(Layout)P(!1,2)74@2915L7,75@2970L7,76@3029L7,77@3041L460:Layout.kt#80mrfh"
            )
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val density = composer.consume(LocalDensity)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val layoutDirection = composer.consume(LocalLayoutDirection)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(composer, 2023513938, "C:CompositionLocal.kt#9igjgp")
            val viewConfiguration = composer.consume(LocalViewConfiguration)
            sourceInformationMarkerEnd(composer)
            val constructor = ComposeUiNode.Constructor
            val skippableContent = materializerOf(layout)
            // Building the node needs an Applier; invalidApplier throws otherwise.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The layout node is created on first insertion and reused on later recompositions.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            // Each set applies its value only when inserting or when it differs from the stored
            // one.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(density, ComposeUiNode.SetDensity)
            updater.set(layoutDirection, ComposeUiNode.SetLayoutDirection)
            updater.set(viewConfiguration, ComposeUiNode.SetViewConfiguration)
            composer.enableReusing()
            skippableContent(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, -326682283, "C80@4021L9:Row.kt#2w3rfo")
            // Placeholder avatar shown for both participants in preview mode
            val previewAvatar = Avatar()
            previewAvatar.displayType = DisplayType.Image
            previewAvatar.backgroundColor = "#ff643abd"
            previewAvatar.presence = PresenceState.Call
            // One LiveData backs both avatars in preview, so they always show the same
            // placeholder.
            val previewData = MutableLiveData(previewAvatar)
            // observeAsState runs only outside preview, so it sits in its own group. That keeps
            // later remembered slots in place whichever branch runs.
            composer.startReplaceableGroup(562820755)
            val fromAvatar: LiveData<Avatar> = if (preview) {
                previewData
            } else {
                val avatarViewModel = fragment.avatarViewModel
                val transferResources: TransferCallViewResources? =
                    fragment.transferCallViewModel.transferCallViewResources.observeAsState(composer, 8).value
                // Until the resources arrive, or without a fromParticipant, contactId is null and
                // the id passed on is the text "null".
                val contactId: UUID? = transferResources?.fromParticipant?.contactId
                avatarViewModel.getContactAvatar(contactId.toString(), ImageSize.Large)
            }
            composer.endReplaceableGroup()
            val toAvatar: LiveData<Avatar> = if (preview) {
                previewData
            } else {
                // The "to" avatar uses the fragment's own contactId rather than the transfer
                // resources.
                fragment.avatarViewModel.getContactAvatar(fragment.contactId, ImageSize.Large)
            }
            composer.startReplaceableGroup(-492369756)
            sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
            var rememberedOffset = composer.rememberedValue()
            if (rememberedOffset == Composer.Empty) {
                // Horizontal drag offset of the "from" avatar, in pixels, starting at 0.
                rememberedOffset = mutableStateOf(0.0f)
                composer.updateRememberedValue(rememberedOffset)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val firstOffset = rememberedOffset as MutableState<Float>
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            val offsetChanged = composer.changed(firstOffset)
            var offsetBlock = composer.rememberedValue()
            if (offsetChanged || offsetBlock == Composer.Empty) {
                // The value is read inside the lambda, so a drag moves the avatar at placement
                // without recomposing; 37.6 px rounds to 38.
                val block: Density.() -> IntOffset = { IntOffset(firstOffset.value.roundToInt(), 0) }
                offsetBlock = block
                composer.updateRememberedValue(block)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val avatarModifier = Modifier.padding(8.dp).size(100.dp)
                .offset(offsetBlock as Density.() -> IntOffset)
                .zIndex(1.0f)
            AvatarImage(
                fromAvatar,
                avatarModifier.testTag(fromAvatar.value?.id.toString()).pointerInput(
                    key1 = Unit,
                    block = TransferInfoDrag(
                        offset = firstOffset,
                        preview = preview,
                        fragment = fragment,
                        width = width,
                        visibility = visibility,
                        avatarSize = 100.dp,
                        avatarPadding = 8.dp
                    )
                ),
                false,
                null,
                null,
                composer,
                392,
                24
            )
            // visibility is read here, so changing it recomposes the row and updates the arrow.
            fragment.ShowArrowAnimation(arrowVisible(visibility), composer, 64)
            AvatarImage(
                toAvatar,
                Modifier.padding(8.dp).size(100.dp).testTag(toAvatar.value?.id.toString()),
                false,
                null,
                null,
                composer,
                392,
                24
            )
            // Groups close in reverse of opening: row content, node, layout, then row.
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps the last emitted row and its remembered state untouched.
            composer.skipToGroupEnd()
        }
    }

    companion object {
        /**
         * Plain accessors for the remembered states; writes trigger recomposition of readers.
         */
        internal fun controlWidth(state: MutableState<IntSize>): IntSize {
            return state.value
        }

        internal fun setControlWidth(state: MutableState<IntSize>, value: IntSize) {
            state.value = value
        }

        private fun arrowVisible(state: MutableState<Boolean>) = state.value

        internal fun setArrowVisible(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }
    }
}
