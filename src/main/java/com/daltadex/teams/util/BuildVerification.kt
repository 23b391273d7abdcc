/*
 * Holds build-age limits in weeks and tests whether a build date falls strictly before currentDate
 * minus the given weeks; a build from 15 days ago with weeks 2 gives true.
 */
package com.daltadex.teams.util

import java.time.LocalDate

object BuildVerification {
    const val DEV_BUILD_UNINSTALL_WEEKS_TIMEOUT = 2
    const val CANARY_BUILD_UNINSTALL_WEEKS_TIMEOUT = 1
    const val CANARY_BUILD_UPDATE_WEEKS_TIMEOUT = 4
    const val DATE_START_FROM_BUILD_CONFIG = 0
    const val DATE_END_FROM_BUILD_CONFIG = 10

    var forceCanaryUpdate = false

    fun isBuildBeforeWeeks(buildDate: LocalDate, currentDate: LocalDate, weeks: Int): Boolean {
        return buildDate.isBefore(currentDate.minusWeeks(weeks.toLong()))
    }
}
