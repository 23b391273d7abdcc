/*
 * Shows HTML text in a focusable, wrap-content popup window with an arrow, placed either above an
 * anchor view or to its left. The constructor inflates the layout for the chosen Position and
 * wraps it in BindingAdapter, so later code reaches the text, arrow and root the same way for both
 * layouts. show dispatches on position. For the top placement, the popup is measured, the room on
 * each side of the anchor's center is found (within the window width or an optional frame view),
 * and an x is chosen that keeps the popup inside that room while the arrow still points at the
 * anchor. If no such x exists, only a log line is written.
 */
package com.daltadex.teams.ui.meetingcontent

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ImcCoachmarkLeftBinding
import com.daltadex.teams.databinding.ImcCoachmarkTopBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc

class InMeetingChatCoachmark(
    private val context: Context,
    val text: String,
    private val position: Position,
    val maxWidth: Int = 240.dp) : MAMPopupWindow() {

    /**
     * Set exactly once, in whichever init branch matches position.
     */
    private val binding: BindingAdapter

    init {
        when (position) {
            Position.TOP -> {
                val topBinding = ImcCoachmarkTopBinding.inflate(LayoutInflater.from(context))
                binding = BindingAdapter(topBinding)
            }
            Position.LEFT -> {
                val leftBinding = ImcCoachmarkLeftBinding.inflate(LayoutInflater.from(context))
                binding = BindingAdapter(leftBinding)
            }
        }

        // contentView must be set before show, because both placement methods measure it.
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isFocusable = true
        // A null background removes the window's default background, so only the inflated layout
        // is drawn.
        setBackgroundDrawable(null)
        // Caps the text width, which in turn limits the measuredWidth used in placement.
        binding.coachmarkText.maxWidth = maxWidth
        binding.coachmarkText.text = HtmlUtils.fromHtml(text)
    }

    fun show(anchorView: View, frameView: View? = null) {
        when (position) {
            Position.TOP -> {
                showAboveOf(anchorView, frameView)
            }
            Position.LEFT -> {
                showLeftOf(anchorView)
            }
        }
    }

    private fun showAboveOf(anchorView: View, frameView: View? = null) {
        // The popup has not been laid out yet, so it is measured here to get the measuredWidth and
        // measuredHeight used below.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        val anchorLocation = IntArray(2).apply { anchorView.getLocationInWindow(this) }
        val dm = DisplayMetrics()
        val metricsWidth = context.getMetricsWidthExtensionFunc(dm)
        val padding = context.resources.getDimension(R.dimen.meeting_content_coachmark_padding).toInt()
        val margin = context.resources.getDimension(R.dimen.meeting_content_coachmark_arrow_margin).toInt()
        val offset = context.resources.getDimension(R.dimen.meeting_content_coachmark_vertical_offset).toInt()

        val x: Int
        // The popup's bottom sits margin above the anchor's top, then moves down by offset. For
        // example, an anchor top of 500, height 120, margin 10 and offset 4 give 374.
        val y = anchorLocation[1] - contentView.measuredHeight - margin + offset
        val spaceAtLeft: Int
        val spaceAtRight: Int

        // Both spaces are measured from the anchor's center to an edge. For example, an anchor at
        // x 100 with width 40 and a window width of 1080 give spaceAtLeft 120 and spaceAtRight
        // 960.
        if (frameView == null) {
            spaceAtLeft = anchorLocation[0] + anchorView.width / 2
            spaceAtRight = metricsWidth - anchorLocation[0] - anchorView.width / 2
        } else {
            val frameLocation = IntArray(2).apply { frameView.getLocationInWindow(this) }
            spaceAtLeft = anchorLocation[0] - frameLocation[0] + anchorView.width / 2
            spaceAtRight = frameLocation[0] + frameView.width - anchorLocation[0] - anchorView.width / 2
        }

        // Shift the popup so it stays within the available space while the arrow points at the anchor center
        when {
            // The left side is too tight to center the popup but still fits margin+padding, so the
            // popup starts padding inside the left edge. For example, width 300, padding 16,
            // margin 10 and spaceAtLeft 120 give x = 16.
            spaceAtLeft <= contentView.measuredWidth / 2 + padding && margin + padding <= spaceAtLeft -> {
                x = anchorLocation[0] + anchorView.width / 2 - spaceAtLeft + padding
            }
            // The left room is only between margin and margin+padding, so the popup sits flush
            // against the left edge.
            margin <= spaceAtLeft && spaceAtLeft <= margin + padding -> {
                x = anchorLocation[0] + anchorView.width / 2 - spaceAtLeft
            }
            spaceAtLeft >= margin -> {
                when {
                    // This mirrors the left case: the popup's right edge ends padding inside the
                    // right edge. With spaceAtRight 100 and width 300, x is center - 216.
                    spaceAtRight <= contentView.measuredWidth / 2 + padding && margin + padding <= spaceAtRight -> {
                        x = anchorLocation[0] + anchorView.width / 2 - (contentView.measuredWidth - spaceAtRight) - padding
                    }
                    margin <= spaceAtRight && spaceAtRight <= margin + padding -> {
                        x = anchorLocation[0] + anchorView.width / 2 - (contentView.measuredWidth - spaceAtRight)
                    }
                    spaceAtRight >= margin -> {
                        // There is room on both sides, so the popup is centered on the anchor.
                        x = anchorLocation[0] + anchorView.width / 2 - contentView.measuredWidth / 2
                    }
                    else -> x = -1
                }
            }
            else -> x = -1
        }

        // Offsets the arrow so it is centered on the anchor. For example, center 120, x 16 and
        // arrow width 20 give a start margin of 94. The margin is set even when x is -1.
        val layoutParams = binding.arrowView.layoutParams
        (layoutParams as LinearLayout.LayoutParams).marginStart =
                (anchorLocation[0] + anchorView.width / 2 - x - binding.arrowView.measuredWidth / 2)

        // -1 marks no fit; any non-negative x is shown, including an x of 0.
        if (x >= 0) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
        } else {
            // The popup stays hidden; nothing else happens.
            TeamsLogger.debug("MeetingContainer", "Not enough space to show the coachmark")
        }
    }

    private fun showLeftOf(anchorView: View) {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

        // Here the padding dimension is the horizontal gap and the arrow-margin dimension is the
        // upward shift. No bounds check is done, so x can be negative.
        val margin = context.resources.getDimension(R.dimen.meeting_content_coachmark_padding).toInt()
        val offset = context.resources.getDimension(R.dimen.meeting_content_coachmark_arrow_margin).toInt()
        val anchorLocation = IntArray(2).apply { anchorView.getLocationInWindow(this) }
        val y = anchorLocation[1] - offset
        val x = anchorLocation[0] - contentView.measuredWidth - margin

        showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)
    }

    enum class Position {
        TOP,
        LEFT
    }

    /**
     * Gives one type for the text, arrow and root views, whichever layout was inflated. Each
     * constructor assigns all three.
     */
    class BindingAdapter {
        val coachmarkText: TextView
        val arrowView: ImageView
        val root: View

        constructor(topBinding: ImcCoachmarkTopBinding) {
            coachmarkText = topBinding.coachmarkText
            arrowView = topBinding.arrowView
            root = topBinding.root
        }

        constructor(leftBinding: ImcCoachmarkLeftBinding) {
            coachmarkText = leftBinding.coachmarkText
            arrowView = leftBinding.arrowView
            root = leftBinding.root
        }
    }
}
