/*
 * Maps each SearchFieldState to the background, border, icons, tints and text colour used to draw
 * a search field. All colours come from webexColors, so the look follows the current theme.
 * Callers usually derive the state with SearchFieldState.get and pass it here.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.daltadex.teams.R
import com.daltadex.teams.ui.widget.webexColors

/**
 * Icon fields hold drawable resource ids, and -1 stands for no trailing icon. Whenever
 * trailingIcon is -1, trailingIconTint is Color.Transparent.
 */
data class SearchFieldFeature(
    val background: Color,
    val borderColor: Color,
    val leadingIcon: Int,
    val leadingIconTint: Color,
    val trailingIcon: Int,
    val trailingIconTint: Color,
    val textColor: Color,
) {
    companion object {
        @Composable
        fun get(state: SearchFieldState) =
            when (state) {
                // Unfocused and empty: secondary background, no border and secondary tints.
                SearchFieldState.NORMAL ->
                    SearchFieldFeature(
                        background = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                        borderColor = Color.Transparent,
                        leadingIcon = R.drawable.search_bold,
                        leadingIconTint = webexColors.themeTextColors.themeTextSecondaryNormal,
                        trailingIcon = -1, // empty
                        trailingIconTint = Color.Transparent,
                        textColor = webexColors.themeTextColors.themeTextSecondaryNormal,
                    )
                // Focused but empty: the background turns active and a primary border appears, but
                // the text colour stays secondary, the same as NORMAL.
                SearchFieldState.ACTIVE ->
                    SearchFieldFeature(
                        background = webexColors.themeBackgroundColors.themeBackgroundSecondaryActive,
                        borderColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                        leadingIcon = R.drawable.search_bold,
                        leadingIconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                        trailingIcon = -1, // empty
                        trailingIconTint = Color.Transparent,
                        textColor = webexColors.themeTextColors.themeTextSecondaryNormal,
                    )
                // Focused with content: the clear icon is shown and the text switches to the
                // primary colour.
                SearchFieldState.TYPING ->
                    SearchFieldFeature(
                        background = webexColors.themeBackgroundColors.themeBackgroundSecondaryActive,
                        borderColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                        leadingIcon = R.drawable.search_bold,
                        leadingIconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                        trailingIcon = R.drawable.clear_filled,
                        trailingIconTint = webexColors.themeTextColors.themeTextSecondaryNormal,
                        textColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                    )
                // Gives exactly the same values as TYPING. The two states differ only in focus,
                // which this mapping does not show.
                SearchFieldState.TYPED ->
                    SearchFieldFeature(
                        background = webexColors.themeBackgroundColors.themeBackgroundSecondaryActive,
                        borderColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                        leadingIcon = R.drawable.search_bold,
                        leadingIconTint = webexColors.themeTextColors.themeTextPrimaryNormal,
                        trailingIcon = R.drawable.clear_filled,
                        trailingIconTint = webexColors.themeTextColors.themeTextSecondaryNormal,
                        textColor = webexColors.themeTextColors.themeTextPrimaryNormal,
                    )
                // Uses NORMAL's background and missing border, but disabled tints for the icon and
                // text.
                SearchFieldState.DISABLED ->
                    SearchFieldFeature(
                        background = webexColors.themeBackgroundColors.themeBackgroundSecondaryNormal,
                        borderColor = Color.Transparent,
                        leadingIcon = R.drawable.search_bold,
                        leadingIconTint = webexColors.themeTextColors.themeTextPrimaryDisabled,
                        trailingIcon = -1,
                        trailingIconTint = Color.Transparent,
                        textColor = webexColors.themeTextColors.themeTextPrimaryDisabled,
                    )
            }
    }
}
