/*
 * A Preference whose title is recoloured with the helper's accent text colour states each time it
 * is bound; with no helper passed in, the title keeps its default colour.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class TextButtonPreference @JvmOverloads constructor(
    context: Context,
    var cobrandingColorsHelper: CobrandingColorsHelper? = null,
    attrs: AttributeSet? = null
) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // If the title view is missing or is not a TextView, the cast gives null and nothing is
        // tinted.
        val title = holder.findViewById(android.R.id.title) as? TextView
        cobrandingColorsHelper?.let {
            title?.setTextColor(it.textAccentColorStates)
        }
    }

}
