/*
 * Builds the field's spoken label from the hint, the input spaced by character and the text-field
 * role, joined by three spaces; "12" gives hint + "   1 2    " + role.
 */
package com.daltadex.teams.ui.settings.meeting

import com.daltadex.teams.R

internal class SetupInputAccessibilityLabel(private val mFragment: CallMeSettingsFragment) :
    Function1<String, String> {
    override fun invoke(it: String): String {
        val hint = mFragment.getString(R.string.pstn_call_me_phone_text_hit)
        val edittext = mFragment.getString(R.string.accessibility_role_text_field)
        return hint + "   " + mFragment.applySpacing(it) + "   " + edittext
    }
}
