/*
 * Wraps PushNotificationUtils.pendingIntentToResendMessage as a function object that takes a
 * context and a click-data bundle.
 */
package com.daltadex.teams.notifications

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

internal object ResendMessageIntentFactory : (Context, Bundle) -> PendingIntent {
    override fun invoke(context: Context, clickData: Bundle): PendingIntent {
        return PushNotificationUtils.pendingIntentToResendMessage(context, clickData)
    }
}
