/*
 * Returns the same view captured at construction on every call.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.view.View

internal class ViewProvider(private val view: View) : Function0<View> {
    override operator fun invoke(): View {
        return view
    }
}
