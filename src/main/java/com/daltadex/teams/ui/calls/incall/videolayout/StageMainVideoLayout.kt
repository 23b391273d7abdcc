/*
 * Hosts the in-call stage: it shows a waiting-for-others panel, one remote participant's video, or
 * a remote share, and each show method hides the other two before showing its own. Callers set the
 * public listener properties, and the constructor wires the child views' callbacks to forward into
 * them. Each lambda reads its property when it fires, so a listener assigned after construction
 * still takes effect. contactId records whose stream is on stage and gates reactions, and the
 * remaining methods mostly pass state straight to the share view.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.R
import com.daltadex.teams.databinding.StageMainVideoLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.InCallButtonType
import com.daltadex.teams.ui.calls.incall.VideoViewType
import com.daltadex.teams.ui.calls.incall.ViewActionsCallback
import com.daltadex.teams.util.getDp

/**
 * Implements ViewActionsCallback so the share view, registered with setViewClickedCallback(this),
 * reports clicks, zoom actions and size changes back here.
 */
class StageMainVideoLayout : ConstraintLayout, ViewActionsCallback {

    /**
     * Passing this as the parent attaches the inflated children to this layout; the initializer
     * runs before any constructor body, so binding is ready when the callbacks are wired.
     */
    private val binding = StageMainVideoLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Set by both stage show methods and cleared by dismissView; showReaction only displays a
     * reaction whose sender equals this value.
     */
    var contactId: String? = null
    var waitingForOthersClickListener: ((InCallButtonType) -> Unit)? = null
    var remoteShareClickedListener: (() -> Unit)? = null
    var annotationShareListener: (() -> Unit)? = null
    var whiteboardListener: (() -> Unit)? = null
    var editWhiteboardListener: (() -> Unit)? = null
    var onShareZoomActionListenerForTelemetry: ((ShareFeatureUsageActionType) -> Unit)? = null

    /**
     * Fired from two paths: the layout-change listener on the remote video view and
     * onViewSizeChanged coming from the share view.
     */
    var videoViewSizeChangedListener: ((VideoViewType, Int, Int) -> Unit)? = null

    /**
     * Guards against stacking a new layout listener on every showRemoteVideoView call, which would
     * report each size change several times.
     */
    private var remoteLayoutListenerAdded = false

    constructor(context: Context): this(context,null)

    constructor(context: Context, attrs: AttributeSet?): this(context,attrs,0)

    constructor(context: Context, attrs: AttributeSet?,defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        binding.remoteShareView.setViewClickedCallback(this)
        binding.remoteShareView.setAnnotationShareListener { annotationShareListener?.invoke() }
        binding.remoteShareView.setWhiteboardListener { whiteboardListener?.invoke() }
        binding.remoteShareView.setEditWhiteboardListener { editWhiteboardListener?.invoke() }
        binding.waitingForOthersView.clickListener = {
            waitingForOthersClickListener?.invoke(it)
        }
    }

    /**
     * Width and height read 0 until the remote video view has been laid out, and also while it is
     * GONE.
     */
    fun getVideoViewSize(): Size {
        return Size(binding.remoteVideoView.width, binding.remoteVideoView.height)
    }

    fun showWaitingForOthersView(isPmr: Boolean, canInviteGuest: Boolean) {
        // Both stream views are dismissed so only the panel remains; contactId is left unchanged.
        dismissRemoteShareVideoView()
        dismissRemoteVideoView()
        binding.waitingForOthersView.visibility = View.VISIBLE
        binding.waitingForOthersView.updateViewInfo(isPmr, canInviteGuest)
    }

    fun updateMeetingLink(link: String) {
        binding.waitingForOthersView.meetingUrl = link
    }

