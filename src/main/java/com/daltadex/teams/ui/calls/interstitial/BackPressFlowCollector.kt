package com.daltadex.teams.ui.calls.interstitial

import kotlinx.coroutines.flow.FlowCollector

/**
 * Triggers the activity's back press for every emitted value.
 */
internal class BackPressFlowCollector(private val fragment: MeetingInterstitialFragment) :
    FlowCollector<String> {
    /**
     * The value is ignored, so each emission, duplicates included, presses back once.
     */
    override suspend fun emit(value: String) {
        fragment.callActivityOnBackPressed()
    }
}
