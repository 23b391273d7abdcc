/*
 * Lists the states a sticker picker screen can be in.
 */
package com.daltadex.teams.ui.bitmoji

enum class StickerPickerState {
    ERROR_401,
    ERROR_403,
    ERROR_500,
    BITMOJI_LIST,
    NO_RESULTS,
    LOADING,
    NO_RECENTS,
}
