/*
 * Hosts the remote video stream and the self preview, and places itself inside its parent
 * ConstraintLayout in one of four modes: overlay, full screen, equal (side by side) or collapsed
 * (minimized). The flags isFullScreenView, isOverlayView and isCollapsed together choose the mode.
 * updateRemoteViewSize decides which child views are shown, then reapplies placement, margins and
 * reaction sizes and reports the result through ViewActionsCallback. Touches go to
 * DragLayoutHelper only while the view is an expanded overlay, which is what makes it draggable.
 * The parent is cast to ConstraintLayout in most placement code, so the view must sit in a
 * ConstraintLayout before those methods run.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.hasAndroid13
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.databinding.CallVideoDragLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout
import com.daltadex.teams.util.ViewUtils

/**
 * Serves as its own drag listener and as the click listener for the collapse and expand buttons.
 */
class VideoDragLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DragLayoutHelper.OnDragListener, View.OnClickListener {
    /**
     * Receives this view both as the dragged view and as the listener. Its hasDragged flag stops
     * updateViewMargins from pinning a moved overlay back to the bottom, and clearState resets
     * that flag.
     */
    private val dragLayoutHelper = DragLayoutHelper(this, this)

    private var viewActionsCallback: ViewActionsCallback? = null
    /**
     * Flipped by switchLayout. While it is true, setIsOverlayView stores false and the collapse
     * icon stays hidden.
     */
    var isFullScreenView: Boolean = false
    /**
     * The setter only stores the value. Showing or hiding the container and icons is left to
     * toggle, updateRemoteViewSize and their helpers.
     */
    var isCollapsed: Boolean = false
        set(collapsed) {
            field = collapsed
        }
    /**
     * Fixed floor for the bottom margin. It is also the collapsed-overlay margin and the fallback
     * when the parent is not yet measured.
     */
    private var minimizeBottomMargin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
    /**
     * Starts equal to minimizeBottomMargin. It can be raised by updateViewMargins and is then used
     * by the overlay placement in toOverlayView.
     */
    private var bottomMargin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
    private var startEndMargin = resources.getDimensionPixelSize(R.dimen.video_margin_edge)
    var isOverlayView: Boolean = false
    /**
     * A negative value means the remote frame ratio is not yet known. Every reader falls back to
     * 16:9 in that case.
     */
    private var remoteViewRatio = -1f
    private var binding: CallVideoDragLayoutBinding
    private var hideCollapseExpandIcon: Boolean = false

    /**
     * The expand icon needs the collapsed state. The collapse icon needs the expanded state and no
     * full screen. Because of this, at most one of the two icons is shown.
     */
    private val isExpandIconVisible: Boolean
        get() {
            return isCollapsed && !hideCollapseExpandIcon
        }

    private val isCollapseIconVisible: Boolean
        get() {
            return !isCollapsed && !isFullScreenView && !hideCollapseExpandIcon
        }

    val selfView: SelfVideoLayout
        get() = binding.selfView
    val remoteView: VideoStreamLayout
        get() = binding.remoteView

    init {
        // Inflating with this as root attaches the layout's children directly to this view.
        binding = CallVideoDragLayoutBinding.inflate(LayoutInflater.from(context), this)
        binding.remoteViewCollapse.setOnClickListener(this)
        binding.remoteViewExpand.setOnClickListener(this)
        binding.remoteView.setOnClickListener {
            viewActionsCallback?.onViewClicked(VideoViewType.REMOTE_VIEW)
        }
        // A single click is always forwarded. A double click is forwarded only in overlay or
        // full-screen mode.
        ViewUtils.setDoubleClickListener(binding.remoteView) {
            if (isOverlayView || isFullScreenView) {
                viewActionsCallback?.onViewDoubleClicked(VideoViewType.REMOTE_VIEW)
            }
        }
        // Caches the stream's width/height ratio for later overlay placements. In overlay mode it
        // also resizes this view in the parent at once.
        binding.remoteView.frameSizeChangedListener = {
            remoteViewRatio = binding.remoteView.widthHeightRatio
            if (isOverlayView) {
                VideoLayoutUtils.updateOverlayViewSize(parent as ConstraintLayout, id, remoteViewRatio)
            }
        }
    }

