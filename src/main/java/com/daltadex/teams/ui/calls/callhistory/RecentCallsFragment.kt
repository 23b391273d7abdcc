/*
 * Shows the recent-call list. The base fragment is constructed with the All filter, and the list
 * comes from the view model's all-records LiveData. The preview renders a sample call item in the
 * dark theme.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.uitoolkit.theme.ThemeType

class RecentCallsFragment : CallHistoryFragment(CallHistoryFilterType.All) {

  override fun getCallHistoryList(): LiveData<List<CallHistoryRecord>> =
    callHistoryViewModel.callHistoryAllRecords

  @Preview(showBackground = true)
  @Composable
  fun RecentCallItemViewPreview() {
    CallItemViewPreview(ThemeType.DARK)
  }
}
