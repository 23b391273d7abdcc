/*
 * Shows an HTML-formatted note in a focusable popup placed just above an anchor view, with an
 * arrow view shifted to point at the anchor's center. The constructor inflates the layout, caps
 * the note's width and sets its text. showAboveOf measures the content and finds the room left and
 * right of the anchor's center within the screen or an optional frame view. It then picks a
 * horizontal offset that keeps the popup inside that room and moves the arrow to match. With too
 * little room nothing is shown and only a debug line is logged.
 */
package com.daltadex.teams.ui.calls.incall.simutaneousinterpretation

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.databinding.SimutaneousInterpretationPopLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.dp
import com.daltadex.teams.util.getMetricsWidthExtensionFunc
import com.daltadex.teams.util.HtmlUtils

class SimultaneousInterpretationPopupWindow(
    private val context: Context,
    val text: String,
    val maxWidth: Int = 240.dp
) : MAMPopupWindow() {
    private val binding = SimutaneousInterpretationPopLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(null)
        binding.interpretationNote.maxWidth = maxWidth
        binding.interpretationNote.text = HtmlUtils.fromHtml(text)
    }

    fun showAboveOf(anchorView: View, frameView: View? = null) {
        // Zero specs are UNSPECIFIED, so the content gets its natural size with the note capped by
        // maxWidth; the measured popup width and height and the arrow width are used below.
        contentView.measure(0, 0)
        val point = IntArray(2)
        anchorView.getLocationInWindow(point)
        val outMetrics = DisplayMetrics()
        val screenWidth = context.getMetricsWidthExtensionFunc(outMetrics)
        val defaultLimitOffset = 8.dp
        val pointGap = 4.dp

        var offsetX = -1 // -1 means not show it
        // The popup's top sits its own height plus pointGap above the anchor's top, in window
        // coordinates.
        val offsetY = point[1] - contentView.measuredHeight - pointGap

        var leftSpaceAllow: Int //the space between anchorView center and left screen or frame border
        var rightSpaceAllow: Int //the space between anchorView center and right screen or frame border
        // Without a frame the limits are the window's left edge and the screen width; with one
        // they are the frame's left and right edges in window coordinates.
        if (frameView == null) {
            leftSpaceAllow = point[0] + anchorView.width / 2
            rightSpaceAllow = screenWidth - point[0] - anchorView.width / 2

        } else {
            val framePoint = IntArray(2)
            frameView.getLocationInWindow(framePoint)
            leftSpaceAllow = point[0] - framePoint[0] + anchorView.width / 2
            rightSpaceAllow = framePoint[0] + frameView.width - point[0] - anchorView.width / 2
        }

        when {
            //left space too small to center, keep the default offset from the left border
            (leftSpaceAllow <= (defaultLimitOffset + contentView.measuredWidth / 2)
                    && pointGap + defaultLimitOffset <= leftSpaceAllow) -> {
                // In dp, with limit 8, gap 4 and a 100-wide popup, a leftSpaceAllow of 30 passes
                // 12 <= 30 <= 58, so the popup's left edge goes 8 past the left border:
                // anchorCenter - 30 + 8.
                offsetX = point[0] + anchorView.width / 2 - leftSpaceAllow + defaultLimitOffset
            }
            (pointGap <= leftSpaceAllow && leftSpaceAllow <= pointGap + defaultLimitOffset) -> {
                // With room between pointGap and pointGap + limit, the left edge sits on the
                // border itself; at exactly pointGap + limit the branch above wins.
                offsetX = point[0] + anchorView.width / 2 - leftSpaceAllow
            }
            // Reached only with more left room than pointGap + limit and than limit plus half the
            // popup width; below pointGap no branch matches and offsetX stays -1.
            leftSpaceAllow >= pointGap -> {
                when {
                    //right space too small to center, keep the default offset from the right border
                    (rightSpaceAllow <= (defaultLimitOffset + contentView.measuredWidth / 2)
                            && pointGap + defaultLimitOffset <= rightSpaceAllow) -> {
                        // Mirrors the left case: anchorCenter + rightSpaceAllow is the right
                        // border, so the popup's right edge lands limit short of it.
                        offsetX = (point[0] + anchorView.width / 2) - (contentView.measuredWidth - rightSpaceAllow) - defaultLimitOffset
                    }

                    (pointGap <= rightSpaceAllow && rightSpaceAllow <= pointGap + defaultLimitOffset) -> {
                        offsetX = (point[0] + anchorView.width / 2) - (contentView.measuredWidth - rightSpaceAllow)
                    }

                    rightSpaceAllow < pointGap -> {
                        //not enough space to show it
                        offsetX = -1
                    }

                    else -> {
                        //enough space, center align it
                        offsetX = point[0] + anchorView.width / 2 - contentView.measuredWidth / 2
                    }
                }
            }
        }

        // The margin anchorCenter - offsetX - half the arrow width keeps the arrow's center over
        // the anchor's center however the popup was shifted; offsetX 20, anchor center 50 and a
        // 10-wide arrow give 25.
        val params = binding.arrowView.layoutParams as LinearLayout.LayoutParams
        params.marginStart =
            point[0] + anchorView.width / 2 - offsetX - binding.arrowView.measuredWidth / 2
        if (offsetX >= 0) {
            showAtLocation(anchorView, Gravity.NO_GRAVITY, offsetX, offsetY)
        } else {
            TeamsLogger.debug(TAG, "left horizontal space is not empty to show reaction preview")
        }
    }

    companion object {
        private const val TAG = "Calling"
    }
}
