package com.daltadex.teams.ui.dialogbox.alert

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.util.ResUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * [AlertDialog] that uses the Webex alert dialog theme by default.
 *
 * @param context  the context, used to construct the dialog
 * @param themeResId the theme id used for the dialog
 *
 */
class WebexAlertDialog(context: Context, themeResId: Int = R.style.WebexAlertDialog) : AlertDialog(context, themeResId) {
    /**
     * [AlertDialog.Builder] that uses the Webex alert dialog theme by default.
     *
     * @param context This is the context
     * @param themeResId the theme id used for the dialog
     */
    class Builder(context: Context,themeResId: Int = R.style.WebexAlertDialog) : AlertDialog.Builder(context, themeResId) {

    }



    /**
     *
     * Helpers that show dialogs built with [Builder].
     *
     */
    companion object {
        /**
         * Title and message are string resource ids. The only button is OK, and it just dismisses
         * the dialog.
         */
        fun showOkOnlyInfoAlert(context: Context, @StringRes title: Int, @StringRes message: Int) {
            Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
                .create().show()
        }

        /**
         * An empty or blank label falls back to the localized "ok" string.
         */
        fun showOkOnlyInfoAlert(context: Context, title: String, message: String, positiveButtonLabel: String = "") {
            Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    if (positiveButtonLabel.isEmptyOrBlank()) context.getString(R.string.ok) else positiveButtonLabel
                ) { dialog, _ -> dialog.dismiss() }
                .create()
                .show()
        }

        suspend fun showWebexAlertDialog(context: Context, messageAlert: MessageAlert): Boolean {
            val title = messageAlert.title
            val message = messageAlert.message
            val positiveStr = messageAlert.okButtonLabel
            val negativeStr = messageAlert.cancelButtonLabel
            // The overload takes the message before the title, so keep this argument order.
            return showWebexAlertDialog(context, message, title, positiveStr, negativeStr)
        }


        /**
         * Suspends until a button is pressed: returns true for the positive button and false for the
         * negative one. The coroutine is cancelled when the dialog is cancelled, when there is no
         * context or when neither button label is given.
         */
        suspend fun showWebexAlertDialog(
            context: Context?,
            messageStr: String,
            titleStr: String? = null,
            positiveStr: String? = ResUtils.resToString(R.string.ok),
            negativeStr: String? = ResUtils.resToString(R.string.cancel)
        ): Boolean {
            // The caller stays suspended until a button resolves the dialog or the coroutine is
            // cancelled.
            return suspendCancellableCoroutine { con ->
                if (context != null) {
                    // Without any button the dialog could never resume the coroutine, so it is
                    // cancelled instead of shown.
                    if (positiveStr.isNullOrEmpty() && negativeStr.isNullOrEmpty()) {
                        con.cancel()
                    } else {
                        val builder =
                            Builder(context)
                                .setMessage(messageStr)
                                .setTitle(titleStr)
                        positiveStr?.let {
                            builder.setPositiveButton(it) { _, _ -> con.resume(true) }
                        }
                        negativeStr?.let {
                            builder.setNegativeButton(it) { _, _ -> con.resume(false) }
                        }
                        // Back press or touching outside cancels the dialog. Cancelling the
                        // coroutine here keeps the caller from waiting forever.
                        val dialog = builder.setOnCancelListener { con.cancel() }.show()
                        // If the caller's coroutine is cancelled, the dialog is dismissed so it
                        // does not outlive it.
                        con.invokeOnCancellation { dialog.dismiss() }
                    }
                } else {
                    // With no context there is nothing to show. The caller gets a
                    // CancellationException.
                    con.cancel()
                }
            }
        }
    }

}
