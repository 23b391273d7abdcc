/*
 * Four sub-menu kinds, including None, as plain constants without data.
 */
package com.daltadex.teams.ui.calls.incall.moremenu

enum class SubMenuType {
    None,
    CaptionsAndHighlight,
    Spoken,
    TranslatedLanguage
}
