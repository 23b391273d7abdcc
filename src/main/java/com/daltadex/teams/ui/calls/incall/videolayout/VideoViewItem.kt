/*
 * Builds a video-layout item from a MediaStreamItemInfo by copying its control indicators,
 * participant identity and first render entry into fields inherited from VideoItemInfo. When the
 * media item has no render entry, the constructor creates a default one so the later field
 * assignments always have a render to read. obtain() makes a new item by running the same
 * constructor again on the stored media item.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import com.daltadex.scf.commonhead.models.MediaStreamItemInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.PipItemType
import com.daltadex.scf.commonhead.models.VideoRenderInfo

class VideoViewItem() : VideoItemInfo() {
    constructor(mediaItem: MediaStreamItemInfo) : this() {
        this.mediaStreamItem = mediaItem
        val controls = mediaItem.controls
        val videoRenders = mediaItem.renderInfoList
        // Only the first render entry is read, and any further entries are ignored.
        var videoRender = videoRenders.firstOrNull()
        if (videoRender == null) {
            // A share or whiteboard item with no render gets one with video on and the RemoteShare
            // ordinal as its id. Any other type gets renderId -1, and hasVideo keeps
            // VideoRenderInfo's default.
            if (mediaItem.type == PipItemType.RemoteShare || mediaItem.type == PipItemType.Whiteboard) {
                videoRender = VideoRenderInfo()
                videoRender.hasVideo = true
                videoRender.renderId = MediaStreamType.RemoteShare.ordinal 
            } else {
                videoRender = VideoRenderInfo()
                videoRender.renderId = -1
            }
        }
        val sharing = controls.sharingIndicator
        // Sharing counts only when the indicator exists and is not hidden.
        isSharing = if (sharing != null && !sharing.isHidden) true else false
        audioState = convertType(controls.audioStateIndicator)
        displayName = controls.nameLabel.text
        labelWithIcon = controls.participantTypeLabel
        isActiveSpeaker = mediaItem.isPrimaryActiveSpeaker
        contactId = mediaItem.contactId.toString()
        csi = mediaItem.csi
        hasVideo = videoRender.hasVideo
        streamType = videoRender.renderId
        isMirrored = videoRender.mirrorVideo
        // For share and whiteboard items, these values override the render's own values even when
        // a real render existed. renderId below still takes the render's value, so streamType and
        // renderId can differ.
        if (mediaItem.type == PipItemType.RemoteShare || mediaItem.type == PipItemType.Whiteboard) {
            streamType = MediaStreamType.RemoteShare.ordinal 
            hasVideo = true
        }
        this.renderId = videoRender.renderId
        raiseHandButton = controls.raiseHandButton
        debugInfo = mediaItem.debugInfo
        // These three values are what VideoViewItemDiffUtil compares through participantDevice in
        // areContentsTheSame.
        var participantDevice = ParticipantDevice()
        participantDevice.videoCsi = mediaItem.csi
        participantDevice.contactId = mediaItem.contactId
        participantDevice.displayName = controls.nameLabel.text
        this.participantDevice = participantDevice
        if (mediaItem.type == PipItemType.NoMedia) {
            this.noMediaItemType = mediaItem.noMediaType
        }
        // If both sign-language indicators are visible, Subscriber wins over Interpreter.
        this.signLanguageIndicator =
                if (controls.signLanguageSubscriberIndicator != null &&
                        !mediaItem.controls.signLanguageSubscriberIndicator.isHidden) {
                    SignLanguageIndicatorType.Subscriber
                } else if (controls.signLanguageInterpreterIndicator != null &&
                        !mediaItem.controls.signLanguageInterpreterIndicator.isHidden) {
                    SignLanguageIndicatorType.Interpreter
                } else {
                    SignLanguageIndicatorType.None
                }
        // If the pronouns control is missing or hidden, pronouns keeps its default value.
        if (controls.pronouns != null && !controls.pronouns.isHidden) {
            this.pronouns = controls.pronouns.text
        }
    }

    /**
     * Rebuilding from mediaStreamItem recomputes every derived field. An item with no media item
     * yields an empty VideoViewItem.
     */
    override fun obtain(): VideoViewItem {
        return mediaStreamItem?.let {
            VideoViewItem(it)
        } ?: VideoViewItem()
    }
}
