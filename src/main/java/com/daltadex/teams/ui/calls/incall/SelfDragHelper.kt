/*
 * Moves a view by following one active pointer and clamps it inside its parent. The parent's
 * onInterceptTouchEvent and the view's onTouchEvent both route into executeTouchEvent. The
 * intercept path only detects when the pointer has moved past the squared touch slop. The touch
 * path detects this too and also moves the view by setting its x and y. The active pointer id,
 * reference point and dragging flag persist across events and are reset on UP or CANCEL, where the
 * listener decides whether translation is cleared.
 */
package com.daltadex.teams.ui.calls.incall

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Drags a view around inside the bounds of its parent view.
 */
class SelfDragHelper(private val mDragView: View, private val mOnDragListener: OnDragListener) {
    /**
     * Reference point of the active pointer in view-local coordinates. It is not updated while
     * moving: the view follows the finger, so the finger's local position stays near this value.
     */
    private var mInitializeX = 0f
    private var mInitializeY = 0f
    private var mIsBeingDragged = false
    private var mActivePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Squared so the move check can compare dx*dx+dy*dy without a square root; a slop of 8 gives
     * 64.
     */
    private val mTouchSlopSquare: Int

    interface OnDragListener {

        /**
         * Returning true makes the helper reset translationX and translationY to zero.
         */
        fun onDragEnd(): Boolean
    }

    init {
        val touchSlop = ViewConfiguration.get(mDragView.context).scaledTouchSlop
        mTouchSlopSquare = touchSlop * touchSlop
    }

    private fun resetDrag() {
        mDragView.translationX = 0f
        mDragView.translationY = 0f
    }

    /**
     * need call this method in the [android.view.ViewGroup.onInterceptTouchEvent]
     * @return Returns true only after initialization and moving the view
     */
    fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return executeTouchEvent(event, true)
    }

    /**
     * need call this method in the [View.onTouchEvent]
     * @return Always returns true
     */
    fun onTouchEvent(event: MotionEvent): Boolean {
        return executeTouchEvent(event, false)
    }

    /**
     * Returns true if the pointerIndex is valid.
     */
    private fun isPointerIndexValid(ev: MotionEvent, pointerIndex: Int): Boolean {
        // findPointerIndex gives -1 for an id that is not in the event, such as
        // INVALID_POINTER_ID, and this rejects it.
        return pointerIndex >= 0 && pointerIndex <= ev.pointerCount - 1
    }

    private fun executeTouchEvent(ev: MotionEvent, isIntercept: Boolean): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> initDrag(ev, ev.actionIndex)

            MotionEvent.ACTION_MOVE -> {
                val pointerIndex = ev.findPointerIndex(
                    mActivePointerId
                )
                if (isPointerIndexValid(ev, pointerIndex)) {
                    val x = ev.getX(pointerIndex)
                    val y = ev.getY(pointerIndex)
                    // Example with slop 64: the start is (0,0) and a move reaches (5,7). That
                    // gives 25+49=74 > 64, so dragging starts and the reference jumps to (5,7), so
                    // the view does not leap by the slop distance. Deltas are truncated to Int
                    // first.
                    if (isIntercept || !mIsBeingDragged) {
                        val dx = (x - mInitializeX).toInt()
                        val dy = (y - mInitializeY).toInt()
                        if (dx * dx + dy * dy > mTouchSlopSquare) {
                            mIsBeingDragged = true
                            mInitializeX = x
                            mInitializeY = y
                        }
                    }
                    if (!isIntercept && mIsBeingDragged) {
                        // move self view to current position directly
                        setX(mDragView.x + x - mInitializeX)
                        setY(mDragView.y + y - mInitializeY)
                    }
                }
            }

            MotionEvent.ACTION_POINTER_DOWN ->
                // There is a new finger. select the newly pointerId
                initDrag(ev, ev.actionIndex)
            MotionEvent.ACTION_POINTER_UP -> {
                val pointerIndex = ev.actionIndex
                val pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == mActivePointerId) {
                    // the active pointer went up, switch to the other one
                    initDrag(ev, if (pointerIndex == 0) 1 else 0)
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                mIsBeingDragged = false
                mActivePointerId = MotionEvent.INVALID_POINTER_ID
                // the listener decides whether the translation is reset
                if (mOnDragListener.onDragEnd()) {
                    resetDrag()
                }
            }
        }
        // Intercept returns true only once dragging, so the parent steals the gesture.
        // onTouchEvent always returns true so it keeps receiving the rest of the gesture.
        return !isIntercept || mIsBeingDragged
    }

    /**
     * Clamps to the range from 0 to parentWidth minus viewWidth. For parent 1000 and view 300, x
     * 850 becomes 700 and x -20 becomes 0.
     */
    private fun setX(x: Float) {
        val dragLayoutWidth = mDragView.width
        // The parent must be a View, or this cast throws.
        val w = (mDragView.parent as View).width
        var parentX = 0f
        parentX = parentX.coerceAtLeast(x)
        parentX = parentX.coerceAtMost((w - dragLayoutWidth).toFloat())
        mDragView.x = parentX
    }

    private fun setY(y: Float) {
        val dragLayoutHeight = mDragView.height
        val h = (mDragView.parent as View).height
        var parentY = 0f
        parentY = parentY.coerceAtLeast(y)
        parentY = parentY.coerceAtMost((h - dragLayoutHeight).toFloat())
        mDragView.y = parentY
    }

    /**
     * Records the pointer id and its start point, but leaves mIsBeingDragged as it was.
     */
    private fun initDrag(ev: MotionEvent, pointerIndex: Int) {
        mActivePointerId = ev.getPointerId(pointerIndex)
        mInitializeX = ev.getX(pointerIndex)
        mInitializeY = ev.getY(pointerIndex)
    }
}
