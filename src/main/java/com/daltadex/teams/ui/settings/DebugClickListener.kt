package com.daltadex.teams.ui.settings

import android.view.View

/**
 * A click listener that runs the given action; the About screen counts version taps with it.
 */
class DebugClickListener(private val onDebugClick: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = onDebugClick()
}
