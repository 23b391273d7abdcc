/*
 * Fills a lazy row with one call card for each call history record, then adds one trailing footer
 * entry. Each card gets its avatar, message-button state and join-button colours from the
 * fragment. Click handling goes to small callback objects that also hold the fragment.
 */
package com.daltadex.teams.ui.hometab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.R
import unnamed.CallItemView

internal class RecentCallsLazyRowContent(
    private val historyRecordList: List<CallHistoryRecord>,
    private val fragment: HomeTabFragment,
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyRow: LazyListScope) {
    val list = historyRecordList
    // No stable key is passed, and the content-type function returns null for every record, so the
    // lazy list identifies entries by position and treats all cards as one type.
    lazyRow.items(list.size, null, RecentCallsItemContentType({ null }, list)) { index ->
      val record: CallHistoryRecord = list[index]
      // The composite key of record id and session id ties remembered state to the record, so when
      // a different record lands at this position its old state is dropped instead of reused.
      key(record.callHistoryRecordId, record.sessionId) {
        // The card uses the contact avatar at small size when contactId is non-empty, and the
        // conversation avatar otherwise. The message-button check is given a one-element list
        // holding just this record.
        CallItemView(
            liveAvatar = if (record.contactId.length > 0) fragment.avatarViewModel.getContactAvatar(record.contactId, ImageSize.Small) else fragment.avatarViewModel.getConversationAvatar(record.conversationId),
            record = record,
            isMessageButtonVisisble = fragment.callHistoryViewModel.isMessageButtonVisible(listOf(record)),
            buttonJoinColors = fragment.getJoinBtnColor(),
            onAvatarClick = RecentCallsAvatarClick(fragment, record),
            onCallOptionsClick = RecentCallsCallClick(fragment),
            onSendMessageClick = RecentCallsMessageClick(fragment),
            onCallItemViewClick = RecentCallsDetailsClick(fragment)
        )
      }
    }
    // Trailing entry: the show-more footer, drawn only while there is more call history
    lazyRow.item {
      // This entry is added unconditionally after the records, so the row has list.size plus one
      // entries; for example, three records give four entries.
      RecentCallsShowMoreFooter(fragment)
    }
  }
}