    fun showRemoteVideoView(callId: String, reactionSender: String?, videoItem: VideoItemInfo) {
        dismissWaitingForOthersView()
        dismissRemoteShareVideoView()
        contactId = videoItem.contactId
        binding.remoteVideoView.visibility = View.VISIBLE
        binding.remoteVideoView.background = null
        binding.remoteVideoView.updateView(videoItem)
        binding.remoteVideoView.updateRenderSink(callId, videoItem.hasVideo, videoItem.streamType, false, videoItem.isMirrored)

        // Drop a reaction that belongs to a different sender than the shown participant.
        if (videoItem.contactId != reactionSender){
            binding.remoteVideoView.removeReaction()
        }
        // Report size changes of the remote video view.
        if (!remoteLayoutListenerAdded) {
            remoteLayoutListenerAdded = true
            binding.remoteVideoView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val newWidth = right - left
                val newHeight = bottom - top
                // Only a real size change reports. For example, going from 1080x607 to 1080x1920
                // fires with (1080, 1920), while a move that keeps 1080x607 fires nothing.
                if (newWidth != oldRight - oldLeft || newHeight != oldBottom - oldTop) {
                    videoViewSizeChangedListener?.invoke(VideoViewType.REMOTE_VIEW,newWidth, newHeight)
                }
            }
        }
    }

    fun showRemoteShareVideoView(callId: String, videoItem: VideoItemInfo, shouldShowWhiteboard: Boolean = false, isStagePhoneLayout: Boolean = false) {
        dismissWaitingForOthersView()
        dismissRemoteVideoView()
        contactId = videoItem.contactId
        binding.remoteShareView.visibility = View.VISIBLE
        binding.remoteShareView.background = null
        binding.remoteShareView.updateRenderSink(callId, videoItem.hasVideo, shouldShowWhiteboard)
        binding.remoteShareView.updateAnalysisInfo(videoItem.debugInfo)
        // For the phone stage layout, width and height are set to getDp(0) so the 16:9
        // dimensionRatio decides one side from the other. For example, a width constrained to 1600
        // px gives a height of 900 px.
        if(isStagePhoneLayout){
            binding.remoteShareView.apply {
                layoutParams = layoutParams.apply {
                    height = getDp(0)
                    width = getDp(0)
                }
            }
            (binding.remoteShareView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = "16:9"
        }
    }

    fun updateDebugInfo(debugInfo: MediaDebugInfo) {
        // Debug info is routed to the view that renders that stream type; any other type is only
        // logged.
        when(debugInfo.streamType) {
            MediaStreamType.Remote -> binding.remoteVideoView.updateAnalysisInfo(debugInfo)
            MediaStreamType.RemoteShare -> binding.remoteShareView.updateAnalysisInfo(debugInfo)
            else -> {
                TeamsLogger.debug("VideoLayout", "no need to update for type: ${debugInfo.streamType}")
            }
        }
    }

    fun updateImmersiveShareVideoPosition(rect: Rect) {
        binding.remoteShareView.updateImmersiveShareVideoPosition(rect)
    }

    fun updateImmersiveRenderSink(callId: String, hasVideo: Boolean, streamType: Int) {
        binding.remoteShareView.updateImmersiveRenderSink(callId, hasVideo, streamType)
    }

    fun showReaction(meetingReactionInfo: MeetingReactionInfo): Boolean {
        // Returns false without showing anything when the remote video view is hidden or the
        // sender is not the participant on stage. Otherwise it returns the remote video view's own
        // result.
        return if (binding.remoteVideoView.visibility == View.VISIBLE && contactId == meetingReactionInfo.senderId) {
            binding.remoteVideoView.showReaction(meetingReactionInfo)
        } else {
            false
        }
    }

    fun shareContentTypeChanged(type: ShareContentType, warnInfo: ShareStreamWarnInfo) {
        binding.remoteShareView.shareContentTypeChanged(type, warnInfo)
    }

    fun updateAnnotationShareCap(isEnabled: Boolean) {
        binding.remoteShareView.updateAnnotationShareCap(isEnabled)
    }

    fun updateEditWhiteboardCap(isEnabled: Boolean) {
        binding.remoteShareView.updateEditWhiteboardCap(isEnabled)
    }

    fun updateLayoutMargin(isFullScreen: Boolean) {
        // Resolved to pixels from the dimension resource on each call, so it follows the current
        // configuration.
        val margin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
        binding.remoteShareView.updateViewMargins(isFullScreen, margin)
    }

    /**
     * Clears the stage streams but not the waiting panel; with contactId null, showReaction
     * returns false until another stream is shown.
     */
    fun dismissView() {
        contactId = null
        dismissRemoteVideoView()
        dismissRemoteShareVideoView()
    }

    fun addWhiteboardContentView(view: View?) {
        // The argument is force-unwrapped, so callers must pass a non-null view or a
        // NullPointerException is thrown.
        binding.remoteShareView.addWhiteboardContentView(view!!)
    }

    fun updateWhiteboardPolicyWarningView(result: WhiteboardPrecheckResult, isWhiteboardStarted: Boolean) {
        binding.remoteShareView.updateWhiteboardPolicyWarningView(result, isWhiteboardStarted)
    }

    fun removeWhiteboardContentView() {
        binding.remoteShareView.removeWhiteboardContentView()
    }

    fun showWhiteboardContentViewMaxmizeBtn(show: Boolean) {
        binding.remoteShareView.showWhiteboardContentViewMaxmizeBtn(show)
    }

    fun updateLoadingSpinner(show: Boolean) {
        binding.remoteShareView.updateLoadingSpinner(show)
    }

    private fun dismissRemoteVideoView() {
        // Hidden before dismissView so the view is already GONE while it is torn down.
        binding.remoteVideoView.visibility = View.GONE
        binding.remoteVideoView.dismissView()
    }

    private fun dismissRemoteShareVideoView() {
        binding.remoteShareView.visibility = View.GONE
        binding.remoteShareView.dismissView()
    }

    private fun dismissWaitingForOthersView() {
        binding.waitingForOthersView.visibility = View.GONE
    }

    override fun onViewClicked(viewType: VideoViewType) {
        // The viewType is ignored, so every click reported through this callback is treated as a
        // remote share click.
        remoteShareClickedListener?.invoke()
    }

    override fun onShareZoomActionForTelemetry(type: ShareFeatureUsageActionType) {
        onShareZoomActionListenerForTelemetry?.invoke(type)
    }

    override fun onViewSizeChanged(viewType: VideoViewType, viewWidth: Int, viewHeight: Int) {
        // Forwards the child's own view type, so callers can tell these events apart from the
        // REMOTE_VIEW reports sent by the layout listener.
        videoViewSizeChangedListener?.invoke(viewType, viewWidth, viewHeight)
    }

}
