/*
 * Runnable whose only action is asking the fragment to recompute its control bar size.
 */
package com.daltadex.teams.ui.calls.incall

import android.view.View

internal class ControlbarPreDrawListener(private val view: View,
                                         private val fragment: InCallFragment) : Runnable {
    override fun run() {
        fragment.updateControlbarSize()
    }

}
