/*
 * Shows a non-cancelable emergency-location disclaimer dialog built from an E911DisclaimerInfo and
 * reports its lifecycle through optional callbacks. With no update URL it has a single OK button;
 * otherwise it has Cancel and Update buttons, where Update opens the URL in a browser.
 * didShowAlert runs right after the dialog is shown.
 */
package com.daltadex.teams.ui.dialogbox.alert

import android.content.Context
import com.daltadex.scf.commonhead.models.E911DisclaimerInfo
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.openLinkWithBrowser

object E911DisclaimerAlert {

    fun createDialog(
        info: E911DisclaimerInfo,
        context: Context,
        didShowAlert: () -> Unit = {},
        didUpdateLocation: () -> Unit = {},
        didHideAlert: () -> Unit = {}) {

        TeamsLogger.debug("E911", "show emergency e911 disclaimer alert")
        // The subtitle is prefixed only when it is non-empty, so subtitle "Note" and text "Call
        // 911" become "Note: \nCall 911".
        val message = if (info.subtitle.isEmpty()) info.text else info.subtitle + ": \n" + info.text
        val builder =
            WebexAlertDialog.Builder(context)
                .setTitle(info.title)
                .setMessage(message)
                .setCancelable(false)

        if (info.updateLocationUrl.isEmpty()) {
            builder.setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                didHideAlert()
            }
        } else {
            builder.setNegativeButton(R.string.cancel) { _, _ ->
                didHideAlert()
            }
            builder.setPositiveButton(R.string.update) { _, _ ->
                context.openLinkWithBrowser(info.updateLocationUrl)
                // didUpdateLocation runs before didHideAlert, after the browser is opened.
                didUpdateLocation()
                didHideAlert()
            }
        }
        builder.create().show()
        didShowAlert()
    }
}
