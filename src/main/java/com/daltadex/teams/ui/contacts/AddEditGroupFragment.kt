/*
 * Shows a small dialog that reads a group name and either creates a group or renames an existing
 * one, with the mode and original name taken from the arguments that `show` packs. The positive
 * button is enabled only while the trimmed input is non-empty and differs from the original name.
 * This is checked on every edit by the watcher, and again when the dialog is shown and started.
 * The click handler attached in `onStart` rejects a name the view model reports as existing,
 * keeping the dialog open with an error. Otherwise it posts a fragment result keyed by
 * `GROUP_NAME`, asks the view model to add or rename, and dismisses.
 */
package com.daltadex.teams.ui.contacts

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.daltadex.teams.R
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.AccessibilityUtil
import com.daltadex.teams.util.OSUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEditGroupFragment : DialogFragment() {
    private lateinit var tileGroupName: TextInputLayout
    private lateinit var etGroupName: EditText

    /**
     * Reads as false when no arguments were set, so the dialog falls back to create mode.
     */
    private val isEdit: Boolean by lazy {
        arguments?.getBoolean(IS_EDIT) ?: false
    }
    /**
     * Empty string when absent, which is the case in create mode because `show` defaults it to "".
     */
    private val groupId: String by lazy {
        arguments?.getString(GROUP_ID).orEmpty()
    }
    private val groupName: String by lazy {
        arguments?.getString(GROUP_NAME).orEmpty()
    }
    private val addGroupViewModel: ContactGroupViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val root = View.inflate(activity, R.layout.fragment_dialog_add_new_group, null)
        tileGroupName = root.findViewById(R.id.tile_group_name)!!
        etGroupName = root.findViewById(R.id.group_name)!!
        // The text is filled before the watcher is attached: the watcher casts `dialog`, which is
        // still null while `onCreateDialog` runs.
        if (isEdit) etGroupName.setText(groupName)

        etGroupName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable) {
                val alertDialog = dialog as AlertDialog
                val okBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                // Strips leading and trailing characters at or below space, so "  Team\n" becomes
                // "Team".
                val newGroupName = editable.toString().trim { it <= ' ' }
                okBtn.isEnabled =
                    !TextUtils.isEmpty(newGroupName) && newGroupName != groupName
                // Clears a duplicate-name error from an earlier click as soon as the user edits.
                tileGroupName.error = null
            }
        })

        val builder = WebexAlertDialog.Builder(requireContext(), R.style.WebexAlertDialogUpdated)
        builder.setTitle(if (isEdit) R.string.rename_group else R.string.create_a_group)
        builder.setView(root)
        builder.setNegativeButton(android.R.string.cancel) { _, _ ->
            val newGroupName = etGroupName.text.toString().trim { it <= ' ' }
            dispatchResult("", newGroupName, false)
        }

        // No listener is passed here; the real handler is set on the button in `onStart` so a
        // rejected name does not auto-dismiss the dialog.
        builder.setPositiveButton(if (isEdit) R.string.rename else R.string.create, null)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(true)
        // Runs once the window is visible, giving the field focus and setting the initial button
        // state for the prefilled text.
        dialog.setOnShowListener {
            etGroupName.also {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.isCursorVisible = true
                it.requestFocus()
            }
            val okBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            okBtn.isEnabled = isNameSubmittable()

            val win = dialog.window
            // In dual-pane layouts the window width is fixed to a dimension while its height still
            // wraps the content.
            if (OSUtils.isDualPane(context) && win != null) {
                val attributes = win.attributes
                attributes.apply {
                    width =
                        requireContext().resources.getDimension(R.dimen.dialog_window_width_dual_pane)
                            .toInt()
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
                win.attributes = attributes
            }
        }
        return dialog
    }

    /**
     * The buttons exist only after `super.onStart` has shown the dialog, so lookup and listener
     * setup happen here rather than in `onCreateDialog`.
     */
    override fun onStart() {
        super.onStart()
        val alertDialog = dialog as AlertDialog
        val okBtn = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        okBtn.isEnabled = isNameSubmittable()

        okBtn.setOnClickListener {
            val newGroup = etGroupName.text.toString().trim { it <= ' ' }
            // A duplicate name sets an inline error and announces it for accessibility, leaving
            // the dialog open.
            if (addGroupViewModel.isGroupNameExist(newGroup)) {
                tileGroupName.error = getString(R.string.group_exists_hit)
                AccessibilityUtil.announceForAccessibilityCompat(
                    tileGroupName,
                    getString(R.string.group_exists_hit)
                )
            } else if (isEdit) {
                // The result is posted before the view model call, with the group id so the
                // listener knows which group was renamed.
                dispatchResult(groupId, newGroup, true)
                addGroupViewModel.renameGroup(groupId, newGroup)
                dismissAllowingStateLoss()
            } else {
                // Create mode posts an empty id alongside the new name.
                dispatchResult("", newGroup, true)
                addGroupViewModel.addGroup(newGroup)
                dismissAllowingStateLoss()
            }
        }
    }

    private fun isNameSubmittable(): Boolean {
        val newGroupName = etGroupName.text.toString().trim { it <= ' ' }
        return !TextUtils.isEmpty(newGroupName) && newGroupName != groupName
    }

    /**
     * Posts only when `result` is true, so cancelling sends nothing to the parent's listener.
     */
    private fun dispatchResult(groupId: String, groupName: String, result: Boolean) {
        if (result) {
            parentFragmentManager.setFragmentResult(
                GROUP_NAME,
                bundleOf(
                    GROUP_ID to groupId,
                    GROUP_NAME to groupName
                )
            )
        }
    }

    companion object {
        const val GROUP_NAME = "GROUP_NAME"
        private const val IS_EDIT = "is_edit"
        private const val GROUP_ID = "GROUP_ID"

        fun showAddDialog(fragmentManager: FragmentManager) {
            show(fragmentManager, false)
        }

        fun showEditDialog(fragmentManager: FragmentManager, groupId: String, groupName: String) {
            show(fragmentManager, true, groupId, groupName)
        }

        /**
         * Omitted id and name default to "", which is what create mode stores.
         */
        private fun show(
            fragmentManager: FragmentManager,
            isEdit: Boolean,
            groupId: String = "",
            groupName: String = ""
        ) {
            val fragment = AddEditGroupFragment()
            val bundle = Bundle()
            bundle.putBoolean(IS_EDIT, isEdit)
            bundle.putString(GROUP_ID, groupId)
            bundle.putString(GROUP_NAME, groupName)
            fragment.arguments = bundle
            // The tag carries the mode, e.g. "AddEditGroupFragment_true" for rename.
            fragment.show(fragmentManager, "AddEditGroupFragment_$isEdit")
        }
    }
}
