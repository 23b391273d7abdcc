package com.daltadex.teams

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.DeviceLoginNotification
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.ui.dialogbox.ECMAuthDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

internal class DialogHostContent(
    private val activity: TeamsActivity
) {
    @Composable
    operator fun invoke() {
        if (activity.showDialog.value) {
            // The cast throws if dialogDetail holds anything but a String, null included.
            WebexAlertDialog.showOkOnlyInfoAlert(
                show = true,
                onDismissRequest = ImageTooLargeDismissAction(activity),
                title = activity.getString(R.string.image_too_large),
                description = activity.dialogDetail.value as String,
                action = activity.getString(R.string.ok)
            )
        }

        if (activity.ecmOptionsViewModel.showDialog.value) {
            // The protocol URI is processed on every recomposition while the ECM dialog flag stays
            // true, not just once.
            if (activity.ecmOptionsViewModel.isUsingBrowserAuth) {
                activity.coreFramework.processProtocolUri(
                    "/protocolUri/" + activity.ecmOptionsViewModel.eCMUrl
                )
            }
            ECMAuthDialog(activity.ecmOptionsViewModel.isUsingBrowserAuth, activity.ecmOptionsViewModel.eCMUrl, activity.ecmOptionsViewModel.eCMProvider, activity.ecmOptionsViewModel, EcmDialogCloseAction(activity))
        }
        // This block runs even when the device authorization dialog is hidden.
        // deviceLoginDialogDetails must always hold a DeviceLoginNotification, or the cast throws.
        activity.deviceLoginDialogDetails.apply {
            value.let {
                val deviceLoginNotificationInfo = (it as DeviceLoginNotification).deviceLoginNotificationInfo
                // A blank negative label gives a single OK dialog whose dismissal approves.
                // Otherwise a two-button dialog is shown.
                if (deviceLoginNotificationInfo.negativeBtnText.isEmptyOrBlank()) {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        show = activity.showDeviceAuthorizationDialog.value,
                        title = deviceLoginNotificationInfo.title,
                        description = deviceLoginNotificationInfo.deviceLoginDescription,
                        icon = null,
                        action = deviceLoginNotificationInfo.positiveBtnText,
                        onDismissRequest = DeviceLoginOkAction(activity)
                    )
                } else {
                    // The neutral action approves too, just like the positive one.
                    WebexAlertDialog.showWebexAlertDialog(
                        show = activity.showDeviceAuthorizationDialog.value,
                        title = deviceLoginNotificationInfo.title,
                        description = deviceLoginNotificationInfo.deviceLoginDescription,
                        icon = null,
                        positiveActionLabel = deviceLoginNotificationInfo.positiveBtnText,
                        positiveAction = DeviceLoginPositiveAction(activity),
                        negativeActionLabel = deviceLoginNotificationInfo.negativeBtnText,
                        negativeAction = DeviceLoginNegativeAction(activity),
                        neutralAction = DeviceLoginThirdAction(activity),
                    )
                }
            }
        }
    }
}
