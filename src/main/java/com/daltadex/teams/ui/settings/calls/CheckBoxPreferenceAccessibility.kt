/*
 * Shows a check box preference through a radio-button widget layout, and on each bind it rewrites
 * the title's content description so screen readers also hear whether the option is checked.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioButton
import android.widget.TextView

import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder

import com.daltadex.teams.R

/**
 * Check box preference shown as a radio button whose title's content description
 * also carries the "selected" state for screen readers.
 */
class CheckBoxPreferenceAccessibility(context: Context, attrs: AttributeSet? = null) :
    CheckBoxPreference(context, attrs) {

    init {
        // The layout must contain a RadioButton with id android.R.id.checkbox, because
        // onBindViewHolder casts that view to RadioButton.
        widgetLayoutResource = R.layout.radio_button_with_label_and_summary
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        val radioButtonView = holder.findViewById(android.R.id.checkbox) as RadioButton
        val titleTextView = holder.findViewById(android.R.id.title) as TextView
        // This reads the checked state after super.onBindViewHolder has synced the widget, so a
        // checked title "Ring" becomes "Ring," followed by the selected string, while an unchecked
        // one is just "Ring".
        titleTextView.contentDescription = if (radioButtonView.isChecked) {
            titleTextView.text.toString() + "," + context.getString(R.string.selected)
        } else {
            titleTextView.text.toString()
        }
    }

}
