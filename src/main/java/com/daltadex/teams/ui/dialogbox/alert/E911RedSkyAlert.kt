/*
 * Shows an emergency-address alert whose title and text depend on whether a location is already
 * set. On Android 10 and later without location permission, it appends a bold paragraph whose link
 * text calls didClickPermissions. The positive button reads Edit or Add and calls
 * didUpdateLocation. A mandatory alert has no Cancel button and cannot be dismissed by cancelling.
 * The link becomes tappable only after show(), when the message view is given LinkMovementMethod.
 */
package com.daltadex.teams.ui.dialogbox.alert

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils

object E911RedSkyAlert {
    fun createDialog(
        context: Context,
        hasLocationPermission: Boolean,
        hasLocation: Boolean,
        isMandatory: Boolean,
        didShowAlert: () -> Unit = {},
        didClickPermissions: () -> Unit = {},
        didUpdateLocation: () -> Unit = {},
        didHideAlert: () -> Unit = {}) {

        TeamsLogger.debug("E911", "show emergency e911 red sky alert")
        val titleStr = if (hasLocation) {
            context.getString(R.string.alert_red_sky_wrong_address_title)
        } else {
            context.getString(R.string.LS_E911AddressRequired)
        }

        var messageStr = if (hasLocation) {
            context.getString(R.string.alert_red_sky_wrong_address_text)
        } else {
            context.getString(R.string.LS_E911LocationReminderDescription)
        }

        // permMessageStr is formatted with permClickableName as its argument, so both strings
        // appear inside messageStr and indexOf can locate their spans.
        var spannableMessageStr = if (!hasLocationPermission && OSUtils.hasAndroid10()) {
            val permClickableName = context.getString(R.string.alert_red_sky_no_location_permission_link)
            val permMessageStr =
                context.getString(R.string.alert_red_sky_no_location_permission, permClickableName)
            messageStr += "\n\n"
            messageStr += permMessageStr

            val spannableStr = SpannableString(messageStr)
            // The bold span covers the whole appended permission paragraph, from its start index
            // to start plus its length.
            spannableStr.setSpan(
                StyleSpan(Typeface.BOLD),
                messageStr.indexOf(permMessageStr),
                messageStr.indexOf(permMessageStr) + permMessageStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Tapping the link text opens the permission flow
            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    didClickPermissions()
                }
            }
            spannableStr.setSpan(
                clickableSpan,
                messageStr.indexOf(permClickableName),
                messageStr.indexOf(permClickableName) + permClickableName.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStr
        } else {
            SpannableString(messageStr)
        }

        val builder =
            WebexAlertDialog.Builder(context)
                .setTitle(titleStr)
                .setMessage(spannableMessageStr)
                .setCancelable(!isMandatory)

        // Both branches dismiss the dialog and call didUpdateLocation; they differ only in the
        // button label. Neither calls didHideAlert.
        if (hasLocation) {
            builder.setPositiveButton(R.string.edit) { dialog, _ ->
                dialog.dismiss()
                didUpdateLocation()
            }
        } else {
            builder.setPositiveButton(R.string.add) { dialog, _ ->
                dialog.dismiss()
                didUpdateLocation()
            }
        }

        // This sets the final cancelable state. A non-mandatory alert calls didHideAlert both from
        // Cancel and from a back-press or outside-tap cancel, through the cancel listener.
        if (isMandatory) {
            builder.setCancelable(false)
        } else {
            builder.setCancelable(true)
            builder.setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
                didHideAlert()
            }
            builder.setOnCancelListener {
                didHideAlert()
            }
        }

        val alert = builder.create()
        alert.show()

        // This uses the same condition as the span branch, so a movement method is set only when a
        // ClickableSpan exists. The message view is looked up after show() because the dialog's
        // views exist only then. Without LinkMovementMethod, taps on the span do nothing.
        if (!hasLocationPermission && OSUtils.hasAndroid10()) {
            val alertMessage = alert.findViewById<TextView>(android.R.id.message)
            alertMessage?.movementMethod = LinkMovementMethod.getInstance()
        }

        // didShowAlert runs last, after the dialog is visible and its link is wired.
        didShowAlert()
    }
}
