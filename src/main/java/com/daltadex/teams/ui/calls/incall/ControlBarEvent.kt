/*
 * Declares four control-bar event constants, with no properties or behavior.
 */
package com.daltadex.teams.ui.calls.incall

enum class ControlBarEvent {
    TOGGLE,
    SHOW,
    SHOW_PIN,
    START_HIDE
}
