package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.CallHistoryFilterType
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallPagesFragment
import com.daltadex.teams.ui.cobranding.CobrandingColorsHelper
import com.daltadex.teams.uitoolkit.components.WebexProgressBar

abstract class CallHistoryFragment : BaseFragment() {

  private lateinit var cobrandingColorsHelper: CobrandingColorsHelper
  private var type: CallHistoryFilterType? = null
  /**
   * A snapshot list lets selection changes recompose the action-mode bar's count.
   */
  private val itemSelectedList: SnapshotStateList<CallHistoryRecord> = mutableStateListOf()

  /**
   * The parent must be a CallPagesFragment, because this cast throws otherwise. The finish path
   * uses a safe cast and does nothing for any other parent.
   */
  fun onSupportActionModeStarted() {
    (parentFragment as CallPagesFragment).startActionMode()
    (activity as? TeamsActivity)?.hideBottomNav()
  }

  fun onSupportActionModeFinished() {
    (parentFragment as? CallPagesFragment)?.finishActionMode()
    (activity as? TeamsActivity)?.showBottomNav()
  }

  fun isShowMore(): Boolean {
    return getCallHistoryViewModel().isShowMore
  }

  internal fun getShowMoreText(): String {
    return getCallHistoryViewModel().getShowMoreText
  }

  internal fun isShowMaxCountTip(): Boolean {
    return getCallHistoryViewModel().isShowMaxCountTip
  }

  internal fun getShowMaxCountTip(): String {
    return getCallHistoryViewModel().getMaxCountTipText
  }

  internal fun showMoreCallHistory() {
    getCallHistoryViewModel().showMoreCallHistory()
  }

  /**
   * The parent must be a CallPagesFragment, because this cast throws otherwise.
   */
  private fun enableSwipe(isEnableSwipe: Boolean) {
    (parentFragment as CallPagesFragment).enableSwipe(isEnableSwipe)
  }

  private val textAccentColor: Color
    get() = Color(
      cobrandingColorsHelper.textAccentColor
    )

  // A null list means the history has not been loaded yet.
  @Composable
  fun ContentViewWithLoading() {
    // neverEqualPolicy recomposes on every emission, even when the same list instance comes back.
    // Seeding with the current value means already loaded history skips the loading spinner.
    val historyRecord =
      getCallHistoryList().observeAsState(
        initial = getCallHistoryList().value,
        policy = neverEqualPolicy()
      ).value
    // The null check must come before isEmpty(), since null means the history is not loaded yet.
    when {
      historyRecord == null -> LoadingView()
      historyRecord.isEmpty() -> {
        val context = LocalContext.current
        // type may still be null here. It is passed as is.
        val callHistoryEmpty = CallHistoryEmpty(context, type, getCallHistoryViewModel())
        EmptyView(callHistoryEmpty)
      }
      else -> ContentView(historyRecord)
    }
  }

  @Composable
  fun LoadingView() {
    Box(modifier = Modifier.fillMaxSize()) {
      WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.align(Alignment.Center))
    }
  }

  @Composable
  fun EmptyView(che: CallHistoryEmpty) {
    BoxWithConstraints(
      modifier = Modifier.fillMaxSize()
    ) {
      EmptyViewContent(callHistoryEmpty = che)
    }
  }

  @Composable
  fun ContentView(historyRecordList: List<CallHistoryRecord>) {
    Column(
      modifier = Modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // weight(1F) gives the list the remaining height, so the action-mode bar stays pinned below
      // it.
      LazyColumn(
        modifier = Modifier
          .fillMaxWidth()
          .weight(1F)
          .testTag("recent_calls_list")
      ) {
        ContentViewItems(
          historyRecordList,
          this@CallHistoryFragment
        )
        getShowMoreText()?.let {
          item {
            ShowMore(showMoreText = it)
          }
        }
      }

      if (isActionMode()) {
        val size = historyRecordList.size
        // Passes the total record count and the selected count, e.g. 12 records with 3 selected.
        BottomActionModeBar(size, itemSelectedList.size)
      }
    }
  }

}
