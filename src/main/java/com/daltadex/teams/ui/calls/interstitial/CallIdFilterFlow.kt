package com.daltadex.teams.ui.calls.interstitial

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of call ids filtered down to the fragment's own call id.
 */
internal class CallIdFilterFlow(private val flow: Flow<String>, private val fragment: MeetingInterstitialFragment) :
    Flow<String> {
    /**
     * callId is read at each emission, so changes to it apply right away.
     */
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(CallIdFilterCollector(collector, fragment))
    }
}
