package com.daltadex.teams.ui.settings.developeroptions

import android.view.View
import android.widget.CompoundButton

/**
 * One row of the developer console: a name, a description and a switch state (initially enabled).
 * Subclasses supply what the switch and a click on the row do.
 */
abstract class DeveloperOption(
    val name: String,
    val description: String = "",
    enabled: Boolean
) {
    var state: Boolean = enabled

    abstract fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener

    abstract fun createClickListener(): View.OnClickListener
}
