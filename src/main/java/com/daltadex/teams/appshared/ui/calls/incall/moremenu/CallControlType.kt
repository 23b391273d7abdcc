package com.daltadex.teams.appshared.ui.calls.incall.moremenu

/**
 * Selects which sections of the more menu the view model exposes.
 */
enum class CallControlType {
    /**
     * No type; yields an empty more menu.
     */
    None,

    /**
     * General type.
     */
    General,

    /**
     * Advanced type.
     */
    Advanced
}
