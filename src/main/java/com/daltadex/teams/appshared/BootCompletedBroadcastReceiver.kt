/*
 * Handles broadcasts through the Intune MAM receiver base, starts BootCompletedForegroundService
 * as a foreground service only for ACTION_BOOT_COMPLETED, and only logs any other action.
 */
package com.daltadex.teams.appshared

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.teams.logging.TeamsLogger

class BootCompletedBroadcastReceiver : MAMBroadcastReceiver() {

  override fun onMAMReceive(context: Context, intent: Intent) {
    TeamsLogger.info("BootCompleted", "onReceive")
    if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
      TeamsLogger.info("BootCompleted", "Confirm receive intent for ACTION_BOOT_COMPLETED")
      val service = Intent(context, BootCompletedForegroundService::class.java)
      ContextCompat.startForegroundService(context, service)
    }
  }
}
