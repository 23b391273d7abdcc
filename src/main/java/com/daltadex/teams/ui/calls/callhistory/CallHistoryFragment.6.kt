package com.daltadex.teams.ui.calls.callhistory

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.daltadex.scf.commonhead.models.CallHistoryDirection
import com.daltadex.scf.commonhead.models.CallHistoryDisposition
import com.daltadex.scf.commonhead.models.CallHistoryRecord
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.bottomsheet.BottomActionSheetDialog
import com.daltadex.teams.ui.widget.webexColors

abstract class CallHistoryFragment : BaseFragment() {

    private var deleteContactDialog: BottomActionSheetDialog? = null

    /**
     * A snapshot list, so composables reading it recompose when the selection changes.
     */
    val itemSelectedList: SnapshotStateList<CallHistoryRecord> = mutableStateListOf()

    /**
     * Null whenever no delete action mode is showing.
     */
    val actionModeState: MutableState<ActionMode?> = mutableStateOf(null)

    private inner class DeleteCallHistoryCallback : ActionMode.Callback {

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // Set before the title update, which writes through actionModeState and would do
            // nothing while it is still null.
            actionModeState.value = mode
            onSupportActionModeStarted()
            updateActionModeTitle()
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            // False tells the platform the menu was not changed here.
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            // Finishing triggers onDestroyActionMode, which clears the selection.
            mode?.finish()
            return true
        }

        // Runs on every exit from the action mode, so selection and mode state are reset in one
        // place.
        override fun onDestroyActionMode(mode: ActionMode?) {
            actionModeState.value = null
            // Emptying the snapshot list unchecks every item in composables that read it.
            itemSelectedList.clear()
            onSupportActionModeFinished()
        }
    }

    @Composable
    fun FooterView(
        text: String = stringResource(R.string.show_more),
        color: Color = webexColors.buttonHyperlinkColors.buttonHyperlinkText,
        onClick: (() -> Unit)? = null
    ) {
        // Without a handler, the box gets no click behaviour at all.
        val clickModifier = if (onClick != null) Modifier.clickable(
            enabled = true,
            onClick = onClick
        ) else Modifier
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .then(clickModifier)
                .testTag("show_more_item"),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text,
                modifier = Modifier.align(Alignment.Center),
                color = color,
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.roboto_regular, FontWeight.Normal)),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }

    private fun getCallItemSecondLineContentDescription(
        record: CallHistoryRecord,
        secondaryDisplayName: String,
        dateTimeLabel: String
    ): String {
        var statusDescription = ""
        // Only answered incoming calls get a status here, because missed and declined calls are
        // described in the first line.
        if (record.direction == CallHistoryDirection.Incoming) {
            when (record.disposition) {
                CallHistoryDisposition.Missed, CallHistoryDisposition.Declined -> {}
                else -> statusDescription =
                    getString(R.string.call_recents_incoming_call_accessibility)
            }
        }
        var newSecondaryDisplayName = secondaryDisplayName
        // Space out the characters so screen readers read a phone number digit by digit
        if (Strings.isPhoneNumber(newSecondaryDisplayName)) {
            val accessibilitySpeechString = StringBuilder()
            // For example, "123" becomes "1 2 3 " with a trailing space.
            for (number in newSecondaryDisplayName) {
                accessibilitySpeechString.append(number).append(" ")
            }
            newSecondaryDisplayName = accessibilitySpeechString.toString()
        }
        return getString(
            R.string.call_recents_second_line_accessibility,
            statusDescription,
            newSecondaryDisplayName,
            dateTimeLabel
        )
    }

    private fun getFirstLineContentDescription(record: CallHistoryRecord): String {
        var callStatus = ""
        var numberOfCallsCount = ""
        when (record.disposition) {
            CallHistoryDisposition.Answered,
            CallHistoryDisposition.AnsweredElsewhere,
            CallHistoryDisposition.Canceled,
            CallHistoryDisposition.AdminHandledBossCall,
            CallHistoryDisposition.Initiated,
            CallHistoryDisposition.Unknown -> {
            }
            CallHistoryDisposition.Missed -> {
                callStatus = getString(R.string.call_recents_missed_call_accessibility)
            }
            CallHistoryDisposition.Declined -> {
                callStatus = getString(R.string.call_recents_declined_call_accessibility)
            }
        }
        // A single call adds no count, and the placeholder stays empty.
        if (record.numberOfConsecutiveCalls > 1) {
            numberOfCallsCount = getString(
                R.string.call_recents_number_of_calls_accessibility,
                record.numberOfConsecutiveCalls
            )
        }
        // Space out the characters so screen readers read a phone number digit by digit
        val number = if (Strings.isPhoneNumber(record.primaryDisplayString)) {
            val sb = StringBuilder()
            for (number in record.primaryDisplayString) {
                sb.append(number).append(" ")
            }
            sb.toString()
        } else {
            record.primaryDisplayString
        }
        return getString(
            R.string.call_recents_first_line_accessibility,
            number,
            numberOfCallsCount,
            callStatus
        )
    }

    fun showLongClickAction(callHistoryRecord: CallHistoryRecord) {
        // A detached fragment shows no sheet.
        val context = context ?: return
        val actionSheet = BottomActionSheetDialog.Builder(context)
        actionSheet.addItem(R.string.delete, null, R.color.red_70)
        actionSheet.addItem(R.string.select_more)
        actionSheet.setOnItemClickListener { _, titleResId ->
            when (titleResId) {
                R.string.delete -> {
                    removeCallHistoryRecords(mutableListOf(callHistoryRecord))
                }
                R.string.select_more -> {
                    // Added before the mode starts so the title shows "1 selected" when
                    // onCreateActionMode runs.
                    itemSelectedList.add(callHistoryRecord)
                    requireActivity().startActionMode(DeleteCallHistoryCallback())
                }
            }
        }
        deleteContactDialog = actionSheet.show()
        // Swipe stays off while the sheet is open.
        enableSwipe(false)
        deleteContactDialog?.setOnDismissListener {
            // Swipe stays off if dismissal leaves an action mode running, and also when there is
            // no parent fragment.
            if (!isActionMode()) {
                if (parentFragment != null) {
                    enableSwipe(true)
                }
            }
        }
    }

    fun clickCheckbox(callHistoryRecord: CallHistoryRecord) {
        // Membership decides the toggle, so tapping a selected record deselects it.
        if (itemSelectedList.contains(callHistoryRecord)) {
            itemSelectedList.remove(callHistoryRecord)
        } else {
            itemSelectedList.add(callHistoryRecord)
        }
        updateActionModeTitle()
    }

    private fun selectAll() {
        val list = getCallHistoryList().value ?: emptyList()
        // This is a toggle judged by count only: with 5 records, 5 selected clears all, while 3
        // selected becomes all 5.
        if (list.size == itemSelectedList.size) {
            itemSelectedList.clear()
        } else {
            // Cleared first so addAll cannot leave duplicates of records already selected.
            itemSelectedList.clear()
            itemSelectedList.addAll(list)
        }
        updateActionModeTitle()
    }

    /**
     * Has no effect when no action mode is active.
     */
    fun updateActionModeTitle() {
        actionModeState.value?.title =
            itemSelectedList.size.toString() + " " + context?.getString(R.string.selected)
    }
}