    /**
     * Refreshes both icons. Hiding them also forces the expanded state, shows the video container
     * and rebuilds the placement through updateRemoteViewSize.
     */
    fun updateShouldHideCollapseExpandIcon(hide: Boolean) {
        hideCollapseExpandIcon = hide
        binding.remoteViewCollapse.isVisible = isCollapseIconVisible
        binding.remoteViewExpand.isVisible = isExpandIconVisible
        if (hide) {
            isCollapsed = false
            binding.videoViewContainer.isVisible = !isCollapsed
            updateRemoteViewSize()
        }
    }

    fun removeRemoteReaction() {
        binding.remoteView.removeReaction()
    }

    fun updateAnalysisInfo(info: MediaDebugInfo) {
        binding.remoteView.updateAnalysisInfo(info)
    }

    fun setIsOverlayView(isOverlayView: Boolean) {
        // Overlay and full screen cannot both hold. When isFullScreenView is true, passing true
        // still stores false.
        this.isOverlayView = isOverlayView && !isFullScreenView
        binding.remoteView.isOverlayView = this.isOverlayView
    }

    fun setViewClickedCallback(viewClickedCallback: ViewActionsCallback) {
        this.viewActionsCallback = viewClickedCallback
    }

    fun updateRemoteVideoView(callId: String, videoItemInfo: VideoItemInfo) {
        // True only when the stream has no video and the contact id is not a valid UUID. In that
        // case the remote view ends up hidden below.
        val showWebexAvartar = !videoItemInfo.hasVideo && videoItemInfo.contactId.isInvalidUuid()
        // The view is made visible before updateView so that shouldVideoViewVisible is evaluated
        // on the updated state. Visibility is then recomputed.
        binding.remoteView.isVisible = true
        binding.remoteView.updateView(videoItemInfo)
        binding.remoteView.isVisible = binding.remoteView.shouldVideoViewVisible() && !showWebexAvartar
        // A render sink is bound only while video is present. Otherwise the previous sink is
        // released.
        if (videoItemInfo.hasVideo) {
            bindRemoteRenderSink(callId, videoItemInfo.streamType)
        } else {
            unBindRemoteRenderSink()
        }

        // drop any reaction when the remote view ends up hidden
        if (binding.remoteView.visibility != VISIBLE) {
            binding.remoteView.removeReaction()
        }
        // Recomputes visibility and placement of the whole layout from the new remote visibility.
        updateRemoteViewSize()
    }

    /**
     * After hiding the remote view, updateRemoteViewSize either leaves only the self view showing
     * or hides this entire layout.
     */
    fun hideRemoteView() {
        binding.remoteView.isVisible = false
        unBindRemoteRenderSink()
        binding.remoteView.removeReaction()
        updateRemoteViewSize()
    }

    fun updateViewMargins(isCallControlHide: Boolean, bottomAdditionMargins: Int, leftReactionSpace: Int) {
        // Does nothing while this layout is not VISIBLE, so margins are not applied to a hidden
        // view.
        if (visibility != VISIBLE) {
            return
        }

        val keypadWidth = context.resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)
        var videoAspectRatio: Float = remoteViewRatio
        if (videoAspectRatio < 0f) {
            videoAspectRatio = 16f / 9f
        }

        // only when the size of the video view is bigger than the half width,
        // or call control buttons isHidden, need add additional margins
        val videoViewWidth = if (videoAspectRatio <= 1f) {
            (keypadWidth * videoAspectRatio).toInt()
        } else {
            keypadWidth
        }

        // With leftReactionSpace 200, half is 100. A width of 150 exceeds that, so bottomMargin
        // becomes the larger of bottomAdditionMargins and the floor. This is the only place
        // bottomMargin is assigned, so otherwise it keeps its last value.
        if (isCallControlHide || videoViewWidth > leftReactionSpace / 2) {
            bottomMargin = maxOf(bottomAdditionMargins, minimizeBottomMargin)
        }

