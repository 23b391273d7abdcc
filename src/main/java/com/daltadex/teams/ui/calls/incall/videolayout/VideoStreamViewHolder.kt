/*
 * Binds one video tile: it wraps the DraggableVideoStreamLayout found in the item view and its
 * inner VideoStreamLayout. Click, long-click, raise-hand and item-changed events go out through
 * VideoViewHolderCallback, and item, participant and reaction data are pushed back into the inner
 * layout. updateView is the full refresh; the other update methods each touch one part of the
 * tile. Callback settings such as hideNameLabel, videoViewSize and isVideoMirrored are read at
 * each call, so a change shows on the next update that reads it.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Point
import android.view.View

import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.ParticipantStreamInfo
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.BaseGridVideoAdapter.ViewType
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils

/**
 * The type and streamType are fixed for the life of the holder; per-item data arrives later
 * through the update methods.
 */
class VideoStreamViewHolder(
    itemView: View,
    val type: ViewType,
    val streamType: VideoStreamType,
    private val videoViewCallback: VideoViewHolderCallback
) : VideoItemHolder(itemView) {

    /**
     * The !! throws at construction if the item layout has no video_stream_layout view.
     */
    private val draggableVideoStreamLayout: DraggableVideoStreamLayout = itemView.findViewById<DraggableVideoStreamLayout>(R.id.video_stream_layout)!!
    /**
     * Content updates go to this inner layout, while drag shadow visibility is handled by the
     * outer draggable layout.
     */
    private val videoLayout: VideoStreamLayout = draggableVideoStreamLayout.videoItem
    // Full-screen rendering is only used in single-pane portrait mode
    private val useFullScreen = !(OSUtils.isDualPane(itemView.context) || UIUtils.isInLandscapeMode(itemView.context))

    /**
     * The listeners read videoLayout.itemInfo when the event fires, so they report whichever item
     * was bound most recently rather than the item present at construction.
     */
    init {
        videoLayout.videoStreamType = streamType
        // The callback's listener is nullable, so raise-hand taps are dropped when none is set.
        videoLayout.raiseHandClickListener = {
            videoViewCallback.raiseHandClickListener?.invoke(it)
        }
        // Touch coordinates are truncated to whole pixels, for example 12.7 becomes 12.
        draggableVideoStreamLayout.clickListener = { view, x, y ->
            videoViewCallback.itemClickCallback.invoke(view, videoLayout.itemInfo, Point(x.toInt(), y.toInt()))
        }
        draggableVideoStreamLayout.longClickListener = {
            videoViewCallback.itemLongClickCallback.invoke(it, videoLayout.itemInfo)
        }
        draggableVideoStreamLayout.viewItemChangedListener = {
            videoViewCallback.itemChangedCallback?.invoke(it)
        }
    }

    /**
     * The local streamType here comes from the item and shadows the constructor property, so the
     * render sink follows the item's current stream.
     */
    private fun updateRender(videoItemInfo: VideoItemInfo) {
        val hasVideo = videoItemInfo.hasVideo
        val streamType = videoItemInfo.streamType
        TeamsLogger.debug("VideoStreamViewHolder", "update render, hasVideo:$hasVideo, streamType:$streamType")
        videoLayout.updateRenderSink(
            videoViewCallback.callId,
            hasVideo,
            streamType,
            useFullScreen,
            videoItemInfo.isMirrored
        )
    }

    /**
     * Order matters: the layout is updated before the render sink is reconfigured, and local
     * mirroring and the speaker animation are applied afterwards.
     */
    fun updateView(videoItemInfo: VideoItemInfo) {
        updateViewSize(videoViewCallback.videoViewSize)
        videoLayout.updateView(videoItemInfo, videoViewCallback.hideNameLabel)
        updateRender(videoItemInfo)
        // The item's Int streamType is compared against the ordinal of MediaStreamType.Local, so
        // only the local stream takes its mirroring from the callback.
        if (videoItemInfo.streamType == MediaStreamType.Local.ordinal) {
            videoLayout.setMirror(videoViewCallback.isVideoMirrored)
        }
        if (type == ViewType.SingleItem) {
            videoLayout.setBackgroundResource(R.drawable.in_call_video_layout_background)
        } else {
            // Every type other than SingleItem has its background cleared.
            videoLayout.background = null
        }
        updateAnimationForActiveSpeaker(videoItemInfo.audioState)
    }

    fun updateNameLabel(displayName: String) {
        videoLayout.updateDisplayName(displayName)
    }

    fun updateLabelWithIcon(labelWithIcon: LabelWithIcon) {
        videoLayout.updateLabelWithIcon(labelWithIcon)
    }

    fun dismissAnimationView() {
        videoLayout.removeReaction()
    }

    fun updateAudioState(audioState: ParticipantAudioState) {
        videoLayout.updateAudioState(audioState)
        updateAnimationForActiveSpeaker(audioState)
    }

    fun updateIsSharingState(isSharing: Boolean) {
        videoLayout.updateIsSharingState(isSharing)
    }

    fun updateNameLabelVisibility() {
        videoLayout.updateDisplayNameVisibility(videoViewCallback.hideNameLabel)
    }

    /**
     * Returns whatever showReaction reports. The bottom margin is set first, so the reaction is
     * placed using this holder's view type.
     */
    fun updateReaction(reactionInfo: MeetingReactionInfo): Boolean {
        val bottomMargin = when (type) {
            ViewType.FullItem -> itemView.resources.getDimensionPixelSize(R.dimen.video_reaction_full_item_margin_bottom)
            else -> itemView.resources.getDimensionPixelSize(R.dimen.video_reaction_name_margin)
        }
        videoLayout.updateReactionBottomMargin(bottomMargin)
        return videoLayout.showReaction(reactionInfo)
    }

    /**
     * Fans one participant snapshot out to the name, audio, sharing and raise-hand updates. The
     * audio update also re-runs the speaker animation.
     */
    fun updateParticipantInfo(participantInfo: ParticipantStreamInfo) {
        val label = participantInfo.displayName
        updateNameLabel(label)
        val audioState = participantInfo.audioState
        updateAudioState(audioState)
        updateIsSharingState(participantInfo.isSharing)

        // A new RaiseHandButton is built on every call, and isHidden is the inverse of
        // showRaiseHandButton.
        val raiseHand = RaiseHandButton()
        raiseHand.isHidden = !participantInfo.showRaiseHandButton
        raiseHand.isEnabled = participantInfo.raiseHandButtonEnabled
        raiseHand.skinToneCodePoints = participantInfo.raiseHandSkinTone
        updateRaiseHand(raiseHand)
    }

    fun updateRaiseHand(raiseHandButton: RaiseHandButton) {
        videoLayout.updateRaiseHandButton(raiseHandButton)
        TeamsLogger.debug("Meetings", "reactionSkinTone:${raiseHandButton.skinToneCodePoints}")
    }

    fun updateRaiseHandTopMargin(topMargin: Int) {
        videoLayout.updateRaiseHandTopMargin(topMargin)
    }

    /**
     * FullItem tiles never animate. Other types animate only while the state is Speaking.
     * Name-label visibility is reapplied on every call.
     */
    private fun updateAnimationForActiveSpeaker(audioState: ParticipantAudioState) {
        if (type == ViewType.FullItem) {
            videoLayout.updateAnimationForActiveSpeaker(false)
        } else {
            videoLayout.updateAnimationForActiveSpeaker(audioState == ParticipantAudioState.Speaking)
        }

        videoLayout.updateDisplayNameVisibility(videoViewCallback.hideNameLabel)
    }

    fun updateAnalysisInfo(mediaDebugInfo: MediaDebugInfo) {
        videoLayout.updateAnalysisInfo(mediaDebugInfo)
    }

    fun updateShadowVisibilityForDrag(dropped: Boolean) {
        draggableVideoStreamLayout.updateVideoStreamShadowVisibility(dropped)
    }

    fun updateContactId(contactId: String) {
        videoLayout.updateContactId(contactId)
    }

    /**
     * Restores shadow visibility with the same true flag used when a drag is dropped.
     */
    fun dismissView() {
        videoLayout.dismissView()
        draggableVideoStreamLayout.updateVideoStreamShadowVisibility(true)
    }

    fun updateMirror(isMirror: Boolean) {
        TeamsLogger.debug("VideoLayout", "isMirror:$isMirror")
        // Unlike updateView, this passes true as the second setMirror argument.
        videoLayout.setMirror(isMirror, true)
    }
}
