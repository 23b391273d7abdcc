package com.daltadex.teams.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow

object PopupUtils {

    private const val MARGIN_DP = 8

    /**
     * Shows the popup centred above the anchor (below it when there is no room above), kept
     * inside the parent's horizontal bounds.
     */
    fun showPopupAtPosition(context: Context, popupWindow: PopupWindow, anchor: View, parent: View) {
        val content = popupWindow.contentView ?: return
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val width = content.measuredWidth
        val height = content.measuredHeight
        val margin = (MARGIN_DP * context.resources.displayMetrics.density).toInt()

        val anchorLocation = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val parentLocation = IntArray(2).also { parent.getLocationOnScreen(it) }
        val minX = parentLocation[0]
        val maxX = (parentLocation[0] + parent.width - width).coerceAtLeast(minX)
        val x = (anchorLocation[0] + (anchor.width - width) / 2).coerceIn(minX, maxX)
        val above = anchorLocation[1] - height - margin
        val y = if (above >= 0) above else anchorLocation[1] + anchor.height + margin

        popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x, y)
    }
}
