/*
 * Prepares feedback and performance statistics at startup. A crash-start flag from the crash
 * utilities is passed to the feedback view model, which is then given a listener that records each
 * call correlation id. When statistics are enabled in settings, they are started or cleared
 * depending on overlay permission.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import android.provider.Settings
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.performance.PerformanceStatisticsManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

internal suspend fun TeamsApplication.setupFeedbackAndPerformanceStatistics() {
    if (crashUtils.startFromCrash) {
        TeamsLogger.info("FEEDBACK_TAG", "setStartFromCrash in main")
        feedbackViewModel?.setStartFromCrash(true)
    }
    // observeForever is not tied to a lifecycle, so this listener stays registered until
    // explicitly removed; nothing is attached when feedbackViewModel is null.
    feedbackViewModel?.liveCallCorrelationId?.observeForever(LastCallCorrelationIdListener(this))
    if (settings.showPerformanceStatistics) {
        val performanceStatisticsManager = getKoinScope().get<PerformanceStatisticsManager>()
        // check overlay permission first
        if (Settings.canDrawOverlays(TeamsApplication.applicationContext())) {
            performanceStatisticsManager.initPerformanceStatistics()
        } else {
            performanceStatisticsManager.clearPerformanceStatistics()
        }
    }
}
