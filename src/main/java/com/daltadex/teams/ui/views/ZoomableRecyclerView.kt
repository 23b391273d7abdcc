package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.recyclerview.widget.RecyclerView

/**
 * A recycler view whose content can be pinch-zoomed, from its normal size up to [MAX_SCALE]
 * around the pinch point.
 */
class ZoomableRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var scale = 1f
    private var focusX = 0f
    private var focusY = 0f
    private var scaleChangedListener: ((Boolean) -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val wasZoomed = scale > 1f
            scale = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
            if (wasZoomed != scale > 1f) scaleChangedListener?.invoke(scale > 1f)
            focusX = detector.focusX
            focusY = detector.focusY
            invalidate()
            return true
        }
    })

    /**
     * The listener is told whether the content is zoomed in each time that changes.
     */
    fun setScaleChangedListener(listener: (isZoomed: Boolean) -> Unit) {
        scaleChangedListener = listener
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(e)
        return scaleDetector.isInProgress || super.onTouchEvent(e)
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        canvas.scale(scale, scale, focusX, focusY)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    private companion object {
        const val MAX_SCALE = 3f
    }
}
