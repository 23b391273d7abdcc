package com.daltadex.teams.meetingsweek

import java.util.Calendar

/** Moves the week view to other days and hours and asks it to redraw. */
class Navigator(
    private val viewState: ViewState,
    private val onInvalidate: () -> Unit
) {

    fun requestInvalidation() {
        onInvalidate()
    }

    /** Scrolls the hours by [distance] pixels; a negative distance scrolls up. Stops at both ends. */
    fun scrollVerticallyBy(distance: Float) {
        viewState.currentOrigin.y =
            (viewState.currentOrigin.y + distance).coerceIn(0f, viewState.maxVerticalScroll)
        onInvalidate()
    }

    /** Shows [date]'s day first, keeping the hour scroll. */
    fun goToDate(date: Calendar) {
        viewState.firstVisibleDay = date.getAtStartOfDay()
        onInvalidate()
    }

    /** Moves the shown days by [days], forward or back. */
    fun goByDays(days: Int) {
        goToDate(viewState.firstVisibleDay.plusDays(days))
    }

    /** Scrolls so that [hour]:[minute] is at the top of the grid, as far as the hours allow. */
    fun goToTime(hour: Int, minute: Int) {
        val minutes = hour * ViewState.MINUTES_PER_HOUR + minute
        viewState.currentOrigin.y = (minutes / ViewState.MINUTES_PER_HOUR.toFloat() * viewState.hourHeight)
            .coerceIn(0f, viewState.maxVerticalScroll)
        onInvalidate()
    }
}
