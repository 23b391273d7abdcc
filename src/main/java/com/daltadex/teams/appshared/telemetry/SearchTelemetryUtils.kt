/*
 * Accumulates contact-search counters in object state during a search session and, when the
 * session ends, may send one summary event with views, conversions, conversion rate and query
 * size. Callers set views and query size, add conversions, then call endSearchTelemetrySession,
 * which samples about one session in ten unless throttling is off and resets the counters whether
 * or not anything was sent. Sending also needs disableTelemetry(false), since telemetry starts
 * off.
 */
package com.daltadex.teams.appshared.telemetry

import com.daltadex.teams.logging.TeamsLogger

/**
 * Captures contacts search metrics:
 *  1) Number of contact views
 *  2) Number of contact conversions and the conversion rate
 *  3) Size of the query string
 */

object SearchTelemetryUtils {
    // Search query telemetry variables
    private var contactViews = 0
    private var contactConversions = 0
    private var queryStringSize = 0
    /**
     * Holds the last random draw; it is only logged and compared, and keeps its old value when
     * throttling is off.
     */
    private var throttle = 0 // send event 1/10 times for data capturing

    private const val viewsName = "search_views"
    private const val conversionsName = "search_conversions"
    private const val conversionRateName = "search_conversion_rate"
    private const val queryStringSizeName = "search_query_string_size"

    // number of results returned by the initial search
    private var numberInitialResults = 0

    private const val metricTypeSearchEvent = "android_search_event_v1"
    private const val TELEMETRY_REPORT_EVENT_NAME = "android_search_event"
    /**
     * Starts false, so no summary is sent until disableTelemetry(false) is called; throttling
     * starts on.
     */
    private var enableTelemetry = false
    private var enableThrottle = true

    fun disableTelemetry(disable: Boolean) {
        TeamsLogger.debug("SearchTelemetry", "disable: $disable")
        enableTelemetry = !disable
    }

    fun disableThrottle(disable: Boolean) {
        TeamsLogger.debug("SearchTelemetry", "disable: $disable")
        enableThrottle = !disable
    }

    /**
     * Overwrites rather than adds, so the caller passes the running total of views.
     */
    fun updateContactViews(n: Int = 0) {
        contactViews = n
        TeamsLogger.debug("SearchTelemetry", "Contact Views: $contactViews")
    }

    /**
     * Adds to the total, unlike the view and query-size setters, which overwrite.
     */
    fun updateConversions(n: Int = 1) {
        contactConversions += n
        TeamsLogger.debug("SearchTelemetry", "Contact Conversions: $contactConversions")
    }

    /**
     * Ratio of conversions to views, e.g. 2 conversions over 8 views gives 0.25; a value above 1
     * results if conversions outnumber views.
     */
    fun calcConversionRate(): Double {
        return if (contactViews == 0) {
            -1.0 // don't divide by zero, return -1.0
        } else {
            contactConversions.toDouble() / contactViews
        }
    }

    fun updateQueryStringSize(n: Int = 1) {
        queryStringSize = n
    }

    fun setNumResultsInInitialSearch(n: Int = 0) {
        numberInitialResults = n
    }

    fun getNumResultsInInitialSearch(): Int {
        return numberInitialResults
    }

    /**
     * Builds the four summary entries from the current counters; the initial result count is not
     * included, and with zero views the rate entry is -1.0.
     */
    fun buildReportEntries(): TelemetryEvent {
        val reportEntries = TelemetryEvent()

        reportEntries.add(viewsName, contactViews)
        reportEntries.add(conversionsName, contactConversions)
        reportEntries.add(conversionRateName, calcConversionRate())
        reportEntries.add(queryStringSizeName, queryStringSize)

        return reportEntries
    }

    /**
     * Exceptions from building or sending are logged and swallowed, so ending a session does not
     * throw from here.
     */
    private fun sendSummaryEvent() {
        if (!enableTelemetry) {
            return
        }
        TeamsLogger.debug(
            "SearchTelemetry",
            "Sending SearchTelemetry summary event. " +
                "Query String Size: $queryStringSize  " +
                "Contact Views: $contactViews  " +
                "Contact Conversions: $contactConversions " +
                "Throttle: $throttle"
        )
        try {
            val event = buildReportEntries()

            TelemetryManager.sendEvent(
                metricTypeSearchEvent,
                event.entries,
                false
            )
        } catch (e: Exception) {
            TeamsLogger.error(
                "SearchTelemetry",
                e,
                "Not sending event. Exception message:" + e.message
            )
        }
    }

    fun resetSearchTelemetry() {
        // reset all counters
        contactViews = 0
        contactConversions = 0
        numberInitialResults = 0
        // leave the query string as it is
    }

    fun endSearchTelemetrySession() {
        // Returning here skips the reset, so conversions and the initial result count carry over
        // into the next session.
        if (contactViews == 0) {
            // no search session
            return
        }

        // throttling, randomly pick 1 out of 10 to report the event
        // to reduce the number of event
        if (enableThrottle) {
            // Draws from 1 to 10 inclusive and sends only on 1, about a 10 percent chance per
            // session.
            throttle = (1..10).random()
            TeamsLogger.debug("SearchTelemetry", "SearchTelemetry Throttle : $throttle")
            if (throttle == 1) {
                sendSummaryEvent()
            }
        } else {
            sendSummaryEvent()
        }
        resetSearchTelemetry()
    }
}
