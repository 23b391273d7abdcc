/*
 * Shows a dialog where the user types a phone number to block, and saves it through the
 * activity-scoped block-users view model. A text watcher and onStart keep Save enabled only while
 * the trimmed input is non-empty. onStart wires Save directly, so a tap submits the number without
 * closing the dialog. updateButton and showError then let callers reflect progress or failure.
 */
package com.daltadex.teams.ui.settings.calling

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.scf.commonhead.models.CallBlockActionSource
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.settings.calls.BlockUsersViewModel
import com.daltadex.teams.util.AccessibilityUtil
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddBlockNumberFragment : DialogFragment() {

    /**
     * Scoped to the hosting activity rather than this fragment, so the same instance outlives the
     * dialog.
     */
    private val blockUsersViewModel: BlockUsersViewModel by activityViewModel()
    private lateinit var phoneNumber: EditText
    private lateinit var addNumberHint: TextInputLayout

    companion object {
        const val ADD_BLOCK_DIALOG_TAG = "AddBlockNumber"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogContentView = View.inflate(activity, R.layout.fragment_dialog_add_block_number, null)
        addNumberHint = dialogContentView.findViewById<TextInputLayout>(R.id.phone_number_hint)!!
        phoneNumber = dialogContentView.findViewById<EditText>(R.id.phone_number)!!
        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Trimming drops spaces and control characters, so "  555 " enables Save while "   "
            // disables it. Any edit also clears a shown error.
            override fun afterTextChanged(s: Editable) {
                (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled =
                    !TextUtils.isEmpty(s.toString().trim { it <= ' ' })
                addNumberHint.error = null
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        val builder = WebexAlertDialog.Builder(requireContext())
        builder.setTitle(R.string.call_settings_add_call_block_number_title)
        builder.setView(dialogContentView)
        builder.setNegativeButton(android.R.string.cancel) { _, _ -> dismissAllowingStateLoss() }
        // The listener is null here because the real click handler is set in onStart, which stops
        // a Save press from dismissing the dialog automatically.
        builder.setPositiveButton(R.string.save, null)
        return builder.create().apply {
            // Touches outside the dialog do not close it, but Cancel still does.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        // super.onStart shows the dialog, so getButton below returns the button only after this
        // call.
        super.onStart()
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).apply {
            // Sets the initial state, since the watcher fires only on later edits.
            isEnabled = !TextUtils.isEmpty(phoneNumber.getText().toString().trim { it <= ' ' })
            setOnClickListener {
                val number = phoneNumber.getText().toString().trim { it <= ' ' }
                TeamsLogger.debug("BlockNumber", "Add number pressed ")
                // Nothing here dismisses the dialog or disables Save.
                blockUsersViewModel.blockUsersViewModel.addNumberInBlockList(number, CallBlockActionSource.Settings)
            }
        }
    }

    /**
     * Disables Save while inProgress is true and enables it otherwise, without checking whether
     * the field is empty.
     */
    fun updateButton(inProgress: Boolean) {
        (dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = !inProgress
    }

    /**
     * Shows the message under the field, announces it to screen readers and re-enables Save so the
     * user can retry. The next edit clears the error.
     */
    fun showError(message: String) {
        addNumberHint.error = message
        AccessibilityUtil.announceForAccessibilityCompat(addNumberHint, message)
        updateButton(false)
    }
}
