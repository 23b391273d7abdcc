@file:JvmName("MeetingsTabsFragmentKt")

package com.daltadex.teams.ui.meetings.recordings

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.daltadex.teams.R
import com.daltadex.teams.util.getColorFromAttr

/**
 * Does nothing when the tab has no custom view. A custom view must contain a TextView with id
 * tabTitle, or the cast throws.
 */
fun TabLayout.Tab.setOnSelectedStateChangedTextColor(
    context: Context,
    isSelected: Boolean
) {
    customView?.let {
        (it.findViewById<View>(R.id.tabTitle) as TextView).apply {
            if (isSelected) {
                setTextColor(context.getColorFromAttr(R.attr.text_primary))
            } else {
                setTextColor(context.getColorFromAttr(R.attr.text_secondary))
            }
        }
    }
}
