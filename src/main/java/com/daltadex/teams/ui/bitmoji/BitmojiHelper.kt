/*
 * Shared constants and colour lookup for the Bitmoji screens. String tags identify screens and UI
 * elements, and a composable maps each BitmojiColor to a colour from the current Webex theme.
 */
package com.daltadex.teams.ui.bitmoji

import androidx.compose.runtime.Composable

import com.daltadex.teams.ui.widget.webexColors

/**
 * Lookups match these values exactly, so changing a string breaks any match that still uses the
 * old value.
 */
const val preLoginScreenTag = "pre_login_screen"
const val stickerPickerScreenTag = "sticker_picker_screen"
const val failure401ScreenTag = "failure_401_screen"
const val failure403ScreenTag = "failure_403_screen"
const val failure500ScreenTag = "failure_500_screen"

const val bitmojiFooter = "bitmoji_footer"
const val googlePlayButton = "google_play_button"

const val bitmojiToolbar = "bitmoji_toolbar"
const val bitmojiSearchTag = "bitmoji_search"
const val bitmojiSearchTextTag = "bitmoji_search_text"
const val bitmojiSearchPlaceholderTag = "bitmoji_search_placeholder"

const val filtersTag = "filters"
const val filterListTag = "filterList"

const val progressBarTag = "progress_bar"

/**
 * Must run inside composition, where webexColors is read. The when has no else branch, and several
 * cases share a colour. LOGO and PRIMARY both give the primary text colour; TOOLBAR and
 * CONTAINER_BACKGROUND both give the primary solid background.
 */
@Composable
fun getColor(color: BitmojiColor) =
    when (color) {
        BitmojiColor.LOGO -> webexColors.themeTextColors.themeTextPrimaryNormal
        BitmojiColor.TOOLBAR -> webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        BitmojiColor.BACKGROUND -> webexColors.themeBackgroundColors.themeBackgroundSolidSecondaryNormal
        BitmojiColor.CONTAINER_BACKGROUND -> webexColors.themeBackgroundColors.themeBackgroundSolidPrimaryNormal
        // The two text colours of styled messages, such as the failure screens' title and body.
        BitmojiColor.PRIMARY -> webexColors.themeTextColors.themeTextPrimaryNormal
        BitmojiColor.SECONDARY -> webexColors.themeTextColors.themeTextSecondaryNormal
    }
