/*
 * A CheckBoxPreference that, on each bind, tints its checkbox with the radio-button colour states
 * of cobrandingColorsHelper when one is set; otherwise the default tint stays.
 */
package com.daltadex.teams.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class WebexCheckBoxPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CheckBoxPreference(context, attrs) {

    /**
     * Read on every bind, so it must be set before the preference is bound for the tint to apply.
     */
    var cobrandingColorsHelper: CobrandingColorsHelper? = null

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val checkboxView = holder.findViewById(android.R.id.checkbox)
        cobrandingColorsHelper?.let {
            (checkboxView as? CompoundButton)?.buttonTintList = it.radioButtonColorStates
        }
    }
}
