/*
 * Empties the phone field and both the raw and the formatted number, then disables save
 * unconditionally, because passing false skips validation.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.ui.text.input.TextFieldValue

internal class SetupInputClearAction(private val mFragment: CallMeSettingsFragment) :
    Function0<Unit> {
    override fun invoke() {
        mFragment._phoneNumber.value= TextFieldValue("")
        mFragment.defaultPhoneNumber.phoneNumber= ""
        mFragment.defaultPhoneNumber.formattedPhoneNumber =""
        mFragment.enableSaveButton(false)
    }
}
