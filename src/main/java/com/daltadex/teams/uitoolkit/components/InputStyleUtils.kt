package com.daltadex.teams.uitoolkit.components

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.uitoolkit.theme.colors.CheckboxColors
import com.daltadex.teams.uitoolkit.theme.colors.RadioButtonColors
import com.daltadex.teams.uitoolkit.theme.colors.ThemeControlColors

/**
 * Util for input style
 */
object InputStyleUtils {
    /**
     * Utility function for getting default [RadioButtonColors]
     *
     * @param radioButtonColors color set for radio button
     * @param enabled whether the compnent is enabled or not
     * @param selected whether the component is selected or not
     */
    @Composable
    fun getRadioButtonColors(
        radioButtonColors: RadioButtonColors,
        enabled: Boolean,
        selected: Boolean
    ): androidx.compose.material3.RadioButtonColors =
        RadioButtonDefaults.colors(
            selectedColor = if (enabled) {
                // The enabled slots also switch on the enabled flag, so a disabled radio button
                // gets the disabled colors whichever slot Material reads.
                radioButtonColors.radioButtonSelectedColor
            } else {
                radioButtonColors.radioButtonSelectedColorDisabled
            },
            unselectedColor = if (enabled) {
                radioButtonColors.radioButtonUnselectedColor
            } else {
                radioButtonColors.radioButtonUnselectedColorDisabled
            },
            disabledSelectedColor = if (selected) {
                // The disabled selected slot follows the caller's selected flag, so it carries the
                // unselected disabled color when selected is false; disabledUnselectedColor is not
                // passed and keeps the Material default.
                radioButtonColors.radioButtonSelectedColorDisabled
            } else {
                radioButtonColors.radioButtonUnselectedColorDisabled
            }
        )

    /**
     * Function for getting default [CheckboxColors]
     *
     * @param checkboxColors color set for checkbox
     * @param enabled whether the compnent is enabled or not
     * @param selected whether the component is selected or not
     */
    @Composable
    fun getCheckboxColors(
        checkboxColors: CheckboxColors,
        enabled: Boolean,
        selected: Boolean
    ): androidx.compose.material3.CheckboxColors {
        // Only the checked, unchecked, checkmark and disabled checked slots are set; the disabled
        // unchecked and indeterminate slots keep the Material defaults.
        return CheckboxDefaults.colors(
            checkedColor = if (enabled) {
                // The checked box color switches on enabled, so a disabled checkbox never shows
                // the enabled checked color.
                checkboxColors.checkboxCheckedBox
            } else {
                checkboxColors.checkboxCheckedBoxDisabled
            },
            uncheckedColor = if (enabled) {
                // The unchecked slot takes the border colors, since an unchecked checkbox draws
                // only its outline.
                checkboxColors.checkboxUncheckedBorder
            } else {
                checkboxColors.checkboxUncheckedBorderDisabled
            },
            checkmarkColor = if (enabled) {
                // The checkmark color follows the same enabled rule as the box behind it.
                checkboxColors.checkboxCheckedIcon
            } else {
                checkboxColors.checkboxCheckedIconDisabled
            },
            disabledCheckedColor = if (selected) {
                // The disabled checked slot follows the caller's selected flag and takes the
                // unchecked border color when selected is false.
                checkboxColors.checkboxCheckedBoxDisabled
            } else {
                checkboxColors.checkboxUncheckedBorderDisabled
            }
        )
    }

    /**
     * Utility function for getting default [SwitchColors]
     *
     * @param themeControlColors Theme control colors
     */
    @Composable
    fun getSwitchColors(themeControlColors: ThemeControlColors): SwitchColors =
        SwitchDefaults.colors(
            checkedThumbColor = themeControlColors.themeControlActiveActive,
            checkedTrackColor = themeControlColors.themeControlActiveNormal,
            uncheckedThumbColor = themeControlColors.themeControlInactivePressed,
            uncheckedTrackColor = themeControlColors.themeControlInactiveNormal,
            uncheckedBorderColor = themeControlColors.themeControlInactivePressed,
            disabledCheckedThumbColor = themeControlColors.themeControlCommonTextDisabled,
            disabledCheckedTrackColor = themeControlColors.themeControlActiveDisabled,
            disabledUncheckedThumbColor = themeControlColors.themeControlInactiveNormal,
            disabledUncheckedTrackColor = themeControlColors.themeControlInactiveDisabled,
            disabledUncheckedBorderColor = themeControlColors.themeControlInactiveNormal
        )

