/*
 * Shows a first-time-experience popup tied to an anchor view. The init block inflates the content,
 * wraps it in an ArrowDrawable and sets wrap-content size, outside touch, focus and a dialog
 * animation. show() measures the content and sets the tip offsets, then showAsCustomTip() turns
 * the anchor's window position into offsets kept inside the container and opens the popup. The
 * anchor must already be laid out, because its width, height and location feed every offset.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp.embeddedappfte

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.PopupWindowCompat
import com.microsoft.intune.mam.client.widget.MAMPopupWindow
import com.daltadex.teams.R
import com.daltadex.teams.databinding.EmbeddedAppFtePopviewBinding
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getSizeExtensionFunc

class EmbeddedAppFTEPopup(
    private val context: Context,
    anchorView: View
) : MAMPopupWindow(context) {

    private val mAnchorView: View = anchorView
    private lateinit var mArrowDrawable: ArrowDrawable
    private var tipOffSetX = 0
    private var tipOffSetY = 0

    init {
        val binding = EmbeddedAppFtePopviewBinding.inflate(LayoutInflater.from(context))
        binding.root.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        mArrowDrawable = ArrowDrawable(binding.root)
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(null)
        animationStyle = android.R.style.Animation_Dialog
    }

    fun show() {
        // Measuring with UNSPECIFIED fills measuredWidth and measuredHeight, which both the
        // landscape offset below and showAsCustomTip read, so this must run before them.
        contentView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )

        mArrowDrawable.setArrowOffsetX(0)
        mArrowDrawable.expandShadowAndArrowPadding(contentView)

        // The size_12 dimension is read in pixels and truncated, then subtracted from the vertical
        // offset to lift the popup.
        tipOffSetY = context.resources.getDimension(R.dimen.size_12).toInt()
        if (UIUtils.isInLandscapeMode(context)) {
            // Only landscape sets this, and portrait keeps the last value, which starts at 0. For
            // a 200px-wide popup and a 40px anchor: -100 + 40 + 8 = -52.
            tipOffSetX = -contentView.measuredWidth / 2 + mAnchorView.width + 8
        }
        showAsCustomTip()
    }

    private fun showAsCustomTip() {
        // Not the field tipOffSetY: the case differs. showAsDropDown places the popup below the
        // anchor, so subtracting content plus anchor height moves it above the anchor.
        val tipOffsetY = -(contentView.measuredHeight + mAnchorView.height)
        val gravity =
            if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                Gravity.END else Gravity.START

        //this is ideal offset to make popup align in the center of anchor view
        val adjustXOffset = (mAnchorView.width - contentView.measuredWidth) / 2

        val containerSize = mAnchorView.context.getSizeExtensionFunc()
        val anchorLocation = IntArray(2)
        // Window coordinates; the container size comes from getSizeExtensionFunc.
        mAnchorView.getLocationInWindow(anchorLocation)
        val anchorViewRawX = anchorLocation[0]
        var xOff = 0
        //ideal offset for in center of anchor view
        var rawRight = adjustXOffset + tipOffSetX + anchorViewRawX
        // Right-edge overflow: with container 1000, anchor x 900 and rawRight 820, 820 + 200 >
        // 1000, so rawRight becomes 800 and xOff becomes -100.
        if (rawRight + contentView.measuredWidth > containerSize.width) {
            rawRight = containerSize.width - contentView.measuredWidth
            xOff = rawRight - anchorViewRawX
        } else if (rawRight < 0) {
            // Left overflow drops all centering, leaving the popup at the anchor's x with zero
            // offset.
            xOff = 0
        } else {
            xOff = adjustXOffset + tipOffSetX
        }

        var yOff = 0
        //ideal offset for in center of anchor view
        var rawTop = anchorLocation[1] + mAnchorView.height + tipOffsetY - tipOffSetY
        if (rawTop + contentView.measuredHeight > containerSize.height) {
            rawTop = containerSize.height - contentView.measuredHeight
            yOff = rawTop - anchorLocation[1] - mAnchorView.height
        } else if (rawTop < 0) {
            // Above the window top, yOff equals minus the anchor bottom, which puts the popup's
            // top at window y 0.
            val rawBottom = anchorLocation[1] + mAnchorView.height
            yOff = -rawBottom
        } else {
            yOff = tipOffsetY - tipOffSetY
        }

        // In landscape, END gravity lines the popup up against the anchor's right edge, not its
        // left.
        PopupWindowCompat.showAsDropDown(this, mAnchorView, xOff, yOff, gravity)
    }
}
