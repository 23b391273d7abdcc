/*
 * Selects which content a captions page shows; None means neither captions nor highlights.
 */
package com.daltadex.teams.ui.calls.incall.closedcaption

enum class CaptionsType {
    None,
    Captions,
    Highlights
}
