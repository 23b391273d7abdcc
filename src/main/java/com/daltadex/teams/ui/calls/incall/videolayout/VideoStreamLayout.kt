/*
 * Shows one call participant as a rounded tile: a video texture view, a Compose avatar and name
 * label, reaction and raise-hand animations, an active-speaker pulse and an optional debug text.
 * updateView stores the item and puts a VideoAvatarNameLabelData into avatarNameLabelState, which
 * the Compose label reads, and the single-field update methods replace that state with modified
 * copies. bindRenderSink or updateRenderSink records callId and the full-screen permission, then
 * the texture view reports frame sizes back through onFrameSizeChanged, which derives the aspect
 * ratio. dismissView hides the tile and tears down rendering, animations and reactions.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.RaiseHandButton
import com.daltadex.scf.commonhead.models.VideoStreamType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.CallVideoStreamLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.SelfVideoLayout
import com.daltadex.teams.ui.calls.incall.reaction.ReactionAnimationLayout
import com.daltadex.teams.ui.calls.video.RenderSink
import com.daltadex.teams.ui.widget.VideoViewAvatar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.getAvatarViewModel
import com.daltadex.teams.util.getMobileSettingsViewModel

/**
 * Registers itself as the texture view's RenderSinkListener to get frame-size callbacks. The
 * raise-hand handler tests for SelfVideoLayout, so subclasses share this behaviour.
 */
open class VideoStreamLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RenderSink.RenderSinkListener {

    /**
     * Passing this as parent attaches the inflated views directly to this FrameLayout.
     */
    private val binding: CallVideoStreamLayoutBinding =
        CallVideoStreamLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * showReaction clears every pending callback and message on this main-thread handler before
     * showing a raised hand.
     */
    private val raiseHandHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Drives the active-speaker pulse. It is null whenever no pulse is running.
     */
    private var alphaAnimation: ObjectAnimator? = null

    var raiseHandClickListener: ((String) -> Unit)? = null
    open var frameSizeChangedListener: (() -> Unit)? = null
    /**
     * Called from updateView only when the csi changes, and from dismissView with the item that
     * was last shown.
     */
    open var viewItemChangedListener: ((VideoItemInfo) -> Unit)? = null

    /**
     * Set by the render sink methods and always false for local streams. onFrameSizeChanged
     * combines it with a landscape frame to turn on full-screen rendering.
     */
    var useFullScreen: Boolean = false
    /**
     * Holds -1 until a valid frame arrives. While not positive, the getter returns 16:9 in
     * landscape and 9:16 in portrait; a 1280x720 frame stores 1.777….
     */
    var widthHeightRatio = -1.0f
        get() = if (field > 0) field else if (UIUtils.isInLandscapeMode(context)) RATIO_SIXTEEN_2_NINE else RATIO_NINE_2_SIXTEEN

    var showDisplayName = true
    var videoStreamType: VideoStreamType = VideoStreamType.Unknown
    var itemInfo: VideoItemInfo = VideoViewItem()
    /**
     * Default button, replaced by updateRaiseHandButton.
     */
    private var raiseHandButton: RaiseHandButton = RaiseHandButton().apply { codePoints = "raise-hand" }
    /**
     * Every update method assigns a copy of this state, so the Compose label recomposes without
     * another setContent call.
     */
    val avatarNameLabelState: MutableState<VideoAvatarNameLabelData> = mutableStateOf(VideoAvatarNameLabelData())

    var isOverlayView = false

    /**
     * Stays null until a render sink call sets it. Until then, avatar lookups and stopRender
     * receive an empty string.
     */
    private var callId: String? = null

    init {
        // The attribute at index 0 selects the background, with the default in-call drawable as a
        // fallback.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoStreamLayout)
        val layoutRes = typedArray.getResourceId(
            0,
            R.drawable.in_call_video_layout_background
        )
        typedArray.recycle()

        setBackgroundResource(layoutRes)
        ViewUtils.clipToRoundRect(this, context.resources.getDimensionPixelSize(R.dimen.video_radius))
        // Needed before rendering starts so frame-size changes reach onFrameSizeChanged.
        binding.textureView.renderSinkListener = this

        binding.raiseHandReaction.setOnRaiseHandClickListener {
            // Reports the current contactId. A self view also cancels the click.
            raiseHandClickListener?.invoke(contactId)
            if (this is SelfVideoLayout) {
                cancelClick()
            }
        }
    }

