/*
 * A switch preference whose title wraps over several lines, whose summary is passed through
 * ResUtils.getString and shown at up to five lines, and whose switch takes cobranding tints. The
 * tints apply only if cobrandingColorsHelper is set before the row is bound; otherwise the
 * layout's default tint stays.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.util.ResUtils

class MultiLineSwitchPreference @JvmOverloads constructor(context: Context,
										  attrs: AttributeSet? = null): SwitchPreferenceCompat(context, attrs) {

	init {
		widgetLayoutResource = R.layout.switch_preference_item
	}

	var cobrandingColorsHelper: CobrandingColorsHelper? = null

	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)
		val title = holder.findViewById(android.R.id.title)
		(title as? TextView)?.apply {
			setSingleLine(false)
			setTextSize(16f)
		}
		val summary = holder.findViewById(android.R.id.summary)
		(summary as? TextView)?.apply {
			val resUtilsText = text.toString()
			// The summary's current displayed text is the argument, and the result replaces it on
			// every bind.
			val localizeText = ResUtils.getString(resUtilsText)
			setText(localizeText)
			setMaxLines(5)
			setTextSize(14f)
		}

		// Only a SwitchCompat gets the tint lists, and only when a helper is present.
		holder.findViewById(R.id.switchWidget)?.let {
			if (it is SwitchCompat) {
				cobrandingColorsHelper?.apply {
					it.thumbTintList = switchThumbColorStates
					it.trackTintList = switchTrackColorStates
				}
			}
		}
	}
}
