/*
 * Freehand drawing view. When brushMode is DRAW, touch events build a smoothed Path, and when the
 * finger lifts, the stroke is pushed with a copy of its paint onto a stack. onDraw replays that
 * stack and then the stroke still in progress. undo pops the newest stroke and clear empties the
 * stack. colorChange edits the shared paint, so it affects only the current and later strokes,
 * because finished strokes keep their own Paint copy. In NONE mode, touches are not consumed and
 * pass to the views beneath.
 */
package com.daltadex.teams.ui.photoeditor

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.daltadex.teams.R
import java.util.Stack

class BrushView(context: Context,attrs: AttributeSet? ) : View(context,attrs) {

    enum class BRUSHMODE {
        NONE, DRAW
    }

    private data class DrawPath(val path: Path, val paint: Paint)

    var brushMode: BRUSHMODE = BRUSHMODE.NONE
    lateinit var imageSize: Size
    /**
     * This value is copied into pathPaint's strokeWidth only when the view is built.
     */
    var brushSize = DEAFULT_BRUSH_SIZE
    var brushColor = ContextCompat.getColor(context, DEFAULT_BRUSH_COLOR)

    private var drawingCanvas: Canvas? = null
    private var pathX: Float = 0f
    private var pathY: Float = 0f
    private var pathStack: Stack<DrawPath> = Stack() //Used to support undo
    private val pathPaint: Paint = Paint().apply {
        isAntiAlias = true
        color = brushColor
        isDither = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = brushSize
    }
    private var currentPath = Path()

    companion object {
        private val DEAFULT_BRUSH_SIZE = 25f
        private val DEFAULT_BRUSH_COLOR = R.color.black
        // Movement threshold in pixels, applied per axis, below which touch moves are ignored.
        private val MIN_TOUCH_MOVE_DIFF = 4.0f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // The ALPHA_8 bitmap keeps only alpha and is recreated on every size change, which
            // discards strokes already drawn into it.
            val drawingBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8)
            drawingCanvas = Canvas(drawingBitmap)
        }
    }

    fun undo() {
        // Calling this on an empty stack does nothing.
        if (pathStack.size > 0) {
            pathStack.pop()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // If you're optimising for speed and curious, you can try going to an offscreen canvas
        // and rasterizing that to the screen canvas instead of drawing all of the items to the
        // screen all the time.
        pathStack.forEach {
            canvas?.drawPath(it.path, it.paint)
        }
        canvas?.drawPath(currentPath, pathPaint);
    }


    override fun onTouchEvent(event: MotionEvent?): Boolean {

        if (brushMode == BRUSHMODE.NONE) {
            // Returning false here means the rest of this gesture is not delivered to this view.
            return false
        }

        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> handleTouchStart(it)
                MotionEvent.ACTION_MOVE -> handleTouchMoved(it)
                MotionEvent.ACTION_UP -> handleTouchEnd()
                MotionEvent.ACTION_CANCEL -> handleTouchEnd()
                else -> {
                }
            }
            invalidate()
        }
        return true
    }

    private fun handleTouchStart(event: MotionEvent) {
        pathX = event.x
        pathY = event.y
        currentPath.reset()
        currentPath.moveTo(pathX, pathY)
    }

    private fun handleTouchMoved(event: MotionEvent) {
        // The code below smooths the path that is being drawn
        val dx = Math.abs(event.x - pathX)
        val dy = Math.abs(event.y - pathY)
        if (dx > MIN_TOUCH_MOVE_DIFF || dy > MIN_TOUCH_MOVE_DIFF) {
            // The last point becomes the control point and the midpoint becomes the end. For
            // example, with the last point at (10,10) and a touch at (20,10), dx is 10, which is
            // over 4, so the curve ends at (15,10) and the last point becomes (20,10). Smaller
            // moves leave the anchor unchanged, so they add up until they pass the threshold.
            currentPath.quadTo(
                pathX,
                pathY,
                (event.x + pathX) / 2,
                (event.y + pathY) / 2
            );
            pathX = event.x
            pathY = event.y
        }
    }

    private fun handleTouchEnd() {
        // Finish the stroke, keep it on the undo stack and start a fresh path
        currentPath.lineTo(pathX, pathY)
        drawingCanvas?.drawPath(currentPath, pathPaint)
        // Copies are required because currentPath is replaced next and pathPaint's colour can
        // change later.
        pathStack.push(DrawPath(Path(currentPath), Paint(pathPaint))) // Store a copy of the paint too
        currentPath = Path()
    }

    fun colorChange(color:Int) {
        brushColor = color
        pathPaint.color = color
    }

    fun clear() {
        pathStack.clear()
        invalidate()
    }
}
