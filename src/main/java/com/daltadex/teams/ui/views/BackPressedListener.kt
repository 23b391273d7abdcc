package com.daltadex.teams.ui.views

import android.view.View

/**
 * Told when the back key is released while the soft keyboard of the view is shown.
 */
fun interface BackPressedListener {
    fun onImeBack(view: View)
}