        // apply the bottom margin only while the overlay view hasn't been dragged
        if (isOverlayView && !isCollapsed && !dragLayoutHelper.hasDragged) {
            val layout = parent as ConstraintLayout
            ConstraintSet().apply {
                clone(layout)
                connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, bottomMargin)
            }.applyTo(layout)
        }

        updateReactionBottomMargin(leftReactionSpace)
        updateMinimizeMargin()
    }

    /**
     * Stores the space for later use by toFullScreenView. In full screen, when half the space is
     * smaller than the parent's reaction size, the max bubble margin is chosen; otherwise the min
     * margin is chosen. Outside full screen only the stored value changes.
     */
    private fun updateReactionBottomMargin(leftReactionSpace: Int) {
        reactionLeftSpace = leftReactionSpace
        if (isFullScreenView) {
            val reactionWidth = leftReactionSpace / 2
            if (reactionWidth < VideoLayoutUtils.getViewReactionSize((parent as ConstraintLayout))) {
                binding.remoteView.updateReactionBottomMargin(resources.getDimensionPixelSize(R.dimen.reaction_bubble_max_margin_bottom))
            } else {
                binding.remoteView.updateReactionBottomMargin(resources.getDimensionPixelSize(R.dimen.reaction_bubble_min_margin_bottom))
            }
        }
    }

    /**
     * Picks the larger name margin when the target shows a display name, and the plain reaction
     * margin otherwise.
     */
    private fun updateReactionBottomMargin(reactionContainerView: VideoStreamLayout) {
        //bottom margin for display name, give it big margin space
        if (reactionContainerView.showDisplayName) {
            reactionContainerView.updateReactionBottomMargin(
                resources.getDimensionPixelSize(R.dimen.video_reaction_name_margin)
            )
        } else {
            reactionContainerView.updateReactionBottomMargin(
                resources.getDimensionPixelSize(R.dimen.video_reaction_margin)
            )
        }
    }


    private fun bindRemoteRenderSink(callId: String, streamType: Int) {
        binding.remoteView.bindRenderSink(callId, streamType)
    }

    fun unBindRemoteRenderSink() {
        binding.remoteView.unBindRenderSink()
    }

    override fun onSaveInstanceState(): Parcelable? {
        // The superclass state is wrapped in a Bundle under ORIGIN_DATA, next to the collapsed
        // flag.
        val superState = super.onSaveInstanceState()
        return Bundle().apply {
            putParcelable(ORIGIN_DATA, superState)
            putBoolean(IS_COLLPASED, isCollapsed)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // A null state skips restoring entirely, including the superclass part. Only isCollapsed
        // is restored here; placement is reapplied later by the next updateRemoteViewSize or
        // toggle.
        val bundle = state as Bundle?
        if (null != bundle) {
            // API 33 and above use the typed getParcelable overload. Older versions use the
            // untyped one.
            val parcelable = if (hasAndroid13()) {
                bundle.getParcelable(ORIGIN_DATA, Parcelable::class.java)
            } else {
                bundle.getParcelable<Parcelable>(ORIGIN_DATA)
            }
            isCollapsed = bundle.getBoolean(IS_COLLPASED)
            super.onRestoreInstanceState(parcelable)
        }
    }

    //if the size of remote/self view changed, the size of this view should updated, too.
    fun updateRemoteViewSize() {
        // Remote shown and overlay gives remote only. Remote shown with self shown gives both.
        // Remote shown alone gives remote only. Remote hidden and overlay hides the whole layout.
        // Remote hidden with self shown gives self only. Neither shown hides the whole layout.
        if (binding.remoteView.isVisible) {
            if (isOverlayView) {
                fullVideoView(true)
            } else if (binding.selfView.isVisible) {
                equalRemoteVideoView()
            } else {
                fullVideoView(true)
            }
        } else {
            if (isOverlayView) {
                isVisible = false
            } else if (binding.selfView.isVisible) {
                fullVideoView(false)
            } else {
                isVisible = false
            }
        }

        // Runs only if the layout is still visible. A collapsed view is minimized, and an expanded
        // non-overlay, non-full-screen view goes to equal mode.
        if (this.isVisible) {
            binding.remoteViewCollapse.isVisible = isCollapseIconVisible
            if (isCollapsed) {
                collapseRemoteView()
            } else if (!isOverlayView && !isFullScreenView) {
                toEqualModeView()
            }
            //handle reaction sizes
            if (!binding.selfView.isVisible && !isOverlayView) {
                if (isFullScreenView) {
                    binding.remoteView.updateReactionSize(VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout))
                } else {
                    binding.remoteView.updateReactionSize(VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout))
                }
            } else if (binding.selfView.isVisible) {
                binding.selfView.updateReactionSize(VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout) / 2)
                binding.remoteView.updateReactionSize(VideoLayoutUtils.getViewReactionSize(parent as ConstraintLayout) / 2)
            } else {
                binding.remoteView.updateReactionSize(resources.getDimensionPixelSize(R.dimen.video_reaction_min_size))
            }
            // Reports the minimize or maximize state on every visible update, not just on button
            // clicks.
            fireCollapseExpandAction()
            viewActionsCallback?.onViewVisibilityChanged(VideoViewType.REMOTE_VIEW, !isCollapsed)
        } else {
            // Reports the remote view as not visible whenever this layout is hidden.
            viewActionsCallback?.onViewVisibilityChanged(VideoViewType.REMOTE_VIEW, false)
        }
    }

    /**
     * Reports the current collapsed state through onViewClicked, as a minimize or maximize view
     * type.
     */
    private fun fireCollapseExpandAction() {
        val videoViewType = if (isCollapsed) {
            VideoViewType.REMOTE_MINIMIZE_VIEW
        } else {
            VideoViewType.REMOTE_MAXIMIZE_VIEW
        }

        viewActionsCallback?.onViewClicked(videoViewType)
    }


    /**
     * Hides the container and shows the expand icon before moving to the minimized placement.
     */
    private fun collapseRemoteView() {
        binding.videoViewContainer.isVisible = !isCollapsed
        binding.remoteViewExpand.isVisible = isExpandIconVisible
        toMinimizeView()
    }

    private fun equalRemoteVideoView() {
        binding.remoteView.isVisible = true
        binding.selfView.isVisible = true
        updateViewMargin()
    }

    /**
     * Shows exactly one of the two children: remote when isRemote is true, self otherwise.
     */
    private fun fullVideoView(isRemote: Boolean) {
        binding.remoteView.isVisible = isRemote
        binding.selfView.isVisible = !isRemote
        updateViewMargin()
    }

    fun updateViewMargin() {
        /* splits the edge margin between remote and self view when both are shown */
        val margin = if (binding.remoteView.isVisible && binding.selfView.isVisible) startEndMargin / 2 else 0

        val container = binding.remoteView.layoutParams as ConstraintLayout.LayoutParams
        container.marginEnd = margin
        // Reassigning the layout params makes the new margins take effect.
        binding.remoteView.layoutParams = container

        val selfViewContainer = binding.selfView.layoutParams as ConstraintLayout.LayoutParams
        selfViewContainer.marginStart = margin
        binding.selfView.layoutParams = selfViewContainer
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Asked on every event. While an expanded overlay, the parent may not intercept, so drags
        // stay here. Otherwise interception is allowed again.
        parent.requestDisallowInterceptTouchEvent(isOverlayView && !isCollapsed)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Drag handling applies only to an expanded overlay. Collapsed or non-overlay views use
        // normal ConstraintLayout handling.
        return if (isOverlayView && !isCollapsed) {
            dragLayoutHelper.onInterceptTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isOverlayView && !isCollapsed) dragLayoutHelper.onTouchEvent(event) else super.onTouchEvent(event)
    }

    override fun onDragStart() {
        //do nothing
    }

    override fun onDragEnd(): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        // The collapse and expand buttons both toggle. Their visibility decides which one the user
        // sees.
        when (v?.id) {
            R.id.remote_view_collapse -> {
                toggle()
            }
            R.id.remote_view_expand -> {
                toggle()
            }
        }
    }

    /**
     * Applies a placement right after flipping the state. updateRemoteViewSize then refreshes
     * visibility and may reapply the minimized or equal placement, and it fires the callbacks.
     */
    fun toggle() {
        // toggles the state and visibility
        isCollapsed = !isCollapsed
        binding.videoViewContainer.isVisible = !isCollapsed
        binding.remoteViewExpand.isVisible = isExpandIconVisible
        if (isCollapsed) {
            toMinimizeView()
        } else if (isOverlayView) {
            toOverlayView()
        } else {
            toEqualModeView()
        }
        updateRemoteViewSize()
    }

    /**
     * Last value passed to updateReactionBottomMargin(Int). It is 0 until updateViewMargins runs
     * and is reused when switching to full screen.
     */
    private var reactionLeftSpace: Int = 0

    private fun toMinimizeView() {
        TeamsLogger.debug("Video", "change to minimize view")
        updateMinimizeMargin()
        // Clearing drag state lets a later expanded overlay be re-pinned by updateViewMargins.
        dragLayoutHelper.clearState()
        binding.selfView.removeReaction()
        binding.remoteView.removeReaction()
    }

    private fun updateMinimizeMargin() {
        // Acts only while collapsed. A collapsed overlay uses the floor margin. Otherwise the
        // margin is derived from the parent size.
        if (isCollapsed) {
            val layout = parent as ConstraintLayout
            val bottomMargin: Int = if (isOverlayView) {
                minimizeBottomMargin
            } else {
                val margin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)

                if (layout.height > 0 && layout.width > 0) {
                    // Example: a 1080x1920 parent with margin 16 gives 960 - (1048*9/16 = 589 in
                    // integer math) - 16 = 355.
                    layout.height / 2 - (layout.width - 2 * margin) * 9 / 16 - margin
                } else {
                    minimizeBottomMargin
                }
            }

            VideoLayoutUtils.toMinimizeView(layout, id, startEndMargin, bottomMargin)
        }
    }

    private fun toOverlayView() {
        TeamsLogger.debug("Video", "change to overlay view")
        // fall back to 16:9 while the remote frame ratio is unknown
        val videoAspectRatio: Float = if (remoteViewRatio < 0f) {
            16f / 9f
        } else {
            remoteViewRatio
        }
        val layout = parent as ConstraintLayout
        VideoLayoutUtils.toOverlayView(layout, id, videoAspectRatio, startEndMargin, bottomMargin)
        binding.remoteView.updateReactionSize(resources.getDimensionPixelSize(R.dimen.video_reaction_min_size))
        binding.remoteView.updateReactionBottomMargin(resources.getDimensionPixelSize(R.dimen.video_reaction_margin))
    }

    /**
     * Applies the dominant placement with full reaction size, reuses the stored reaction space for
     * the bubble margin, and clears drag state.
     */
    private fun toFullScreenView() {
        TeamsLogger.debug("Video", "change to full screen view")
        val layout = parent as ConstraintLayout
        VideoLayoutUtils.dominantMainLayout(layout, id)
        binding.remoteView.updateReactionSize(VideoLayoutUtils.getViewReactionSize((parent as ConstraintLayout)))
        updateReactionBottomMargin(reactionLeftSpace)
        dragLayoutHelper.clearState()
    }

    private fun toEqualModeView() {
        TeamsLogger.debug("Video", "change to equal mode view")
        val margin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin)
        val layout = parent as ConstraintLayout
        VideoLayoutUtils.equalSecondLayout(layout, id, margin, margin)
        // Halves the reaction size when the self view is shown beside the remote view.
        val reactionSize = if (binding.selfView.isVisible) {
            VideoLayoutUtils.getViewReactionSize((parent as ConstraintLayout)) / 2
        } else {
            VideoLayoutUtils.getViewReactionSize((parent as ConstraintLayout))
        }
        binding.selfView.updateReactionSize(reactionSize)
        binding.remoteView.updateReactionSize(reactionSize)
        updateReactionBottomMargin(binding.remoteView)
        updateReactionBottomMargin(binding.selfView)
    }

    fun switchLayout() {
        // Toggles between full screen and overlay. Overlay is always set to the opposite of full
        // screen, and the view is expanded. For example, from overlay this goes full screen and
        // calls toFullScreenView. This method does not call updateRemoteViewSize.
        isFullScreenView = !isFullScreenView
        setIsOverlayView(!isFullScreenView)
        isCollapsed = false
        binding.remoteViewCollapse.isVisible = isCollapseIconVisible
        if (isOverlayView) {
            toOverlayView()
        } else {
            toFullScreenView()
        }
    }

    /**
     * Returns false when collapsed, or for a self reaction while the self view is hidden.
     * Otherwise it returns what the target view's showReaction returns.
     */
    fun showReaction(meetingReactionToken: MeetingReactionInfo, isRemoteReaction: Boolean): Boolean {
        if (!isCollapsed && (binding.selfView.isVisible || isRemoteReaction)) {
            // In equal mode, the remote bubble margin is refreshed first because the display name
            // may have changed.
            if (!isFullScreenView && !isOverlayView) {
                updateReactionBottomMargin(binding.remoteView)
            }
            return if (isRemoteReaction) {
                binding.remoteView.showReaction(meetingReactionToken)
            } else {
                binding.selfView.showReaction(meetingReactionToken)
            }
        }
        return false
    }

    companion object {
        /**
         * Bundle keys used by onSaveInstanceState and onRestoreInstanceState.
         */
        const val ORIGIN_DATA = "origin_data"
        const val IS_COLLPASED = "is_collapased"
    }
}
