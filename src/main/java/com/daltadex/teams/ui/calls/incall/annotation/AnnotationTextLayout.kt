/*
 * Provides a draggable floating text box over an annotation drawing. A tap elsewhere, passed to
 * updateTextView, either places the empty box near the tap or, if text is being edited, commits
 * that text. Committing draws the EditText into a bitmap and hands it, with the text, size, color
 * and parent-relative bounds, to postTextCallback, then resets and hides the box. Touch handling
 * defers to DragLayoutHelper, and the parent is told not to intercept while the box is being
 * touched.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.drawToBitmap

import com.daltadex.scf.commonhead.models.AnnotationPenColorInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.AnnotationTextLayoutBinding
import com.daltadex.teams.ui.calls.incall.DragLayoutHelper
import com.daltadex.teams.util.getDp
import com.daltadex.teams.util.ImageUtils
import com.daltadex.teams.util.ViewUtils

class AnnotationTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DragLayoutHelper.OnDragListener {
    var postTextCallback: ((Bitmap, AnnotationLayout.AnnotationTextStyle) -> Unit)? =
        null

    private val dragHelper = DragLayoutHelper(this, this)
    private val binding: AnnotationTextLayoutBinding =
        AnnotationTextLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Offsets that place the box up and to the left of the tap point in updateTextView, in
     * whatever units getDp returns.
     */
    private val xMargin = getDp(24)
    private val yMargin = getDp(12)

    init {
        binding.closeBtn.setImageDrawable(ImageUtils.getTintedImage(context, R.drawable.ic_clear_filled, R.color.red_60))
        binding.closeBtn.setOnClickListener {
            clear()
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Requested on every event, so a gesture that starts on the box stays with it instead of
        // being taken by the parent's own touch handling.
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The drag helper may take the gesture away from the child EditText; otherwise normal
        // interception applies.
        return dragHelper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent) = dragHelper.onTouchEvent(event)

    override fun onDragStart() {
    }

    override fun onDragEnd(): Boolean {
        return false
    }

    private fun clear() {
        // Shared reset for the close button and for postTextViewData; clearing the drag state
        // means the next placement starts fresh.
        dragHelper.clearState()
        binding.annotateText.setText("")
        visibility = View.GONE
        ViewUtils.hideKeyboard(this)
    }

    fun updateTextColor(colorInfo: AnnotationPenColorInfo) {
        // Color.parseColor throws IllegalArgumentException if colorInfo.value is not a parsable
        // color string such as #RRGGBB.
        binding.annotateText.setTextColor(Color.parseColor(colorInfo.value))
    }

    fun postTextViewData() {
        if (visibility == View.VISIBLE) {
            // Focus is cleared before drawToBitmap so the captured image shows the unfocused text
            // field.
            binding.annotateText.clearFocus()
            val text = binding.annotateText.text
            if (text != null && text.isNotEmpty()) {
                val drawToBitmap = binding.annotateText.drawToBitmap()
                // x and y include translation, so a dragged position is reflected; adding the
                // EditText's own offset gives bounds in the parent's coordinates. For example,
                // layout x 100, text x 8 and width 200 give left 108 and right 308.
                val left = x + binding.annotateText.x
                val top = y + binding.annotateText.y
                val rect = RectF(
                    left,
                    top,
                    left + binding.annotateText.width,
                    top + binding.annotateText.height
                )
                val textSize = binding.annotateText.textSize
                val currentTextColor = binding.annotateText.currentTextColor
                postTextCallback?.invoke(
                    drawToBitmap,
                    AnnotationLayout.AnnotationTextStyle(
                        text.toString(),
                        textSize,
                        currentTextColor,
                        rect
                    )
                )
            }
            // Runs even when the text is empty, so committing a blank box just hides it.
            clear()
        }
    }

    fun updateTextView(x: Int, y: Int) {
        // if user touch on the textView widget itself, just let it go as normal
        if (visibility == View.VISIBLE) {
            val rect = Rect()
            getGlobalVisibleRect(rect)
            // x and y are compared with the global visible rect, so callers must pass coordinates
            // in that same root-relative space.
            if (rect.contains(x, y)) {
                return
            }
        }

        // if user was editing and try to started a new input
        // post the input view as bitmap to draw layout
        if (visibility == View.VISIBLE) {
            val text = binding.annotateText.text
            if (text != null && text.isNotEmpty()) {
                postTextViewData()
                return
            }
        }

        // if the input view is empty, show it in the new target position
        visibility = View.VISIBLE
        dragHelper.clearState()
        (layoutParams as? LayoutParams)?.apply {
            // The margin is reduced only when the subtraction stays positive: with xMargin 24, x
            // 100 gives 76, while x 20 or 24 stays 20 or 24.
            marginStart = if (x - xMargin > 0) x - xMargin else x
            topMargin = if (y - yMargin > 0) y - yMargin else y
            // Reassigning the params applies the new margins; if they are not
            // FrameLayout.LayoutParams, the box does not move but still becomes visible.
            layoutParams = this
        }
    }
}
