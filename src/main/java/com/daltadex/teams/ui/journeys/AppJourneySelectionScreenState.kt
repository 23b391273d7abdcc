/*
 * Pairs a two-value status enum with a data class whose constructor is private, exposing one
 * ready-made companion instance per status.
 */
package com.daltadex.teams.ui.journeys

data class AppJourneySelectionScreenState private constructor(val status: Status) {

    enum class Status {
        AVAILABLE, NOT_APPLICABLE
    }

    companion object {
        val AVAILABLE = AppJourneySelectionScreenState(Status.AVAILABLE)
        val NOT_APPLICABLE = AppJourneySelectionScreenState(Status.NOT_APPLICABLE)
    }
}
