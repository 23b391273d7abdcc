/*
 * Shows a focusable popup centered over an anchor view, with its bottom edge against the anchor's
 * top. The width is fixed from a dimension resource in init. The height is wrap-content, so it is
 * measured from the content just before showing.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.MainThread

import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.databinding.BlockLocalVideoPopupWindowBinding

class BlockLocalVideoPopupWindow(context: Context) : MAMPopupWindow() {

    private val binding: BlockLocalVideoPopupWindowBinding

    init {
        binding = BlockLocalVideoPopupWindowBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root

        width = context.resources.getDimensionPixelSize(R.dimen.call_share_camera_block_local_video)
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = false
        isFocusable = true
        animationStyle = android.R.style.Animation_Dialog
    }

    @MainThread
    fun showAboveOf(anchorView: View) {
        val locations = IntArray(2)
        // These are window coordinates, matching what showAtLocation expects.
        anchorView.getLocationInWindow(locations)

        val anchorWidth = anchorView.width
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // A height spec of 0 means UNSPECIFIED, so the content reports its natural height.
        contentView.measure(widthSpec, 0)
        val contentHeight = contentView.measuredHeight

        // For example, an anchor at x=100 with width 200 and a popup width of 300 give x = 100 +
        // 100 - 150 = 50.
        showAtLocation(
            anchorView, Gravity.NO_GRAVITY,
            locations[0] + anchorWidth / 2 - width / 2,
            locations[1] - contentHeight
        )
    }
}
