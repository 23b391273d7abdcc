/*
 * Pairs a two-value status enum with a data class whose constructor is private, exposing one
 * ready-made companion instance per status.
 */
package com.daltadex.teams.ui.journeys

data class AppJourneyLandingScreenState private constructor(val status: Status) {

    enum class Status {
        AVAILABLE, NOT_APPLICABLE
    }

    companion object {
        val AVAILABLE = AppJourneyLandingScreenState(Status.AVAILABLE)
        val NOT_APPLICABLE = AppJourneyLandingScreenState(Status.NOT_APPLICABLE)
    }
}
