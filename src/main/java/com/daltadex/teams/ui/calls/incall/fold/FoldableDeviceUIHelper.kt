/*
 * Sets device-specific in-call UI flags and sizes the embedded pane. One check of manufacturer and
 * model drives all three flags. The pane width is the default dimension in landscape, unclamped.
 * In portrait it is half the container width once laid out, clamped to 260–460 dp.
 */
package com.daltadex.teams.ui.calls.incall.fold

import android.content.Context
import android.os.Build
import android.view.View
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp

object FoldableDeviceUIHelper {
    private const val TAG = "FoldableSupport"

    /**
     * Evaluated once when the object is first used. Each null Build field counts as false. The
     * manufacturer match is exact and case-sensitive, while the model prefix ignores case.
     */
    private val bSamsungZFold =
        Build.MANUFACTURER?.contentEquals("samsung") ?: false &&
            Build.MODEL?.startsWith("SM-F9", true) ?: false

    val shouldAdjustEmbeddedPaneWidth: Boolean
        get() = bSamsungZFold
    val disableFloatClosedCaptionButton: Boolean
        get() = bSamsungZFold
    val disableExtendedMuteButton: Boolean
        get() = bSamsungZFold

    fun getEmbeddedPaneOptimalWidth(context: Context, container: View): Int {
        val defaultWidth = context.resources.getDimensionPixelSize(R.dimen.in_call_participant_width)

        // in landscape mode, the width equals the default width.
        if (UIUtils.isInLandscapeMode(context)) return defaultWidth

        // in portrait mode, use half of the container width when it is known
        var optimalWidth = defaultWidth
        TeamsLogger.debug(
            TAG,
            "default=$defaultWidth," +
                "width=${container.width}"
        )
        // Before layout the width is 0, so the default stays. For example, 1200px gives 600px,
        // which the clamp then cuts to the 460 dp pixel value.
        if (container.width > 0) optimalWidth = container.width / 2
        TeamsLogger.debug(TAG, "optimal=$optimalWidth")

        return limitedWidthOfEmbeddedPane(optimalWidth)
    }

    fun limitedWidthOfEmbeddedPane(width: Int): Int {
        val max = 460.getDp()
        val min = 260.getDp()

        // Clamps into [min, max]; min is applied last, so it wins if min ever exceeds max.
        return Math.max(min, Math.min(max, width))
    }
}
