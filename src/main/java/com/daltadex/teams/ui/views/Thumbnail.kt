package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.getDp

class Thumbnail : AppCompatImageView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun maxWidth(): Int {
        return if (OSUtils.isDualPane(context)) SPEC_TABLET_THUMBNAIL_MAX_WIDTH else SPEC_THUMBNAIL_MAX_WIDTH
    }

    private fun maxHeight(): Int {
        return if (OSUtils.isDualPane(context)) SPEC_TABLET_THUMBNAIL_MAX_HEIGHT else SPEC_THUMBNAIL_MAX_HEIGHT
    }

    var isECMFile: Boolean = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        // For ECM files a non-positive spec falls back to default image measuring instead of the
        // thumbnail caps.
        if (isECMFile && (widthMeasureSpec <= 0 || heightMeasureSpec <= 0)) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)

        val resultWidth: Int
        val resultHeight: Int

        // Only an oversized side is scaled down, keeping the aspect ratio with integer division; a
        // phone image of 300x500 gives 150x250 before getDp. An image within its cap measures 0x0.
        when {
            height > width -> {
                if (height > maxHeight()) {
                    resultHeight = maxHeight()
                    resultWidth = resultHeight * width / height
                } else {
                    resultHeight = 0
                    resultWidth = 0
                }
            }
            // Width exceeds maxWidth here, so it is positive; 550x220 gives 275x110.
            width > maxWidth() -> {
                resultWidth = maxWidth()
                resultHeight = resultWidth * height / width
            }
            else -> {
                resultHeight = 0
                resultWidth = 0
            }
        }

        setMeasuredDimension(getDp(resultWidth), getDp(resultHeight))
    }

    companion object {

        private const val SPEC_THUMBNAIL_MAX_WIDTH = 275
        private const val SPEC_THUMBNAIL_MAX_HEIGHT = 250
        private const val SPEC_TABLET_THUMBNAIL_MAX_HEIGHT = 435

        /**
         * Mutable and read on every measure, so a change affects later layouts.
         */
        var SPEC_TABLET_THUMBNAIL_MAX_WIDTH = 580

        val SPEC_THUMBNAIL_CORNER_RADIUS = getDp(4)
    }

}
