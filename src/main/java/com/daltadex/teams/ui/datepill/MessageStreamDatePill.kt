package com.daltadex.teams.ui.datepill

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Base of the date pills shown over the message stream. A subclass inflates its layout, sets
 * [textView] and decides how [text] reaches it.
 */
abstract class MessageStreamDatePill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    protected var textView: TextView? = null

    abstract var text: CharSequence?
}
