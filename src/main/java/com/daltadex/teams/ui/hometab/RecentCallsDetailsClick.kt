/*
 * Click handler that opens the fragment's call history details for the tapped record, without
 * sending telemetry.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.CallHistoryRecord

internal class RecentCallsDetailsClick(
    private val fragment: HomeTabFragment
) : (CallHistoryRecord) -> Unit {
    override fun invoke(record: CallHistoryRecord) {
        fragment.openCallHistoryDetails(
            record,
        )
    }
}
