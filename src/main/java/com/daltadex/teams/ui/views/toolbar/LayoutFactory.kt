package com.daltadex.teams.ui.views.toolbar

import android.view.LayoutInflater
import android.view.View

/**
 * Produces the layout that replaces a screen's content view.
 */
interface LayoutFactory {
    fun produceLayout(inflater: LayoutInflater, container: View): View
}
