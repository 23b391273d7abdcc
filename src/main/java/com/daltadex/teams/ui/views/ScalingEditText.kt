/*
 * Resizes an edit field's text in whole sp steps so that it fits the view's laid-out bounds as the
 * user types. Once the view is attached, a text watcher compares the text length before and after
 * each edit. A longer text shrinks the size, and an equal or shorter text grows it, always within
 * the min and max limits. Each fit check measures the whole text with the current paint.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.daltadex.teams.R

class ScalingEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {
    // One pixel under the laid-out size, so text exactly as wide as the view counts as too wide.
    // The laid-out size is read, as the layout may give match_parent, wrap_content or 0dp.
    private val maxViewWidth: Int
        get() = width - 1
    private val maxViewHeight: Int
        get() = height - 1
    /**
     * Current size in sp, changed only in one-step moves that go through setTextSize; lastSize is
     * the text length just before the latest edit.
     */
    private var curTextSize: Int = 0
    private var lastSize: Int = 0

    private val DEFAULT_MIN_TEXT_SIZE = 15
    private val DEFAULT_MAX_TEXT_SIZE = 30

    /**
     * Limits in sp, read from the ScalingEditText styleable in init, with defaults 15 and 30.
     */
    var minTextSize = DEFAULT_MIN_TEXT_SIZE
    var maxTextSize = DEFAULT_MAX_TEXT_SIZE

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScalingEditText, 0, 0)
        maxTextSize = typedArray.getInteger(R.styleable.ScalingEditText_maxTextSize, DEFAULT_MAX_TEXT_SIZE)
        minTextSize = typedArray.getInteger(R.styleable.ScalingEditText_minTextSize, DEFAULT_MIN_TEXT_SIZE)
        typedArray.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Converts the pixel text size to sp, because setTextSize(float) takes sp; for example,
        // 45px at scaledDensity 3.0 gives 15.
        curTextSize = (textSize / resources.displayMetrics.scaledDensity).toInt()

        // For each character added or deleted, check and update the text size to fit the view bounds
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                lastSize = s.length
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Replacing text with text of the same length takes the grow path.
                scaleText(s.length > lastSize)
            }
            override fun afterTextChanged(s: Editable) {
                // N/A
            }
        })
    }

    private fun scaleText(wasTextAdded: Boolean) {
        if (wasTextAdded) {
            // Recurses one sp at a time until the text fits or minTextSize is reached; from 20
            // with a minimum of 15, this takes at most five steps.
            if (curTextSize > minTextSize && (textWidth > maxViewWidth || textHeight > maxViewHeight)) {
                setTextSize((--curTextSize).toFloat())
                invalidate()
                scaleText(wasTextAdded)
            }
        } else {
            if (curTextSize < maxTextSize && (textWidth < maxViewWidth || textHeight < maxViewHeight))  {
                setTextSize((++curTextSize).toFloat())
                invalidate()

                // After growing, only the width is checked again.
                if (textWidth < maxViewWidth)
                    scaleText(wasTextAdded)
                else {
                    // Text size exceeds limits, reset.
                    setTextSize((--curTextSize).toFloat())
                    invalidate()
                }
            }
        }
    }

    private val textWidth: Int
        get() {
            return textRect.width()
        }

    private val textHeight: Int
        get() {
            return textRect.height()
        }

    /**
     * Measures the text as one unbroken run, so line wrapping is ignored; each read allocates a
     * new Rect and measures the text again.
     */
    private val textRect: Rect
        get() {
            val bounds: Rect = Rect()
            paint.getTextBounds(text.toString(), 0, text.toString().length, bounds)
            return bounds
        }
}
