/*
 * Installs the given RecyclerAccessibilityDelegate on a view, skipping ViewGroups so that only
 * non-group views receive it.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import android.view.ViewGroup

private class RecyclerAccessibilitySetter(
    private val accessibilityDelegate: RecyclerAccessibilityDelegate
) : ((View) -> Unit) {
    override fun invoke(view: View) {
        if (!(view is ViewGroup)) {
            view.setAccessibilityDelegate(accessibilityDelegate)
        }
    }
}
