package com.daltadex.teams.ui.calls.interstitial

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards only values equal to the fragment's call id.
 */
internal class CallIdFilterCollector<T>(
    val collector: FlowCollector<T>, private val fragment: MeetingInterstitialFragment
) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws unless every value is a non-null String; values other than callId are
        // dropped.
        if (value as String == fragment.callId) {
            collector.emit(value)
        }
    }
}
