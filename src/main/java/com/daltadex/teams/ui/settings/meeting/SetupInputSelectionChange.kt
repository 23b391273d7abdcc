/*
 * Handles a text change in the phone field by comparing its dash-free text with
 * defaultPhoneNumber's raw number. When they differ, the raw number is stored and the save button
 * is re-validated. A valid full number is reformatted with the caret moved to the same digit in
 * the new text, while an invalid one is shown exactly as typed. When they match, as on a caret
 * move, the value is simply echoed back to the field.
 */
package com.daltadex.teams.ui.settings.meeting

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

internal class SetupInputSelectionChange(private val mFragment: CallMeSettingsFragment) :
    Function1<TextFieldValue, Unit> {
    override fun invoke(textFieldValue: TextFieldValue) {
        val textSelection = textFieldValue.selection
        val phoneNumber = textFieldValue.text.replace("-", "", true)
        // Counts the dashes before the caret: for "555-12" with the caret at 6 this gives 1, so
        // cursorPosition is 5 digits in.
        val numbersBeforeCursor = (0 until textSelection.end).map {
            textFieldValue.text.substring(0, textFieldValue.selection.end)[it]
        }.count {
            it == '-'
        }

        val cursorPosition = textSelection.end - numbersBeforeCursor

        if (mFragment.defaultPhoneNumber.phoneNumber != phoneNumber) {
            mFragment.defaultPhoneNumber.phoneNumber = phoneNumber
            mFragment.mobileSettingsViewModel.also {
                if (it.isValidFullPhoneNumber(
                        mFragment.defaultPhoneNumber.countryIdentifier,
                        mFragment.defaultPhoneNumber.phoneNumber
                    )
                ) {
                    val newFormattedNumber = it.formatCallMePhoneNumber(
                        mFragment.defaultPhoneNumber.countryCode,
                        mFragment.defaultPhoneNumber.countryIdentifier,
                        mFragment.defaultPhoneNumber.phoneNumber
                    )

                    mFragment.defaultPhoneNumber.formattedCountryCode =
                        newFormattedNumber.formattedCountryCode
                    mFragment.defaultPhoneNumber.formattedPhoneNumber =
                        newFormattedNumber.formattedPhoneNumber

                    mFragment.defaultPhoneNumber.formattedPhoneNumberWithCountryCode =
                        newFormattedNumber.formattedPhoneNumberWithCountryCode

                    // Map the cursor's digit position onto the formatted text, skipping dashes
                    var positionToMove = 0
                    var currentPostion = 0
                    // With formatted text "555-12" and cursorPosition 5, the loop stops on "2"
                    // with positionToMove 6. A cursorPosition of 0 never matches, so the caret
                    // lands after the last character.
                    for (character in mFragment.defaultPhoneNumber.formattedPhoneNumber) {
                        positionToMove += 1
                        if (character!= '-') {
                            currentPostion += 1
                            if (currentPostion == cursorPosition) {
                                break
                            }
                        }
                    }

                    mFragment._phoneNumber.value= TextFieldValue(
                        mFragment.defaultPhoneNumber.formattedPhoneNumber,selection = TextRange(positionToMove)
                    )
                }else {
                    mFragment._phoneNumber.value = textFieldValue
                }
                mFragment.enableSaveButton(true)
            }
        } else {
            mFragment._phoneNumber.value = textFieldValue
        }
    }
}
