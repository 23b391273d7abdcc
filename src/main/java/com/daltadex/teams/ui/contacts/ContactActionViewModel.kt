/*
 * Wraps an IContactActionViewModel in an Android ViewModel. It passes group lookups and add or
 * move requests on to that model, and it destroys that model when this ViewModel is cleared. It
 * also checks the contact list size limit and, when the limit is hit, shows an alert whose OK
 * button closes the hosting activity.
 */
package com.daltadex.teams.ui.contacts

import android.app.Dialog
import android.content.Context

import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.GroupInfo
import com.daltadex.scf.commonhead.viewmodels.IContactActionViewModel
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ViewUtils

open class ContactActionViewModel(private val scfContactActionViewModel: IContactActionViewModel) : ViewModel() {

    /**
     * The wrapped model is destroyed here, so it must not be called after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        scfContactActionViewModel.destructor()
    }

    open fun getGroupListWithSelectedInfo(contactId: String): List<GroupInfo> {
        return scfContactActionViewModel.getGroupListWithSelectedInfo(contactId)
    }

    /**
     * If fromGroupId is null or empty, it means add contact
     */
    fun addOrMoveContact(contactId: String, fromGroupId: String?, toGroupId: String) {
        // Null and "" are treated alike: a fromGroupId of "" adds the contact to toGroupId rather
        // than moving it.
        if (fromGroupId.isNullOrEmpty()) {
            scfContactActionViewModel.addContacts(mutableListOf(contactId), toGroupId)
        } else {
            scfContactActionViewModel.moveContacts(mutableListOf(contactId), fromGroupId, toGroupId)
        }
    }

    /**
     * Returns true only when the alert was shown, so the caller can stop its flow. When it returns
     * false, no dialog is shown.
     */
    fun checkReachContactLimitAndShowDialog(context: Context): Boolean {
        if (scfContactActionViewModel.isReachContactListSizeLimit(1)) {
            val contactOverLimitDialog = scfContactActionViewModel.contactOverLimitDialog
            val builder = WebexAlertDialog.Builder(context)
            builder.setTitle(contactOverLimitDialog.title)
            builder.setMessage(contactOverLimitDialog.message)
            builder.setPositiveButton(contactOverLimitDialog.okButtonLabel) { dialog, _ ->
                val ctx = (dialog as Dialog).context
                ViewUtils.requireActivity(ctx).finish()
            }
            builder.show()
            return true
        }
        return false
    }
}
