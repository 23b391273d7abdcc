/*
 * Composes up to three dialogs from the activity's state: an image-too-large notice, the ECM auth
 * dialog and the device-login approval prompt. Each button or dismiss callback is a small action
 * object that holds the activity. Through those objects, the effects land back in activity state:
 * showDialog, the ECM view model, or handleApproveDeviceAuthorization. The ECM branch also hands
 * the ECM URL to the core framework when browser auth is in use. The device-login branch chooses
 * its dialog shape from the notification's own button texts.
 */
package com.daltadex.teams

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.ui.dialogbox.ECMAuthDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

internal class DialogHostContent(
    private val activity: TeamsActivity
) {
    @Composable
    operator fun invoke() {
        // The message comes from dialogDetail cast to String, and the cast throws if it holds
        // anything else. Pressing OK clears showDialog, which drops this branch on the next
        // composition.
        if (activity.showDialog.value) {
            WebexAlertDialog.showOkOnlyInfoAlert(
                showDialog = true,
                onOkButtonClick = ImageTooLargeDismissAction(activity),
                title = activity.getString(R.string.image_too_large),
                message = activity.dialogDetail.value as String,
                okButtonLabel = activity.getString(R.string.ok)
            )
        }

        if (activity.ecmOptionsViewModel.showDialog.value) {
            // The protocol URI is processed once each time the ECM dialog is shown with this URL.
            if (activity.ecmOptionsViewModel.isUsingBrowserAuth) {
                LaunchedEffect(activity.ecmOptionsViewModel.getECMUrl()) {
                    // The URL is appended to a fixed prefix, so a URL of "abc" is processed as
                    // "/protocolUri/abc".
                    activity.coreFramework.processProtocolUri(
                        "/protocolUri/" + activity.ecmOptionsViewModel.getECMUrl()
                    )
                }
            }
            ECMAuthDialog(activity.ecmOptionsViewModel.isUsingBrowserAuth, activity.ecmOptionsViewModel.getECMUrl(), activity.ecmOptionsViewModel.getECMProvider(), activity.ecmOptionsViewModel, EcmDialogCloseAction(activity))
        }
        // This block runs on every composition, not only while the dialog is visible. The value
        // must therefore hold a DeviceLoginNotification whenever this content composes. Visibility
        // is set separately by showDeviceAuthorizationDialog.
        activity.deviceLoginDialogDetails.apply {
            value.let {
                val deviceLoginNotificationInfo = (it as DeviceLoginNotification).deviceLoginNotificationInfo
                // A blank or empty negative label selects the OK-only alert. Otherwise the full
                // dialog is shown with both labels and a dismiss handler.
                if (deviceLoginNotificationInfo.negativeBtnText.isEmptyOrBlank()) {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        showDialog = activity.showDeviceAuthorizationDialog.value,
                        title = deviceLoginNotificationInfo.title,
                        message = deviceLoginNotificationInfo.deviceLoginDescription,
                        okButtonLabel = deviceLoginNotificationInfo.positiveBtnText,
                        onOkButtonClick = DeviceLoginOkAction(activity)
                    )
                } else {
                    // Dismissing approves too, just like the positive button.
                    WebexAlertDialog.showWebexAlertDialog(
                        showDialog = activity.showDeviceAuthorizationDialog.value,
                        title = deviceLoginNotificationInfo.title,
                        message = deviceLoginNotificationInfo.deviceLoginDescription,
                        positiveButtonLabel = deviceLoginNotificationInfo.positiveBtnText,
                        onPositiveButtonClick = DeviceLoginPositiveAction(activity),
                        negativeButtonLabel = deviceLoginNotificationInfo.negativeBtnText,
                        onNegativeButtonClick = DeviceLoginNegativeAction(activity),
                        onDismissRequest = DeviceLoginThirdAction(activity),
                    )
                }
            }
        }
    }
}