    val contactId: String
        get() = itemInfo.contactId

    val hasVideo
        get() = binding.textureView.hasVideo

    val viewSize: Size
        get() = Size(binding.root.width, binding.root.height)

    fun updateView(
        videoItemInfo: VideoItemInfo,
        hideNameLabel: Boolean = false,
        isLocalHold: Boolean = false
    ) {
        // Fetches the large avatar for the new contact, scoped to the current callId.
        val avatar =
            getAvatarViewModel().getContactAvatar(videoItemInfo.contactId, ImageSize.Large, callId ?: "")

        updateView(videoItemInfo, avatar, hideNameLabel, isLocalHold)
    }

    fun updateView(videoItemInfo: VideoItemInfo, avatar: LiveData<Avatar> , hideNameLabel: Boolean = false,
        isLocalHold: Boolean = false) {
        // Compared before itemInfo is overwritten. Repeated updates with the same csi fire no
        // listener.
        if (itemInfo.csi != videoItemInfo.csi) {
            viewItemChangedListener?.invoke(videoItemInfo)
        }
        visibility = View.VISIBLE

        itemInfo = videoItemInfo
        // GONE rather than INVISIBLE. getTextureViewBitmap then returns null and
        // shouldVideoViewVisible depends on the label alone.
        binding.textureView.visibility = if (videoItemInfo.hasVideo) View.VISIBLE else View.GONE
        // A null isMirrored leaves the current mirroring unchanged.
        videoItemInfo.isMirrored?.let {
            binding.textureView.isMirror = it
        }
        avatarNameLabelState.value = VideoAvatarNameLabelData(videoItemInfo, hideNameLabel, isLocalHold)

        binding.avatarNameLabel.setContent {
            WebexTheme {
                // remember keeps the same state holder across recompositions. Later copies written
                // by the update methods therefore reach this label.
                val labelState = remember { avatarNameLabelState }
                val labelData = labelState.value
                // The name shows only when both the view-wide showDisplayName and the per-item
                // showName are true.
                VideoViewAvatar(avatar, labelData, showDisplayName && labelData.showName)
            }
        }

        updateRaiseHandButton(videoItemInfo.raiseHandButton)
        updateAnalysisInfo()
    }

    fun updateReactionSize(reactionSize: Int) {
        (binding.reactionAnimationLayout.layoutParams as LayoutParams).apply {
            // Reassigning the layout params below applies the new size.
            width = reactionSize
            height = reactionSize
            binding.reactionAnimationLayout.layoutParams = this
        }
    }

    fun updateReactionBottomMargin(bottomMargin: Int) {
        (binding.reactionAnimationLayout.layoutParams as LayoutParams).apply {
            this.bottomMargin = bottomMargin
            binding.reactionAnimationLayout.layoutParams = this
        }
    }

    fun updateRaiseHandTopMargin(topMargin: Int) {
        binding.raiseHandReaction.updateRaiseHandTopMargin(topMargin)
    }

    /**
     * Returns true only when this tile is visible and belongs to the sender; false means nothing
     * was shown here. Raised hands go to the raise-hand view, and all other reactions go to the
     * reaction layout.
     */
    fun showReaction(reactionInfo: MeetingReactionInfo): Boolean {
        TeamsLogger.debug("Video", "contactId:$contactId, sendId:${reactionInfo.senderId}")
        if (visibility == View.VISIBLE && contactId == reactionInfo.senderId) {
            if (reactionInfo.isRaisedHand) {
                raiseHandHandler.removeCallbacksAndMessages(null)
                TeamsLogger.debug("Video", "codePoints:${reactionInfo.reactionCodePoints}, " +
                        "skinTonePoints:${reactionInfo.skinToneCodePoints}")
                binding.raiseHandReaction.showReactionAnimation(reactionInfo, this)
            } else {
                binding.reactionAnimationLayout.showReactionAnimation(reactionInfo, this)
            }
            return true
        }
        return false
    }