    /**
     * Returns the default text field colors of the [TextField].
     *
     * @param webexColors This [TextFieldColors] will default to Webex colors,
     * if no custom colors are provided.
     */
    @Composable
    fun getTextFieldColors(webexColors: WebexColors): androidx.compose.material3.TextFieldColors {
        // Container colors are not set here and keep the Material defaults; the background color
        // is given separately by getTextFieldBackgroundColors.
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = webexColors.textInputColors.textInputText,
            unfocusedTextColor = webexColors.textInputColors.textInputText,
            disabledTextColor = webexColors.textInputColors.textInputTextDisabled, // Applied when enable = false.
            cursorColor = webexColors.textInputColors.textInputText,
            errorCursorColor = webexColors.textInputColors.textInputErrorText,
            focusedBorderColor = webexColors.textInputColors.textInputBorderFocused,
            unfocusedBorderColor = webexColors.textInputColors.textInputBorder,
            disabledBorderColor = webexColors.textInputColors.textInputBorderDisabled, // Applied when enable = false.
            errorBorderColor = webexColors.textInputColors.textInputErrorBorder,
            unfocusedLeadingIconColor = webexColors.textInputColors.textInputText,
            disabledLeadingIconColor = webexColors.textInputColors.textInputTextDisabled,
            errorLeadingIconColor = webexColors.textInputColors.textInputErrorText,
            unfocusedTrailingIconColor = webexColors.textInputColors.textInputTrailingIcon,
            disabledTrailingIconColor = webexColors.textInputColors.textInputTextDisabled, // Disabled color
            errorTrailingIconColor = webexColors.textInputColors.textInputErrorTrailingIcon,
            focusedLabelColor = webexColors.textInputColors.textInputLabelFocused,
            unfocusedLabelColor = webexColors.textInputColors.textInputLabel,
            disabledLabelColor = webexColors.textInputColors.textInputLabelDisabled, // Applied when enable = false.
            errorLabelColor = webexColors.textInputColors.textInputErrorLabel,
            unfocusedPlaceholderColor = webexColors.textInputColors.textInputPlaceholderText,
            disabledPlaceholderColor = webexColors.textInputColors.textInputTextDisabled // Applied when enable = false.
        )
    }

    /**
     *  * Returns the default background color of the [TextField].
     *  */
    fun getTextFieldBackgroundColors(
        webexColors: WebexColors,
        enabled: Boolean,
        isError: Boolean = false
    ): Color {
        // isError is tested first, so the error background wins even when the field is disabled:
        // enabled = false with isError = true gives textInputErrorBackground.
        return when {
            isError -> webexColors.textInputColors.textInputErrorBackground
            // Only reached when isError is false, so the enabled flag picks between the normal and
            // disabled backgrounds.
            enabled -> webexColors.textInputColors.textInputBackground
            else -> webexColors.textInputColors.textInputBackgroundDisabled
        }
    }

    /**
     * Returns the default background color of the [TextField] input's label.
     *  */
    fun getTextFieldInputLabelBackgroundColors(
        webexColors: WebexColors,
        enabled: Boolean,
        isError: Boolean = false
    ): Color {
        // The input label background color is the same as the input background color.
        return getTextFieldBackgroundColors(
            webexColors = webexColors,
            enabled = enabled,
            isError = isError
        )
    }

    /**
     * Returns the default search text field colors of the [TextField].
     * @param webexColors Webex colors provided
     */
    @Composable
    fun getSearchTextFieldColors(webexColors: WebexColors): androidx.compose.material3.TextFieldColors {
        // Error colors are not set here and keep the Material defaults, and the focused text color
        // is left to the default as well.
        return OutlinedTextFieldDefaults.colors(
            unfocusedTextColor = webexColors.searchColors.searchText,
            disabledTextColor = webexColors.searchColors.searchTextDisabled,

            // Background color when focused
            focusedContainerColor = webexColors.searchColors.searchBackgroundActive,
            // Background color when unfocused
            unfocusedContainerColor = webexColors.searchColors.searchBackground,
            // Background color when disabled
            disabledContainerColor = webexColors.searchColors.searchBackgroundDisabled,
            // Border is always transparent
            unfocusedBorderColor = Color.Transparent,
            cursorColor = webexColors.searchColors.searchText,
            focusedBorderColor = Color.Transparent,
            unfocusedLeadingIconColor = webexColors.searchColors.searchText,
            disabledLeadingIconColor = webexColors.searchColors.searchTextDisabled,
            disabledLabelColor = webexColors.searchColors.searchTextDisabled,
            focusedLabelColor = webexColors.searchColors.searchText,
            unfocusedLabelColor = webexColors.searchColors.searchPlaceholderText,

            unfocusedTrailingIconColor = webexColors.themeTextColors.themeTextSecondaryNormal,
            unfocusedPlaceholderColor = webexColors.searchColors.searchPlaceholderText,
            disabledPlaceholderColor = webexColors.searchColors.searchTextDisabled,
            disabledTrailingIconColor = webexColors.searchColors.searchTextDisabled
        )
    }
}
