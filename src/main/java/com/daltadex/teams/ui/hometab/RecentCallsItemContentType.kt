/*
 * Turns a per-record content-type function into an index-based one by looking up the record at
 * each index in the captured list.
 */
package com.daltadex.teams.ui.hometab

import com.daltadex.scf.commonhead.models.CallHistoryRecord

internal class RecentCallsItemContentType(
    private val contentType: (CallHistoryRecord) -> Any?,
    private val historyRecordList: List<CallHistoryRecord>,
) : Function1<Int, Any?> {
  override fun invoke(index: Int) = contentType(historyRecordList[index])
}
