/*
 * Draws the drag shadow for a video tile at the tile's full size, with the touch point at four
 * fifths of its width and half its height. For example, a 500x300 tile gives a touch point of
 * (400, 150). When the layout holds a videoBitmap, a rounded rectangle is drawn first and the
 * bitmap is then drawn with SRC_IN, so the frame is clipped to the rounded corners. Without a
 * bitmap, the rounded background is filled and the view draws itself on top.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View

import androidx.core.content.ContextCompat

import com.daltadex.teams.R

class VideoViewDragShadowBuilder(private val videoStreamLayout: DraggableVideoStreamLayout) :
    View.DragShadowBuilder(videoStreamLayout) {

    override fun onProvideShadowMetrics(outShadowSize: Point, outShadowTouchPoint: Point) {
        view?.let {
            outShadowSize.set(it.width, it.height)
            outShadowTouchPoint.set(videoStreamLayout.width * 4 / 5, it.height / 2)
        }
    }

    override fun onDrawShadow(canvas: Canvas) {
        view?.let {
            val radius = it.context.resources.getDimensionPixelSize(R.dimen.video_radius).toFloat()
            val paint = Paint()
            val rectF = RectF(0f, 0f, it.width * 1f, it.height * 1f)
            val dragBitmap = videoStreamLayout.videoBitmap

            paint.isAntiAlias = true

            if (dragBitmap != null) {
                // In full screen the paint keeps its default color; SRC_IN uses the rounded
                // rectangle only as the mask for the bitmap.
                if (!videoStreamLayout.isVideoFullScreen()) {
                    paint.color = ContextCompat.getColor(
                        it.context,
                        R.color.in_call_video_layout_background
                    )
                }
                canvas.drawRoundRect(rectF, radius, radius, paint)
                // The xfermode is set after the rectangle is drawn, so only the bitmap draw is
                // masked.
                paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                canvas.drawBitmap(dragBitmap, null, rectF, paint)
            } else {
                paint.color = ContextCompat.getColor(
                    it.context, R.color.in_call_video_layout_background
                )
                canvas.drawRoundRect(rectF, radius, radius, paint)
                it.draw(canvas)
            }
        }
    }
}
