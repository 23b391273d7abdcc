package com.daltadex.teams.ui.calls.incall

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * This helper class lets a view be dragged around inside its parent
 * 1. The view is kept within the bounds of its parent
 * 2. It detects touch events and checks whether the view is being moved
 */
class DragLayoutHelper(view: View, private val onDragListener: OnDragListener) {
    var hasDragged: Boolean = false
    private val dragView: View = view

    private val gestureDetector: GestureDetector = GestureDetector(dragView.context, GestureListener())
    private var isBeingDragged: Boolean = false
    private var canDragView = false
    private var activePointerId = -1
    private var initializeX = 0f
    private var initializeY = 0f
    /**
     * Squared so the drag check needs no square root. For example, a slop of 8 gives 64, and a
     * move of dx 5, dy 7 (74) counts as a drag.
     */
    private val touchSlopSquare: Int = ViewConfiguration.get(view.context).run {
        scaledTouchSlop * scaledTouchSlop
    }

    /**
     * reset the moving states, such as activePointerId and dragging flag
     */
    fun clearState() {
        activePointerId = -1
        initializeX = 0f
        initializeY = 0f
        hasDragged = false
        canDragView = false
        resetDrag()
    }

    private fun resetDrag() {
        dragView.translationX = 0f
        dragView.translationY = 0f
    }

    fun onInterceptTouchEvent(event: MotionEvent) = executeTouchEvent(event, true)

    fun onTouchEvent(event: MotionEvent) = executeTouchEvent(event, false)


    private fun isPointerIndexValid(event: MotionEvent, index: Int) =
            index >= 0 && index <= event.pointerCount - 1


    private fun executeTouchEvent(event: MotionEvent, isIntercept: Boolean): Boolean {
        // Let the GestureDetector interpret this event
        gestureDetector.onTouchEvent(event)

        val action = event.actionMasked
        when (action) {
            // A new finger takes over as the active pointer and re-bases the start point, so the
            // view does not jump toward it.
            MotionEvent.ACTION_POINTER_DOWN -> {
                initDrag(event, event.actionIndex)
                onDragListener.onDragStart()
                // We have a new pointer. Lets arbitrarily use this pointer/finger as the active one
                // for dragging
                canDragView = true
            }

            MotionEvent.ACTION_DOWN -> {
                initDrag(event, event.actionIndex)
                onDragListener.onDragStart()
                // We have a new pointer. Lets arbitrarily use this pointer/finger as the active one
                // for dragging
                canDragView = true
            }

            MotionEvent.ACTION_MOVE -> {
                if (canDragView) {
                    // A pointer is down, handle the dragging
                    val pointerIndex = event.findPointerIndex(activePointerId)
                    // findPointerIndex gives -1 when the active pointer is no longer in the event,
                    // so the move is skipped.
                    if (!isPointerIndexValid(event, pointerIndex)) {
                        return true
                    }

                    val x = event.getX(pointerIndex)
                    val y = event.getY(pointerIndex)
                    if (isIntercept || !isBeingDragged) {
                        val dx = abs(x - initializeX).toInt()
                        val dy = abs(y - initializeY).toInt()
                        // Re-basing the start point once the slop is crossed keeps the view from
                        // jumping by the slop distance.
                        if (dx * dx + dy * dy > touchSlopSquare) {
                            isBeingDragged = true
                            hasDragged = true
                            initializeX = x
                            initializeY = y
                        }
                    }

                    // Only onTouchEvent moves the view. Coordinates are local to the moving view,
                    // so the grab offset stays constant and initializeX is not updated.
                    if (!isIntercept && isBeingDragged) {
                        setX(dragView.x + x - initializeX)
                        setY(dragView.y + y - initializeY)
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = event.actionIndex
                if (event.getPointerId(pointerIndex) == activePointerId) {
                    // When the active finger lifts, the drag continues with another remaining
                    // finger: index 1 if index 0 lifted, otherwise index 0.
                    initDrag(event, if (pointerIndex == 0) 1 else 0)
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                isBeingDragged = false
                canDragView = false
                // We are no longer dragging, set active pointer Id to -1
                activePointerId = -1
                // Returning true snaps the view back: clearing translation returns it to its
                // layout position.
                val isReset = onDragListener.onDragEnd()
                if (isReset) {
                    resetDrag()
                }
            }
        }

        // While intercepting, children keep getting taps until a drag starts. In onTouchEvent it
        // returns true so the rest of the gesture keeps arriving.
        return if (!isIntercept) true else isBeingDragged
    }

    private fun setX(x: Float) {
        val width = dragView.width
        // Requires the parent to be a View. The result is clamped to [0, parentWidth - width],
        // e.g. parent 1000, width 300, x 850 gives 700.
        val parentWidth = (dragView.parent as View).width
        dragView.x = min(max(0f, x), parentWidth.toFloat() - width)
    }

    private fun setY(y: Float) {
        val height = dragView.height
        val parentHeight = (dragView.parent as View).height
        dragView.y = min(max(0f, y), parentHeight.toFloat() - height)
    }

    private fun initDrag(event: MotionEvent, pointerIndex: Int) {
        activePointerId = event.getPointerId(pointerIndex)
        initializeX = event.getX(pointerIndex)
        initializeY = event.getY(pointerIndex)
    }


    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            dragView.performClick()
            return true
        }
    }

    interface OnDragListener {
        fun onDragStart()
        fun onDragEnd(): Boolean
    }
}
