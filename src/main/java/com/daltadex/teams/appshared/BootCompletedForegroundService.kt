/*
 * Runs as a foreground service started at boot. It shows a short-lived notification, switches the
 * core framework to foreground mode, and, once the UCF_LIBRARIES_LOADED trigger fires, tells
 * network reachability that the app is in the foreground. The work runs on an IO coroutine tied to
 * the service lifecycle, dependencies come from Koin, the service returns START_STICKY, and it
 * refuses binding.
 */
package com.daltadex.teams.appshared

import android.app.Notification
import android.app.Service.START_STICKY
import android.content.Intent
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.network.NetworkReachability
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

class BootCompletedForegroundService : com.microsoft.intune.mam.client.app.MAMLifecycleService() {

  /**
   * Resolved lazily from Koin on first use, which happens inside the coroutine below.
   */
  val deferredActions: DeferredActions by inject()
  companion object {
    private const val BOOT_COMPLETED_FOREGROUND_SERVICE_NOTIFICATION_ID = 20319
  }

  override fun onMAMStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    super.onMAMStartCommand(intent, flags, startId)
    TeamsLogger.debug("BootCompleted", "Starting")
    lifecycleScope.launch(Dispatchers.IO) {
      startForeground(BOOT_COMPLETED_FOREGROUND_SERVICE_NOTIFICATION_ID, createNotification())
      get<CoreFramework>().setForegroundMode()
      TeamsLogger.debug("BootCompleted", "Core framework set to foreground")
      // Only the reachability update waits for this trigger; foreground mode is already set before
      // it.
      deferredActions.enqueue(Trigger.UCF_LIBRARIES_LOADED) {
        TeamsLogger.debug("BootCompleted", "UCF libraries loaded")
        get<NetworkReachability>().onForeground()
      }
    }
    return START_STICKY
  }

  fun createNotification(): Notification {
    // Posted on the missed-call channel, auto-cancelled, and timed out after 3_000 ms, which is
    // three seconds.
    return NotificationCompat.Builder(
        applicationContext,
        PushNotificationChannelManager.currentCallsMissCallChannelId())
        .setSmallIcon(R.drawable.app_notification_icon)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setContentTitle("Webex")
        .setAutoCancel(true)
        .setTimeoutAfter(3_000)
        .build()
  }

  override fun onMAMBind(intent: Intent): IBinder? {
    super.onMAMBind(intent)
    // Returning null means clients cannot bind, so the service runs only when started.
    return null
  }

  override fun onDestroy() {
    TeamsLogger.info("BootCompleted", "Service is being destroyed")
    super.onDestroy()
  }
}
