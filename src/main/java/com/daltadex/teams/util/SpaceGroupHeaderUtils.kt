package com.daltadex.teams.util

import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ContextMenuItem
import com.daltadex.scf.commonhead.models.ContextMenuItemType
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toEditable
import com.daltadex.teams.ui.base.showAlertMessageDialog
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.util.UUID

object SpaceGroupHeaderUtils {
    /**
     * Displays dialog to create a new space group
     *
     * @param fragment that renders the dialog
     * @param callback callback to execute after save is tapped
     */
    fun createNewSpaceGroupDialog(fragment: Fragment, callback: (String, SpaceListTelemetrySource) -> Unit) {
        // Creation and rename share one dialog. They differ only in the operation object, which
        // supplies the title, the prefill and the callback.
        spaceGroupDialog(CreateNewSpaceGroupOperation(callback), fragment)
    }

    /**
     * Displays dialog to rename an existing space group
     *
     * @param groupId to rename
     * @param currentGroupName prefilled in the name field
     * @param fragment that renders the dialog
     * @param callback callback to execute after save is tapped
     */
    fun renameSpaceGroupDialog(
        groupId: UUID,
        currentGroupName: String,
        fragment: Fragment,
        callback: (UUID, String) -> Unit
    ) {
        spaceGroupDialog(
            RenameExistingSpaceGroupOperation(groupId, currentGroupName, callback),
            fragment
        )
    }

    /**
     * Confirms the removal of a space group, or remove instantly if item specifies it does not need confirmation
     *
     * @param groupId to remove
     * @param fragment that renders the dialog
     * @param contextMenuItem removal item
     * @param callback callback to execute when the removal goes ahead
     */
    fun removeSpaceGroupDialog(
        groupId: UUID,
        fragment: Fragment,
        contextMenuItem: ContextMenuItem,
        callback: (UUID) -> Unit
    ) {
        // Items of any other type are ignored, so the callback never runs for them.
        if (contextMenuItem.type == ContextMenuItemType.RemoveGroup) {
            if (contextMenuItem.requiresConfirmation) {
                // The callback runs only if the user confirms. Dismissing the alert removes
                // nothing.
                fragment.showAlertMessageDialog(contextMenuItem.alert, {
                    callback.invoke(groupId)
                })
            } else {
                callback.invoke(groupId)
            }
        }
    }

    /**
     * Displays dialog for creating a new space group, or renaming an existing space group
     *
     * @param fragment that renders the dialog
     * @param dialogData space group details
     */
    private fun spaceGroupDialog(
        dialogData: SpaceGroupOperation,
        fragment: Fragment
    ) {
        val view = fragment.layoutInflater.inflate(R.layout.space_group_input_dialog_layout, null)
        val text = view.findViewById<EditText>(R.id.group_name)!!
        // The input type is applied before the text is set.
        text.inputType = 65
        text.setText(dialogData.spaceGroupName.toEditable())
        // This must follow setText, because a selection past the current text length throws. It
        // places the cursor after any prefilled name.
        text.setSelection(dialogData.spaceGroupName.length)
        val dialog: AlertDialog = WebexAlertDialog.Builder(
            fragment.requireContext(),
            R.style.WebexAlertDialogUpdated
        )
            .setCancelable(true)
            .setView(view)
            .setTitle(dialogData.dialogTitleResourceId())
            .setPositiveButton(R.string.save_dialog) { _, _ ->
                if (dialogData.isSpaceGroupNameValid(text.text.toString())) {
                    // The name is stored before the callback because executeCallback reads
                    // spaceGroupName rather than the field text.
                    dialogData.spaceGroupName = text.text.toString()
                    dialogData.executeCallback()
                }
            }
            .setNegativeButton(R.string.cancel, null).create()
        dialog.setCanceledOnTouchOutside(true)
        // This is registered after setText, so the prefill does not trigger it. Every edit
        // re-evaluates whether Save is enabled.
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled =
                    dialogData.isSpaceGroupNameValid(text.text.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        // The dialog buttons exist only once the dialog is shown, so button state is set here and
        // not after create().
        dialog.setOnShowListener {
            text.isFocusable = true
            text.isFocusableInTouchMode = true
            text.isCursorVisible = true
            text.requestFocus()

            // Save always starts disabled, even for a rename with a valid prefilled name. It
            // enables only after an edit yields a valid name.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled = false

            val dialogWindow = dialog.window
            // On dual pane the width comes from a dimension resource and the height wraps the
            // content. Otherwise the default window size is kept.
            if (OSUtils.isDualPane(fragment.context) && dialogWindow != null) {
                val layoutParams = dialogWindow.attributes
                layoutParams.width = fragment.requireContext().resources
                    .getDimension(R.dimen.dialog_window_width_dual_pane)
                    .toInt()
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                dialogWindow.attributes = layoutParams
            }
        }
        dialog.show()
    }

    /**
     * Operation for creating and renaming space groups
     */
    abstract class SpaceGroupOperation {
        var spaceGroupName: String = ""
            set(value) {
                field = value
            }

        abstract fun executeCallback()
        fun isSpaceGroupNameValid(name: String): Boolean {
            // A valid name is non-blank and at most 24 UTF-16 units. For example, "   " fails, a
            // 24-character name passes and a 25-character name fails.
            return name.isNotBlank() && ((name.length) < 25)
        }

        abstract fun dialogTitleResourceId(): Int
    }

    private class CreateNewSpaceGroupOperation(private val callback: (groupName: String, source: SpaceListTelemetrySource) -> Unit) :
        SpaceGroupOperation() {
        override fun executeCallback() {
            // Groups created here always report BrickletMenu as the telemetry source.
            callback.invoke(spaceGroupName, SpaceListTelemetrySource.BrickletMenu)
        }

        override fun dialogTitleResourceId(): Int {
            return R.string.name_new_group
        }
    }

    private class RenameExistingSpaceGroupOperation(
        private val groupId: UUID,
        currentGroupName: String,
        private val callback: (groupId: UUID, String) -> Unit
    ) : SpaceGroupOperation() {
        init {
            // The prefilled name doubles as the initial field text and the cursor position.
            spaceGroupName = currentGroupName
        }

        override fun executeCallback() {
            callback(groupId, spaceGroupName)
        }

        override fun dialogTitleResourceId(): Int {
            return R.string.rename_section
        }
    }
}
