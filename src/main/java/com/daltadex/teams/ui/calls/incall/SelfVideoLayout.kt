/*
 * A video stream layout for the local participant. When isOverlayView is set, it handles its own
 * touches through a DragLayoutHelper and stops its parent from intercepting them; otherwise it
 * uses the base layout's touch handling. Drag start and end, clicks and item changes are reported
 * to the ViewActionsCallback given to setViewClickedCallback. The overlay's bottom constraint in
 * its parent ConstraintLayout is adjusted only while dragHelper.hasDragged is false.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout
import com.daltadex.teams.util.UIUtils
import kotlin.math.max

class SelfVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoStreamLayout(context, attrs, defStyleAttr), DragLayoutHelper.OnDragListener {

    private var viewActionsCallback: ViewActionsCallback? = null
    private val dragHelper = DragLayoutHelper(this, this)
    /**
     * One-shot flag: set by cancelClick and cleared after the next click, whether or not that
     * click was delivered.
     */
    private var cancelClick = false

    /**
     * When overlaid, the parent must be a ConstraintLayout, or the cast throws.
     */
    override var frameSizeChangedListener: (() -> Unit)? = {
        if (isOverlayView) {
            TeamsLogger.debug("Video", "change overlay view size")
            VideoLayoutUtils.updateOverlayViewSize(parent as ConstraintLayout, this.id, widthHeightRatio)
        }
    }

    override var viewItemChangedListener: ((videoItemInfo: VideoItemInfo) -> Unit)? = {
        viewActionsCallback?.onViewItemChanged(itemInfo)
    }

    fun setViewClickedCallback(actionsCallback: ViewActionsCallback) {
        viewActionsCallback = actionsCallback
        setOnClickListener {
            // A click is dropped if it comes too fast or if cancelClick was called since the last
            // click.
            if (!UIUtils.isClickTooFast() && !cancelClick) {
                viewActionsCallback!!.onViewClicked(VideoViewType.SELF_VIEW)
            }
            cancelClick = false
        }
    }

    /**
     * make the parent not to intercept touch event
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Re-sent on every event, so a view that stops being an overlay lets the parent intercept
        // again.
        parent.requestDisallowInterceptTouchEvent(isOverlayView)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isOverlayView) {
            dragHelper.onInterceptTouchEvent(ev)
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (isOverlayView) {
            dragHelper.onTouchEvent(event)
        } else {
            super.onTouchEvent(event)
        }
    }

    override fun onDragStart() {
        viewActionsCallback?.onViewBeingDragged(true)
    }

    override fun onDragEnd(): Boolean {
        viewActionsCallback?.onViewBeingDragged(false)
        return false
    }

    fun updateViewMargins(isFullScreen: Boolean, bottomMargin: Int, leftSpace: Int) {
        // Skipped once dragHelper reports hasDragged, so a moved overlay is no longer repositioned
        // by margin updates.
        if (isOverlayView && !dragHelper.hasDragged) {
            updateBottomMargin(isFullScreen, bottomMargin, leftSpace)
        }
    }

    fun cancelClick() {
        cancelClick = true
    }

    private fun updateBottomMargin(isFullScreen: Boolean, ccBottom: Int, spaceLeft: Int) {
        val maxHeight = resources.getDimensionPixelSize(R.dimen.overlay_view_max_size)
        // For a ratio above 1 the full max size is used; otherwise it is scaled, so a max of 200
        // and a ratio of 0.75 give 150.
        val parentHeight = if (widthHeightRatio > 1) maxHeight else (maxHeight * widthHeightRatio).toInt()
        val bottomMargin = resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
        val view = parent as ConstraintLayout
        val constraintSet = ConstraintSet()
        // Cloning the current constraints means applyTo changes only the bottom connection.
        constraintSet.clone(view)
        // Example: height 150, spaceLeft 280, not full screen. Since 150 > 140, the margin is
        // max(ccBottom, bottomMargin). With spaceLeft 400, 150 ≤ 200, so bottomMargin is used
        // alone.
        constraintSet.connect(id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, if (isFullScreen || (parentHeight > spaceLeft / 2)) max(ccBottom, bottomMargin) else bottomMargin)
        constraintSet.applyTo(view)
    }
}
