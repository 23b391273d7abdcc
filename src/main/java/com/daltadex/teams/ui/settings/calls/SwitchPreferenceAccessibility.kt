/*
 * A switch preference that tints its switch with cobranding colors when a helper is set, and makes
 * the title view speak for the whole row. Each bind reads the switch's checked state and builds
 * the title's content description from the title, summary, switch role and on/off text. Each bind
 * also gives the title's click action a label that describes toggling the setting.
 */
package com.daltadex.teams.ui.settings.calls

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreferenceCompat
import com.daltadex.teams.R
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper

class SwitchPreferenceAccessibility @JvmOverloads constructor(context: Context,
										  attrs: AttributeSet? = null): SwitchPreferenceCompat(context, attrs) {

	init {
		widgetLayoutResource = R.layout.switch_preference_with_label
	}

	var cobrandingColorsHelper: CobrandingColorsHelper? = null

	override fun onBindViewHolder(holder: PreferenceViewHolder) {
		super.onBindViewHolder(holder)

		// This stays empty when no SwitchCompat is found, so the description then ends with an
		// empty state part.
		var switchState = ""
		holder.findViewById(R.id.switchWidget)?.let {
			if (it is SwitchCompat) {
				cobrandingColorsHelper?.apply {
					it.thumbTintList = switchThumbColorStates
					it.trackTintList = switchTrackColorStates
				}
				val state = if (it.isChecked == true) {
					R.string.accessibility_switch_button_on
				} else {
					R.string.accessibility_switch_button_off
				}
				switchState = context.getString(state)
			}
		}
		// Holds the localized switch-role text used in the description.
		val blueStateColor = context.getString(R.string.accessibility_role_switch_button)

		// The layout must supply a TextView title, because this plain cast throws when the view is
		// missing or is another type.
		val titleBar = holder.findViewById(android.R.id.title) as TextView
		ViewCompat.setAccessibilityDelegate(
			titleBar,
			object: AccessibilityDelegateCompat() {
				// Adds ACTION_CLICK with a custom label, which accessibility services can read as
				// the hint for activating the title.
				override fun onInitializeAccessibilityNodeInfo(
					host: View,
					info: AccessibilityNodeInfoCompat
				) {
					super.onInitializeAccessibilityNodeInfo(host, info)
					val accessibilityAction =
						context.getString(R.string.accessibility_action_toggle_setting)
					info.addAction(
						AccessibilityNodeInfoCompat.AccessibilityActionCompat(
							AccessibilityNodeInfoCompat.ACTION_CLICK,
							accessibilityAction
						)
					)
				}
			}
		)
		// Defaults to empty when there is no summary view, giving a description such as "Title, ,
		// role, on".
		var summary = ""
		holder.findViewById(android.R.id.summary)?.let {
			summary = (it as TextView).text.toString()
		}

		// Title, summary, role and state are announced together
		titleBar.contentDescription = "${titleBar.text}, $summary, $blueStateColor, $switchState"
	}
}
