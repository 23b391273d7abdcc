/*
 * Shows the missed-call list. The base fragment is constructed with the Missed filter, and the
 * list comes from the view model's missed-records LiveData. The preview renders a sample call item
 * in the light theme.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.uitoolkit.theme.ThemeType

class MissedCallsFragment : CallHistoryFragment(CallHistoryFilterType.Missed) {

  override fun getCallHistoryList(): LiveData<List<CallHistoryRecord>> =
    callHistoryViewModel.callHistoryMissedRecords

  @Preview(showBackground = true)
  @Composable
  fun MissedCallItemViewPreview() {
    CallItemViewPreview(ThemeType.LIGHT)
  }
}
