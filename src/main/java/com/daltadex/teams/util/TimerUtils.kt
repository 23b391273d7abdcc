/*
 * Emits Unit at once, then after each period in milliseconds, until the collector cancels.
 */
package com.daltadex.teams.util

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

object TimerUtils {

    fun tickerFlow(period: Long) = flow {
        while (true) {
            emit(Unit)
            delay(period)
        }
    }
}
