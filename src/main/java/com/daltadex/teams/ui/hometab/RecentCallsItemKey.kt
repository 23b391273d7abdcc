/*
 * Turns a per-record key function into an index-based one for a lazy list by reading the record at
 * that index.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.CallHistoryRecord

internal class RecentCallsItemKey(
    private val key: (CallHistoryRecord) -> Any,
    private val historyRecordList: List<CallHistoryRecord>,
) : Function1<Int, Any> {
  override fun invoke(index: Int) = key(historyRecordList[index])
}
