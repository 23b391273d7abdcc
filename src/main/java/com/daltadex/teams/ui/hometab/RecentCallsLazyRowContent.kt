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

/**
 * Builds the recent-calls row: one card per history record, then a trailing start-calling entry.
 */
internal class RecentCallsLazyRowContent(
    private val historyRecordList: List<CallHistoryRecord>,
    private val fragment: HomeTabFragment,
) : Function1<LazyListScope, Unit> {
  override fun invoke(lazyRow: LazyListScope) {
    val list = historyRecordList
    // A null key leaves items keyed by position, and the content-type lambda always returns null,
    // so all cards share one type.
    lazyRow.items(list.size, null, RecentCallsItemContentType({ null }, list)) { index ->
      val record: CallHistoryRecord = list[index]
      // Ties this card's remembered state to the pair of record id and session id.
      key(record.callHistoryRecordId, record.sessionId) {
        // Records with an empty contactId fall back to the conversation avatar.
        CallItemView(contactAvatar = if (record.contactId.length > 0) fragment.avatarViewModel.getContactAvatar(record.contactId, ImageSize.Small) else fragment.avatarViewModel.getConversationAvatar(record.conversationId), record = record, isHistoryMessageButtonVisible = fragment.callHistoryViewModel.isMessageButtonVisible(listOf(record)), joinBtnColor = fragment.getJoinBtnColor(), onClickJoin = {
            HomeTabTelemetry.sendTelemetry("recent_call_card_join_button_clicked")
            fragment.joinSelectCall(record)
          } , onClickAttachedCallSettings = { _, _ -> HomeTabTelemetry.sendTelemetry("recent_call_card_settings_button_clicked") } , onClickMessage = {
            HomeTabTelemetry.sendTelemetry("recent_call_card_message_button_clicked")
            fragment.startSingleConversationFromParticipant(it.contactId)
          } , onClickCallBack = {
            HomeTabTelemetry.sendTelemetry("recent_call_card_back_button_clicked")
            fragment.callBack(it)
          })
      }
    }
    // Trailing entry that opens the calling screen
    lazyRow.item {
      // Added after every record card, so it is always last and still shows when the list is
      // empty.
      Text(
          text = stringResource(R.string.toolbar_start_calling),
          modifier = Modifier.background(Color.Blue).clickable {
            HomeTabTelemetry.sendTelemetry("recent_call_add_call_log_button_clicked")
            fragment.startCallingActivity()
          },
          color = Color.White,
          textAlign = TextAlign.Center,
          fontWeight = FontWeight.Bold)
    }
  }
}
