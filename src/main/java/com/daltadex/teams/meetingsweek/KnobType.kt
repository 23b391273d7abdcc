package com.daltadex.teams.meetingsweek

/** The resize knob of an event chip: the top one moves the start, the bottom one the end. */
enum class KnobType {
    TOP,
    BOTTOM
}