    fun removeReaction() {
        binding.reactionAnimationLayout.removeAllViews()
        binding.raiseHandReaction.removeRaiseHandReaction()
    }

    private fun removeRaiseHand() {
        binding.raiseHandReaction.removeRaiseHand()
    }

    fun getTextureViewBitmap(): Bitmap? {
        // A frame is returned only while the texture view is visible. Otherwise the result is
        // null.
        return if (binding.textureView.visibility == View.VISIBLE) {
            binding.textureView.bitmap
        } else {
            null
        }
    }

    /**
     * Hides the tile, stops rendering, clears debug stats, stops the pulse, removes reactions and
     * the raised hand, then notifies with the unchanged itemInfo.
     */
    fun dismissView() {
        visibility = View.GONE
        cleanRenderSink()
        cancelAnimation()
        removeReaction()
        removeRaiseHand()
        viewItemChangedListener?.invoke(itemInfo)
    }

    private fun cleanRenderSink() {
        unBindRenderSink()
        // Resets the stats so a reused tile does not display old numbers.
        itemInfo.debugInfo = MediaDebugInfo()
        binding.analysisInfo.visibility = View.GONE
    }

    fun updateIsSharingState(isSharing: Boolean) {
        avatarNameLabelState.value = avatarNameLabelState.value.copy(isSharing = isSharing)
    }

    fun updateAudioState(audioState: ParticipantAudioState) {
        avatarNameLabelState.value = avatarNameLabelState.value.copy(audioState = audioState)
    }

    fun updateDisplayName(displayName: String) {
        avatarNameLabelState.value = avatarNameLabelState.value.copy(displayName = displayName)
    }

    fun updateLabelWithIcon(labelWithIcon: LabelWithIcon) {
        avatarNameLabelState.value = avatarNameLabelState.value.copy(labelWithIcon = labelWithIcon)
    }

    fun updateDisplayNameVisibility(hideNameLabel: Boolean) {
        avatarNameLabelState.value = avatarNameLabelState.value.copy(hideNameLabel = hideNameLabel)
    }

    fun updateMaxAvatarSize(maxAvatarSize: Dp) {
        avatarNameLabelState.value = avatarNameLabelState.value.copy(maxAvatarSize = maxAvatarSize)
    }

    /**
     * On becoming active speaker, the tile starts the pulse and announces the current display name
     * for accessibility. Otherwise the pulse stops.
     */
    fun updateAnimationForActiveSpeaker(isActiveSpeaker: Boolean) {
        avatarNameLabelState.value = avatarNameLabelState.value.copy(isActiveSpeaker = isActiveSpeaker)
        if (isActiveSpeaker) {
            setAnimationForActiveSpeaker()
            AccessibilityUtil.announceForAccessibilityCompat(this, context.getString(R.string.accessibility_active_speaker,
                avatarNameLabelState.value.displayName))
        } else {
            cancelAnimation()
        }
    }

