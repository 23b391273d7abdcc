/*
 * Keeps one transform Matrix for a TextureView and hands it to an OnInvalidatedListener after
 * every change, so that whatever draws into the view can apply the zoom and pan. setEnableGesture
 * chooses the touch handling: either a pinch, drag and double-tap handler or a plain double-click
 * listener, and it resets the matrix in both cases. In the gesture handler, each event goes first
 * to a ScaleGestureDetector and a GestureDetector, which both call scale(). onTouch then applies
 * panning, clamped to the overflow that scale() last computed. Zoom starts and zoom results are
 * reported through two optional callbacks.
 */
package com.daltadex.teams.ui.calls.video

import android.content.Context
import android.graphics.Matrix
import android.graphics.PointF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.ScaleGestureDetector
import android.view.TextureView
import android.view.View
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.teams.R
import com.daltadex.teams.ui.calls.incall.DoubleClickOnTouchListener

open class ZoomableTextureView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attributeSet, defStyle) {

    /**
     * Called when a pinch starts, whatever its direction, and when a double tap zooms in.
     */
    var onZoomInListener: (() -> Unit)? = null
    var onZoomActionListenerForTelemetry: ((ShareFeatureUsageActionType) -> Unit)? = null
    private var invalidatedListener: OnInvalidatedListener? = null
    /**
     * Public offset, separate from the matrix; onTouch reads it only to decide whether the parent
     * may intercept touches again.
     */
    var transX = 0f
    private var minScale = 1f
    private var maxScale = 5f

    private val defineMatrix = Matrix()

    private val doubleClickOnTouchListener = DoubleClickOnTouchListener(context)

    init {
        // Styleable index 1 supplies minScale and index 0 supplies maxScale. If an attribute is
        // absent, the defaults of 1 and 5 are kept.
        val typedArray = context.theme.obtainStyledAttributes(attributeSet, R.styleable.ZoomableTextureView, 0, 0)
        try {
            minScale = typedArray.getFloat(1, minScale)
            maxScale = typedArray.getFloat(0, maxScale)
        } finally {
            typedArray.recycle()
        }
    }

    fun setInvalidatedListener(invalidatedListener: OnInvalidatedListener?) {
        this.invalidatedListener = invalidatedListener
    }

    fun setEnableGesture(enable: Boolean) {
        if (enable) {
            defineMatrix.reset()
            callInvalidateListener()
            // Each call creates a new handler, so its saveScale starts again at 1, which matches
            // the matrix that was just reset.
            setOnTouchListener(ZoomOnTouchListeners())
        } else {
            this.setOnTouchListener(doubleClickOnTouchListener)
            defineMatrix.reset()
            callInvalidateListener()
        }
    }

    fun setDoubleClickListener(doubleClick: () -> Unit) {
        doubleClickOnTouchListener.doubleClickAction = doubleClick
    }

    fun refreshCanvas() {
        callInvalidateListener()
    }

    interface OnInvalidatedListener {
        fun invalidateDraw(matrix: Matrix)
    }

    private fun callInvalidateListener() {
        invalidatedListener?.invalidateDraw(defineMatrix)
    }

    private inner class ZoomOnTouchListeners : OnTouchListener {

        private val mScaleDetector = ScaleGestureDetector(context, ScaleListener())
        private val mDetector = GestureDetector(context, GestureListener())
        private val m: FloatArray = FloatArray(9)
        private var mode: Int = 0

        private val last = PointF()
        private val start = PointF()


        private var saveScale: Float = 1f
        private var right: Float = 0f
        private var bottom: Float = 0f

        /**
         * Both detectors run before the matrix values are read, so the translation used below
         * already includes any scale applied by this same event.
         */
        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            mScaleDetector.onTouchEvent(motionEvent)
            mDetector.onTouchEvent(motionEvent)

            defineMatrix.getValues(m)
            val transX = m[Matrix.MTRANS_X]
            val transY = m[Matrix.MTRANS_Y]

            val curr = PointF(motionEvent.x, motionEvent.y)
            when (motionEvent.actionMasked) {
                ACTION_DOWN -> {
                    last.set(motionEvent.x, motionEvent.y)
                    start.set(last)
                    mode = DRAG
                }
                ACTION_MOVE -> {
                    // && binds tighter than ||, so a one-finger drag pans only when zoomed past
                    // minScale. During a pinch, the movement of the first pointer pans as well.
                    if (mode == ZOOM || mode == DRAG && saveScale > minScale) {
                        var deltaX = curr.x - last.x
                        var deltaY = curr.y - last.y

                        // Keeps translation within [-bottom, 0] and [-right, 0]. Example: transX
                        // -10 and deltaX 30 give 20, which is above 0, so deltaX becomes 10 and
                        // the content stops at its left edge.
                        if (transY + deltaY > 0) {
                            deltaY = -transY
                        } else if (transY + deltaY < -bottom) {
                            deltaY = -(transY + bottom)
                        }
                        if (transX + deltaX > 0) {
                            deltaX = -transX
                        } else if (transX + deltaX < -right) {
                            deltaX = -(transX + right)
                        }

                        defineMatrix.postTranslate(deltaX, deltaY)
                        last.set(curr.x, curr.y)
                    }
                }

                ACTION_UP -> {
                    mode = NONE
                }

                ACTION_POINTER_DOWN -> {
                    last.set(motionEvent.x, motionEvent.y)
                    start.set(last)
                    mode = ZOOM
                }

                ACTION_POINTER_UP -> {
                    mode = NONE
                }
            }

            callInvalidateListener()

            // dispatchTouchEvent blocks parent interception on every event. This lets the parent
            // take over again when the matrix x translation is 0, or when the public transX is 0.
            if (transX == 0f || this@ZoomableTextureView.transX == 0f) {
                parent.requestDisallowInterceptTouchEvent(false)
            }

            return true // indicate event was handled
        }

