package com.daltadex.teams.ui.calls.callhistory

import android.content.Context
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.uitoolkit.theme.ThemeType

abstract class CallHistoryFragment : BaseFragment() {

    @Composable
    fun CallItemViewPreview(themeType: ThemeType) {
        val avatar = Avatar()
        avatar.presence = PresenceState.Active
        val liveAvatar: LiveData<Avatar> = MutableLiveData(avatar)
        val record = CallHistoryRecord()
        record.primaryDisplayString = "Age of Ultron"
        record.secondaryListDisplayString = "on Webex call"
        record.direction = CallHistoryDirection.Outgoing
        record.disposition = CallHistoryDisposition.Answered
        record.numberOfConsecutiveCalls = 3
        val record2 = CallHistoryRecord()
        record2.primaryDisplayString = "Age of Ultron, but longer to show"
        record2.secondaryListDisplayString = "on Webex call"
        record2.direction = CallHistoryDirection.Incoming
        record2.disposition = CallHistoryDisposition.Missed
        record2.numberOfConsecutiveCalls = 2
        // Only the first record is in the selection list, so the second record previews as
        // unselected.
        val itemSelectedList = mutableListOf(record)
        WebexTheme(themeType) {
            Column(modifier = Modifier.fillMaxSize()) {
                // Weight 1f lets this column take the remaining height, which keeps the two action
                // bars at the bottom.
                Column(modifier = Modifier.weight(1f)) {
                    CallItemView(true, liveAvatar, record, itemSelectedList)
                    CallItemView(true, liveAvatar, record2, itemSelectedList)
                    CallItemView(false, liveAvatar, record, itemSelectedList)
                    FooterView()
                    val context = LocalContext.current
                    EmptyView(CallHistoryEmpty(context, type, callHistoryViewModel))
                }
                BottomActionModeBar(3, 2)
                BottomActionModeBar(3, 0)
            }
        }
    }

    // Returns the localized number label (work, mobile, home, other) contained in the
    // secondary string, or the string itself when none of them is found.
    private fun getNumberLabel(context: Context, secondaryListString: String): String {
        // Order matters: the first label found wins, so a string containing both the work and
        // mobile labels yields the work label.
        return if (secondaryListString.contains(context.getString(R.string.LS_Work))) {
            context.getString(R.string.LS_Work)
        } else if (secondaryListString.contains(context.getString(R.string.LS_Mobile))) {
            context.getString(R.string.LS_Mobile)
        } else if (secondaryListString.contains(context.getString(R.string.LS_Home))) {
            context.getString(R.string.LS_Home)
        } else if (secondaryListString.contains(context.getString(R.string.LS_Other))) {
            context.getString(R.string.LS_Other)
        } else {
            secondaryListString
        }
    }

    abstract val callHistoryList: LiveData<List<CallHistoryRecord>?>

    private inner class DeleteCallHistoryCallback : ActionMode.Callback {
        // Storing the mode first lets the rest of the fragment see that action mode is active.
        // Returning true lets the mode start; false would abort it.
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            actionModeState.value = mode
            onSupportActionModeStarted()
            updateActionModeTitle()
            return true
        }

        // Returning false tells the framework the menu was not changed on this call.
        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        // Any item click ends the mode, which in turn runs onDestroyActionMode.
        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            mode?.finish()
            return true
        }

        // Clearing the stored mode and the selection here covers every exit path, including clicks
        // and dismissal.
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionModeState.value = null
            itemSelectedList.clear()
            onSupportActionModeFinished()
        }
    }
}
