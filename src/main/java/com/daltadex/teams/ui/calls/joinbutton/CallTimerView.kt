/*
 * Text view that first shows the "now" string and, from either constructor, attaches a CallTimer
 * built around itself.
 */
package com.daltadex.teams.ui.calls.joinbutton

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.daltadex.teams.R

class CallTimerView : AppCompatTextView {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        text = resources.getString(R.string.now)
        callTimer = CallTimer(this as TextView)
    }

    /**
     * This null initializer runs before each secondary constructor body, so the timer set by
     * init() is kept.
     */
    var callTimer: CallTimer? = null
}
