package com.daltadex.teams.uitoolkit.theme

import android.view.View
import java.util.WeakHashMap

/**
 * Keeps the source id, and the colour keys for tint and background, of each view registered for
 * theming. Views are held weakly, so a registration never keeps a view alive.
 */
object ThemeManager {
    private val registrations = WeakHashMap<View, Triple<String, String?, String?>>()

    fun registerSourceId(view: View, sourceId: String, tintColorKey: String?, backgroundColorKey: String?) {
        synchronized(registrations) {
            registrations[view] = Triple(sourceId, tintColorKey, backgroundColorKey)
        }
    }
}
