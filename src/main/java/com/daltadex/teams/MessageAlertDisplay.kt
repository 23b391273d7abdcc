package com.daltadex.teams

import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.ViewUtils

// Shows a message alert as a Webex alert dialog on the activity
suspend fun showMessageAlert(activity: TeamsActivity, messageAlert: MessageAlert) {
    // Must be called from a coroutine; the activity is resolved through ViewUtils first.
    val context = ViewUtils.requireActivity(activity)
    WebexAlertDialog.showWebexAlertDialog(context, messageAlert)
}
