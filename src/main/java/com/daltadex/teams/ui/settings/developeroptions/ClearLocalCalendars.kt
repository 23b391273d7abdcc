/*
 * Developer option row with no behaviour of its own: createClickListener returns the listener
 * given to the constructor unchanged, and the checked-change listener ignores every event.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

class ClearLocalCalendars(
    val context: Context,
    val onClickListener: View.OnClickListener
) : DeveloperOption("Clear Local Calendars", "", false) {
    override fun createClickListener(): View.OnClickListener = onClickListener

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ -> }
}