        /**
         * Multiplies the accumulated scale, clamps it, and applies only the factor that reaches
         * the bound. Example: previousScale 4 with factor 2 gives 8, which is clamped to 5, so the
         * factor becomes 1.25.
         */
        private fun scale(scaleFactor: Float, focusX: Float, focusY: Float) {
            var mScaleFactor = scaleFactor
            val previousScale = saveScale
            saveScale *= mScaleFactor

            // Clamp the accumulated scale to [minScale, maxScale]
            if (saveScale > maxScale) {
                saveScale = maxScale
                mScaleFactor = maxScale / previousScale
            } else if (saveScale < minScale) {
                saveScale = minScale
                mScaleFactor = minScale / previousScale
            }

            // right and bottom are the pixels by which the scaled content overflows the view. For
            // example, width 100 at scale 2 gives right 100. Both stay 0 until the first scale.
            right = width * saveScale - width
            bottom = height * saveScale - height

            if (width < 0 && height < 0) {
                defineMatrix.postScale(mScaleFactor, mScaleFactor, focusX, focusY)

                defineMatrix.getValues(m)
                val x = m[Matrix.MTRANS_X]
                val y = m[Matrix.MTRANS_Y]

                // Only shrinking can leave the translation outside the new, smaller overflow
                // range, so corrections run only when the factor is below 1.
                if (mScaleFactor < 1) {
                    if (x < -right) {
                        defineMatrix.postTranslate(-(x + right), 0f)
                    } else if (x > 0) {
                        defineMatrix.postTranslate(-x, 0f)
                    }
                    if (y < -bottom) {
                        defineMatrix.postTranslate(0f, -(y + bottom))
                    } else if (y > 0) {
                        defineMatrix.postTranslate(0f, -y)
                    }
                }
            } else {
                defineMatrix.postScale(mScaleFactor, mScaleFactor, focusX, focusY)

                if (mScaleFactor < 1) {
                    defineMatrix.getValues(m)
                    val x = m[Matrix.MTRANS_X]
                    val y = m[Matrix.MTRANS_Y]
                    if (mScaleFactor < 1) {
                        // In this branch only one axis is corrected: y when width is positive,
                        // otherwise x.
                        if (width > 0) {
                            if (y < -bottom) {
                                defineMatrix.postTranslate(0f, -(y + bottom))
                            } else if (y > 0) {
                                defineMatrix.postTranslate(0f, -y)
                            }
                        } else {
                            if (x < -right) {
                                defineMatrix.postTranslate(-(x + right), 0f)
                            } else if (x > 0) {
                                defineMatrix.postTranslate(-x, 0f)
                            }
                        }
                    }
                }
            }
        }

        private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

            /**
             * The scale at the start of the pinch, compared in onScaleEnd to tell magnify from
             * minify. An unchanged scale reports nothing.
             */
            var beginScale: Float = 1f

            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                mode = ZOOM
                onZoomInListener?.invoke()

                beginScale = saveScale

                return true
            }

            override fun onScale(detector: ScaleGestureDetector): Boolean {
                scale(detector.scaleFactor, detector.focusX, detector.focusY)
                return true
            }

            override fun onScaleEnd(detector: ScaleGestureDetector) {
                if (saveScale < beginScale) {
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.TwoFingerTapMinify)
                } else if (saveScale > beginScale) {
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.TwoFingerTapMagnify)
                }
            }
        }

        private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
                performClick()
                return true
            }

            override fun onDoubleTap(event: MotionEvent): Boolean {
                // Compares against the literal 5, not maxScale. At 5, the factor 1/5 about the
                // view centre returns to 1 when minScale is 1. Otherwise the factor is 2.5 about
                // the tap: 1 goes to 2.5, then 2.5 times 2.5 is 6.25, which is clamped to 5. With
                // a styled maxScale other than 5, saveScale cannot reach 5, so every double tap
                // takes the zoom-in branch.
                if (saveScale == 5f) {
                    scale(1 / 5f, width / 2f, height / 2f)
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.ShareZoomOut)
                } else {
                    scale((5 / 2f), event.x, event.y)
                    onZoomInListener?.invoke()
                    onZoomActionListenerForTelemetry?.invoke(ShareFeatureUsageActionType.ShareZoomIn)
                }
                return true
            }
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent): Boolean {
        // Claims the gesture before the parent can intercept it. onTouch may release that claim
        // again.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Re-sends the unchanged matrix so the listener redraws at the new size. right and bottom
        // are recomputed only on the next scale.
        callInvalidateListener()
    }

    companion object {
        /**
         * Gesture modes: NONE after the last or a secondary pointer lifts, DRAG after the first
         * touch, ZOOM after a second pointer or a pinch begins.
         */
        private const val NONE = 0
        private const val DRAG = 1
        private const val ZOOM = 2
    }
}
