/*
 * Builds and shows the app's alert dialogs for calling, call history, stage sync and drive mode,
 * each through a WebexAlertDialog.Builder chain that ends in show(). Callers pass an Activity or
 * Context and, where a choice matters, a (Boolean) -> Unit listener; the helper holds no state, so
 * every call creates a fresh dialog. Buttons wired with null only dismiss, and no neutral button
 * ever reaches the listener. The Boolean meaning differs per dialog, so check each method before
 * reusing a listener.
 */
package com.daltadex.teams.util

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.widget.LinearLayout
import com.daltadex.scf.commonhead.models.MessageAlertWithOption
import com.daltadex.teams.R
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

object DialogHelper {

    fun showUnableToStartCallAlert(activity: Activity) {
        WebexAlertDialog.Builder(activity)
            .setMessage(activity.resources.getString(R.string.call_from_dialpad_fail_dialog_description))
            .setPositiveButton(R.string.ok, null)
            .create().show()
    }

    /**
     * The only dialog here built from a Context rather than an Activity; the builder's own show()
     * is used in place of create().show().
     */
    fun showExistingCallDialog(context: Context) {
        val builder = WebexAlertDialog.Builder(context)
        builder
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .show()
    }

    /**
     * Requested as non-cancelable; the listener runs only for the disconnect_and_call button, and
     * Cancel just dismisses.
     */
    fun showPairedDeviceCannotCallAlert(activity: Activity, listener: DialogInterface.OnClickListener) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.cloud_device_make_call_error)
            .setMessage(R.string.cloud_device_make_call_error_detail)
            .setPositiveButton(R.string.disconnect_and_call, listener)
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * Same shape as the paired-device alert: the listener fires only for the delete button.
     */
    fun showDeleteCallHistoryAlert(activity: Activity, listener: DialogInterface.OnClickListener) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.delete_call_history_title)
            .setMessage(R.string.delete_call_history_message)
            .setPositiveButton(R.string.delete_call_history, listener)
            .setNegativeButton(R.string.cancel, null)
            .create().show()
    }

    /**
     * sendTelemetry gets true for the native-dialer button and false for the other option, and
     * runs first in each handler; neither callback runs on Cancel.
     */
    fun showPhoneDialerOption(
        activity: Activity,
        dialedText: String,
        sendTelemetry: ((Boolean) -> Unit),
        listener: ((Boolean) -> Unit)
    ) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(R.string.phone_dialer_option_error)
            .setMessage(R.string.phone_dialer_option_error_detail)
            .setPositiveButton(R.string.phone_dialer_option_native) { _, _ ->
                sendTelemetry(true)
                // Native branch: launch the system dialer with dialedText, let an activity that
                // implements ActivityKeyEventHandler run its back handling, then report false to
                // the listener.
                activity.startActivitySafely(IntentUtils.createNativeDialerIntent(dialedText))
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                listener.invoke(false)
            }
            .setNeutralButton(R.string.cancel, null)
            .setNegativeButton(R.string.phone_dialer_option_webex) { _, _ ->
                sendTelemetry(false)
                // The other option reports true without starting any intent.
                listener.invoke(true)
            }
            .create().apply {
                // Gravity is set after show(), reading the buttons from the displayed dialog; each
                // cast assumes the button's layout params are LinearLayout.LayoutParams and throws
                // ClassCastException otherwise.
                show()
                (getButton(DialogInterface.BUTTON_POSITIVE).layoutParams as LinearLayout.LayoutParams).gravity =
                    Gravity.CENTER
                (getButton(DialogInterface.BUTTON_NEGATIVE).layoutParams as LinearLayout.LayoutParams).gravity =
                    Gravity.CENTER
                (getButton(DialogInterface.BUTTON_NEUTRAL).layoutParams as LinearLayout.LayoutParams).gravity =
                    Gravity.CENTER
            }
    }

    /**
     * Button roles are the reverse of showPhoneDialerOption: positive reports true, and the
     * negative button starts the native dialer and reports false.
     */
    fun showNativeDialingAskAlert(activity: Activity, dialedText: String, listener: ((Boolean) -> Unit)) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(R.string.native_dialing_ask)
            .setMessage(R.string.native_dialing_ask_detail)
            .setPositiveButton(R.string.native_dialing_ask_option_webex) { _, _ ->
                listener.invoke(true)
            }
            .setNeutralButton(R.string.cancel, null)
            .setNegativeButton(R.string.native_dialing_ask_option_phone) { _, _ ->
                activity.startActivitySafely(IntentUtils.createNativeDialerIntent(dialedText))
                (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                listener.invoke(false)
            }
            .create().apply {
                show()
                (getButton(DialogInterface.BUTTON_POSITIVE).layoutParams as LinearLayout.LayoutParams).gravity =
                    Gravity.CENTER
                (getButton(DialogInterface.BUTTON_NEGATIVE).layoutParams as LinearLayout.LayoutParams).gravity =
                    Gravity.CENTER
                (getButton(DialogInterface.BUTTON_NEUTRAL).layoutParams as LinearLayout.LayoutParams).gravity =
                    Gravity.CENTER
            }
    }

    /**
     * Labels and texts come from the MessageAlertWithOption; positive reports false, the option
     * button reports true, and the neutral button cancels the dialog without calling the listener.
     */
    fun showStageSyncDialog(
        activity: Activity,
        stageSyncDialog: MessageAlertWithOption,
        listener: ((Boolean) -> Unit)
    ) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(stageSyncDialog.title)
            .setMessage(stageSyncDialog.message)
            .setPositiveButton(stageSyncDialog.okButtonLabel) { _, _ ->
                listener(false)
            }
            .setNegativeButton(stageSyncDialog.option.text) { _, _ -> listener(true) }
            .setNeutralButton(stageSyncDialog.cancelButtonLabel) { dialog, _ -> dialog.cancel() }
            .create().apply {
                show()
            }
    }

    /**
     * Requested as non-cancelable; the listener gets true for OK and false for Cancel, once per
     * press.
     */
    fun showEnableGSPDialog(activity: Activity, listener: ((Boolean) -> Unit)) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.app_name)
            .setMessage(R.string.gps_turn_on_ask_drive_mode)
            .setPositiveButton(R.string.ok) { _, _ ->
                listener.invoke(true)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                listener.invoke(false)
            }
            .create().apply {
                show()
            }
    }

    /**
     * Same contract as showEnableGSPDialog with a permission tip message: true on OK, false on
     * Cancel.
     */
    fun showRequestLocationPermissionTipDialog(activity: Activity, listener: ((Boolean) -> Unit)) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.app_name)
            .setMessage(R.string.request_permission_drive_mode_tip)
            .setPositiveButton(R.string.ok) { _, _ ->
                listener.invoke(true)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                listener.invoke(false)
            }
            .create().apply {
                show()
            }
    }

    /**
     * Informational only: no listener, and OK just dismisses.
     */
    fun showCantUseDriveModeWithoutPermissionDialog(activity: Activity) {
        WebexAlertDialog.Builder(activity)
            .setCancelable(false)
            .setTitle(R.string.app_name)
            .setMessage(R.string.can_not_use_drive_mode)
            .setPositiveButton(R.string.ok, null)
            .create().apply {
                show()
            }
    }
}
