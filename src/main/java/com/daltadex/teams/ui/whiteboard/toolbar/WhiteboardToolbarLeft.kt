/*
 * Inflates the left section of the whiteboard toolbar. Its done button calls
 * onWhiteboardStopShareClicked on the callback; clicks before a callback is set do nothing, and
 * showDone toggles the button.
 */
package com.daltadex.teams.ui.whiteboard.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.daltadex.teams.R

class WhiteboardToolbarLeft : FrameLayout {

    private var whiteboardToolbarCallback: WhiteboardToolbarCallback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The init block runs for every constructor, so each one inflates the layout into this
     * FrameLayout and attaches the listener.
     */
    init {
        init()
    }

    private fun init() {
        LayoutInflater.from(context).inflate(R.layout.whiteboard_toolbar_left, this)

        findViewById<View?>(R.id.doneButton)?.setOnClickListener {
            whiteboardToolbarCallback?.onWhiteboardStopShareClicked()
        }
    }

    fun showDone(show: Boolean) {
        // Uses isVisible, so a hidden done button becomes GONE and takes no space.
        findViewById<View?>(R.id.doneButton)?.isVisible = show
    }

    fun setWhiteboardToolbarCallback(whiteboardToolbarCallback: WhiteboardToolbarCallback) {
        this.whiteboardToolbarCallback = whiteboardToolbarCallback
    }
}
