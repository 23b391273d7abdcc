/*
 * Supplies OS checks that rely on the Koin-injected application Context: a ChromeOS detection that
 * is computed lazily and logged, and PendingIntent flags chosen by Android version.
 */
package com.daltadex.teams.appshared.utils

import android.app.PendingIntent
import android.content.Context
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object OSUtils : KoinComponent {

    private val applicationContext: Context by inject()

    /**
     * Computed once on first read; a null packageManager counts as not ChromeOS.
     */
    val isChromeOS: Boolean by lazy {
        val isChromeOS = applicationContext.packageManager?.hasSystemFeature("org.chromium.arc.device_management")
            ?: false
        TeamsLogger.info("WebexTeams", "isChromeOS is $isChromeOS ")
        isChromeOS
    }

    /**
     * On API S and above, FLAG_UPDATE_CURRENT is combined with FLAG_MUTABLE when mutable is true,
     * otherwise with FLAG_IMMUTABLE; below S only FLAG_UPDATE_CURRENT is returned.
     */
    fun getUpdateCurrentPendingIntentForOS12(mutable: Boolean = false): Int {
        return if (hasAndroid12()) {
            val mutabilityFlag = if (mutable) {
                PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_IMMUTABLE
            }
            mutabilityFlag or PendingIntent.FLAG_UPDATE_CURRENT
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }
}
