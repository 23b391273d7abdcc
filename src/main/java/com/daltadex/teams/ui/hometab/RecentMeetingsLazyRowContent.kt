/*
 * Fills a lazy row with one meeting card for each call history record, with no trailing entry.
 * Keying and avatar choice follow the same rules as the recent calls row. A card click logs a
 * telemetry event before calling the fragment's startPMR with that record.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.hometab.recents.PMRMeetingItemView

internal class RecentMeetingsLazyRowContent(
    private val historyRecordList: List<CallHistoryRecord>,
    private val fragment: HomeTabFragment,
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyRow: LazyListScope) {
    val list = historyRecordList
    lazyRow.items(list.size, null, RecentMeetingsItemContentType({ null }, list)) { index ->
      val record: CallHistoryRecord = list[index]
      key(record.callHistoryRecordId, record.sessionId) {
        // The telemetry event is sent before startPMR runs. The avatar click forwards contactId as
        // it is, without the non-empty check used to choose the avatar.
        PMRMeetingItemView(contactAvatar = if (record.contactId.length > 0) fragment.avatarViewModel.getContactAvatar(record.contactId, ImageSize.Small) else fragment.avatarViewModel.getConversationAvatar(record.conversationId), record = record, onClickPMR = {
          HomeTabTelemetry.sendTelemetry("recent_meeting_card_clicked")
          fragment.startPMR(record)
        } , onClickAvatar = { fragment.onAvatarClick(record.contactId) })
      }
    }
  }
}
