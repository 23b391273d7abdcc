/*
 * A preference row that recolors its title and summary with the cobranding primary-button color
 * states when a CobrandingColorsHelper is set; with a null helper it keeps the default styling.
 */
package com.daltadex.teams.ui.settings.calling

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class BlockNumberButtonPreference(
    context: Context,
    var cobrandingColorsHelper: CobrandingColorsHelper? = null,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        // The superclass binds the text first, so the color change below is applied on top of it.
        super.onBindViewHolder(holder)

        // The safe cast yields null if the row has no TextView with this id, and the color step is
        // then skipped.
        val title: TextView? = holder.findViewById(android.R.id.title) as? TextView
        cobrandingColorsHelper?.let { title?.setTextColor(it.buttonPrimaryColorStates) }
        val summary: TextView? = holder.findViewById(android.R.id.summary) as? TextView
        cobrandingColorsHelper?.let { summary?.setTextColor(it.buttonPrimaryColorStates) }
    }
}