    private fun setAnimationForActiveSpeaker() {
        // The previous animator is cancelled first so two animators never drive the same drawable.
        alphaAnimation?.cancel()
        binding.shadowView.background = ImageUtils.getDrawable(context, R.drawable.activespeaker_background_without_video)
        // Fades alpha from 255 to 50 over 800 ms and back, repeating until cancelAnimation runs.
        alphaAnimation = ObjectAnimator.ofInt(binding.shadowView.background, "alpha", 255, 50).apply {
            duration = 800L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    private fun cancelAnimation() {
        // Removing the background also removes the highlight the animator was fading.
        binding.shadowView.background = null
        alphaAnimation?.cancel()
        alphaAnimation = null
    }

    /**
     * True if either the video or the avatar label is visible.
     */
    fun shouldVideoViewVisible() =
        binding.textureView.visibility == View.VISIBLE || binding.avatarNameLabel.visibility == View.VISIBLE

    /**
     * Mirroring changes only when ignoreToggle is true.
     */
    fun setMirror(isMirror: Boolean, ignoreToggle: Boolean = false) {
        if (ignoreToggle) {
            binding.textureView.isMirror = isMirror
        }
    }

    fun updateAnalysisInfo(mediaDebugInfo: MediaDebugInfo) {
        // Stores the stats on the item so a later updateView or dismissView sees or clears them.
        itemInfo.debugInfo = mediaDebugInfo
        updateAnalysisInfo()
    }

    private fun updateAnalysisInfo() {
        // Shown only while the mobile setting isNewLayoutAnalysis is on.
        binding.analysisInfo.visibility =
            if (getMobileSettingsViewModel().isNewLayoutAnalysis) View.VISIBLE else View.GONE

        if (binding.analysisInfo.visibility == View.VISIBLE) {
            // viewSize reads the root's current measured size, so it is 0*0 before the first
            // layout.
            val convertedSize = VideoLayoutHelper.convertVideoViewSize(viewSize.width, viewSize.height)
            StringBuilder().run {
                append("streamType: ${itemInfo.streamType}")
                append("\nvideoCsi: ${itemInfo.csi}")
                append("\nhasVideo: ${itemInfo.hasVideo}")
                append("\nvalid contact: ${itemInfo.contactId.isValidUuid}")
                append("\nviewSize: ${viewSize.width}*${viewSize.height}")
                append("\nconvertSize: ${convertedSize.width}*${convertedSize.height}")
                append("\nresolution: ${itemInfo.debugInfo.resolution}")
                append("\nframeRate: ${itemInfo.debugInfo.frameRate}")
                append("\nbitRate: ${itemInfo.debugInfo.bitRate}")
                binding.analysisInfo.text = this
            }
        }
    }

    fun updateContactId(contactId: String){
        itemInfo.updateContactId(contactId)
    }

    fun updateRenderSink(
        callId: String,
        hasVideo: Boolean,
        streamType: Int,
        isFullScreen: Boolean = true,
        isMirrored: Boolean? = null
    ) {
        this.callId = callId
        // Local streams are never allowed full screen, whatever isFullScreen says.
        this.useFullScreen = isFullScreen && streamType != MediaStreamType.Local.ordinal
        isMirrored?.let { binding.textureView.isMirror = it }
        // Unlike bindRenderSink, this passes hasVideo along to the texture view's updateRender.
        binding.textureView.updateRender(callId, hasVideo, streamType)
    }

    fun bindRenderSink(callId: String, mediaType: Int, isFullScreen: Boolean = true) {
        this.callId = callId
        // The same full-screen rule applies here, with startRender beginning playback for this
        // call.
        this.useFullScreen = isFullScreen && mediaType != MediaStreamType.Local.ordinal
        binding.textureView.startRender(callId, mediaType)
    }

    fun unBindRenderSink() {
        // Uses the stored callId, or an empty string if no render sink was ever bound.
        binding.textureView.stopRender(callId.orEmpty())
    }

    override fun onFrameSizeChanged(width: Int, height: Int) {
        TeamsLogger.debug("Video", "video frame size changed, width:$width, height:$height")
        // Zero or negative sizes keep the previous ratio. A 640x360 frame gives 1.78, so full
        // screen follows useFullScreen; 360x640 gives 0.5625, so it is off.
        if (width > 0 && height > 0) {
            widthHeightRatio = width * 1f / height
            binding.textureView.isFullScreen = widthHeightRatio > 1.0f && useFullScreen
        }
        // Invoked even when the reported size was ignored.
        frameSizeChangedListener?.invoke()
    }

    fun updateRaiseHandButton(raiseHandButton: RaiseHandButton) {
        // Keeps its own reference and forwards the button to the raise-hand view.
        this.raiseHandButton = raiseHandButton
        binding.raiseHandReaction.updateRaiseHandButton(raiseHandButton)
    }

    companion object {
        val MAX_AUDIO_CALL_AVATAR_SIZE = 112.dp

        val MAX_VIDEO_VIEW_AVATAR_SIZE = 169.dp

        /**
         * 9/16 and 16/9, used by the widthHeightRatio getter before any frame has been measured.
         */
        const val RATIO_NINE_2_SIXTEEN = 0.5625f
        const val RATIO_SIXTEEN_2_NINE = 1.7777778f
    }
}
