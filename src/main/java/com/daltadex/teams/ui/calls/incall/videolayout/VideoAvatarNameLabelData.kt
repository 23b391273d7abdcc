/*
 * Holds what a video tile's avatar and name label display: name, icon label, audio state,
 * speaking, sharing, video, hold and sign-language flags, pronouns and an avatar size cap. The
 * secondary constructor fills these from a VideoItemInfo, and showName is derived from two of
 * them.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import androidx.compose.ui.unit.Dp
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.ParticipantAudioState

data class VideoAvatarNameLabelData(
    var displayName: String = "",
    var labelWithIcon: LabelWithIcon = LabelWithIcon(),
    var audioState: ParticipantAudioState = ParticipantAudioState.None,
    var hideNameLabel: Boolean = true,
    var isActiveSpeaker: Boolean = false,
    var isSharing: Boolean = false,
    var hasVideo: Boolean = false,
    var isLocalHold: Boolean = false,
    var signLanguageIndicator: SignLanguageIndicatorType = SignLanguageIndicatorType.None,
    var pronouns: String = "",
    var maxAvatarSize: Dp = VideoStreamLayout.MAX_VIDEO_VIEW_AVATAR_SIZE,
) {
    /**
     * Takes every field except maxAvatarSize from the item or the arguments, so maxAvatarSize
     * keeps its default.
     */
    constructor(
        videoItemInfo: VideoItemInfo,
        hideNameLabel: Boolean,
        isLocalHold: Boolean,
    ) : this(
        videoItemInfo.displayName,
        videoItemInfo.labelWithIcon,
        videoItemInfo.audioState,
        hideNameLabel,
        videoItemInfo.isActiveSpeaker,
        videoItemInfo.isSharing,
        videoItemInfo.hasVideo,
        isLocalHold,
        videoItemInfo.signLanguageIndicator,
        videoItemInfo.pronouns,
    )

    /**
     * Computed once when the object is built, so later changes to the vars don't update it; for
     * example, hideNameLabel true with an active speaker still gives true.
     */
    val showName = isActiveSpeaker || !hideNameLabel
}
