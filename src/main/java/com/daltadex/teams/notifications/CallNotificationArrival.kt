/*
 * Routes an arriving call notification toward the telecom path and returns false for every case it
 * does not hand over.
 */
package com.daltadex.teams.notifications

import com.daltadex.scf.commonhead.models.CallingNotificationType
import com.daltadex.scf.commonhead.models.Notification

suspend fun NotificationManager.handleCallNotificationArrival(notification: Notification): Boolean =
    if (notification.callingNotificationType == CallingNotificationType.OneOnOne) {
        // The `== true` check also treats a null telecomStateJob as inactive.
        if (telecomStateJob?.isActive == true &&
            mobileSettingsViewModel.hasCallCapability) {
            addCallToTelecom(notification)
        } else {
            false
        }
    } else {
        false
    }
