/*
 * Holds at most one child at a time. Each addChildView call removes any existing children before
 * adding the new one, either inflated from a layout id or passed in, and then makes the container
 * visible. clear empties the container and sets it to GONE.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

class TeamsViewContainer : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    fun addChildView(@LayoutRes layoutId: Int) {
        if (childCount > 0) {
            removeAllViews()
        }
        val inflater = LayoutInflater.from(context)
        inflater.inflate(layoutId, this)

        // Visibility is written only when it differs from the target value.
        if (this.visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    fun addChildView(childView: View) {
        if (childCount > 0) {
            removeAllViews()
        }
        addView(childView)

        if (this.visibility != View.VISIBLE) {
            visibility = View.VISIBLE
        }
    }

    fun clear() {
        if (childCount > 0) {
            removeAllViews()
        }
        if (this.visibility != View.GONE) {
            visibility = View.GONE
        }
    }
}
