/*
 * Shows a raw-resource animation in a fixed-size popup centred above an anchor view. The
 * constructor sets the content and size from dimension resources. showPopView reads the anchor's
 * window position and shows the popup only when it fits; otherwise it does nothing.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.databinding.ReactionPopviewBinding
import com.daltadex.teams.util.UIUtils

class ReactionPopupWindow(private val context: Context): MAMPopupWindow() {
    private val binding = ReactionPopviewBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = context.resources.getDimensionPixelSize(R.dimen.reaction_popview_width)
        height = context.resources.getDimensionPixelSize(R.dimen.reaction_popview_height)
        setBackgroundDrawable(null)
    }

    fun showPopView(anchorView: View, rawRes: Int) {
        val location = IntArray(2)
        anchorView.getLocationInWindow(location)

        val screenSize = UIUtils.getFullscreenSize(context)

        // Only show when the popup fits horizontally around the anchor's center and above it
        if (location[0] + anchorView.measuredWidth / 2  > width / 2
            && screenSize.x - location[0] - anchorView.measuredWidth / 2 >= width / 2
            && location[1] > height) {
            binding.popViewReaction.setIgnoreDisabledSystemAnimations(true)
            binding.popViewReaction.setAnimation(rawRes)
            // Example: an anchor at x 300, y 800, width 40, and a 200 by 100 popup on a 1080-wide
            // screen give x = 320 - 100 = 220 and y = 700. The popup's bottom edge then meets the
            // anchor's top.
            showAtLocation(anchorView,
                Gravity.NO_GRAVITY,
                location[0] + anchorView.measuredWidth / 2 - width / 2,
                location[1] - height)
        }
    }
}
