/*
 * Keeps a foreground service running so that, while the app is in the background, the CPU and
 * Wi‑Fi are woken at regular intervals and the core framework gets a chance to refresh. The
 * companion's start and stop helpers send start commands guarded by a process-wide flag, and
 * onMAMStartCommand stops the service when the stop extra is set. onCreate posts the ongoing
 * notification, registers the alarm and locale receivers and arms a one-shot alarm. Each alarm
 * briefly holds locks through WakeUpUtils, triggers a background refresh and arms the next alarm.
 * onDestroy cancels the alarm and unregisters both receivers.
 */
package com.daltadex.teams.notifications

import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import android.text.TextUtils
import androidx.core.app.AlarmManagerCompat
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.microsoft.intune.mam.client.app.MAMPendingIntent
import com.microsoft.intune.mam.client.app.MAMService
import com.microsoft.intune.mam.client.content.MAMBroadcastReceiver
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.DeferredActions
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.notifications.PushNotificationChannelManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject

// Foreground service that keeps UCM calling alive in background by periodically waking up the CPU.
class UcmForegroundService : MAMService() {

    /**
     * Resolved lazily through Koin, so it is first touched inside the deferred wakeup action and
     * not when the service is created.
     */
    private val coreFramework: CoreFramework by inject()
    
    companion object {
        // Process-wide guard that stops repeated start or stop commands from being sent; it is set
        // before the start intent goes out and cleared after the stop intent goes out.
        private var SERVICE_START_CALLED = false
        private const val STOP_REQUEST = "STOP_REQUEST"
        // Every startForeground call uses this ID, so a locale update replaces the existing
        // notification instead of adding a second one.
        const val SERVICE_ONGOING_NOTIFICATION = 0xDEADBEEF.toInt()

        // Together with the maximum, this sets the exclusive bounds that wakeupCpu accepts as a
        // caller's hold time.
        const val MINIMUM_WAKEUP_CPU_TIME_MILLISECONDS = 0L
        const val MAXIMUM_WAKEUP_CPU_TIME_MILLISECONDS = 600000L
        // Ten minutes between alarms, measured from the moment each alarm is armed.
        const val ALARM_INTERVAL_MILLISECONDS = 10 * 60 * 1000L
        //receive alarm action even if device is in Doze, the default setting of wakeup CPU time is 10 seconds
        const val ALARM_WAKEUP_CPU_MILLISECONDS = 10 * 1000L
        // The pending intent, the receiver filter and the cancel in stopAlarmCheck must all use
        // this same action so that they match.
        const val WAKEUP_CPU_ACTION = "com.daltadex.teams.service.wakeupcpu"

        const val DEFAULT_RELEASE_WAKEUP_LOCK_DELAY_MILLISECONDS = 60 * 1000L
        const val RELEASE_WAKEUP_LOCK = 524289

        /**
         *  Start keep alive service on UCM if needed.
         */
        fun startUcmForegroundService(context: Context) {
            TeamsLogger.info("UCCalling", "starting, service start is called $SERVICE_START_CALLED")
            if (!SERVICE_START_CALLED) {
                SERVICE_START_CALLED = true
                val startIntent = Intent(context, UcmForegroundService::class.java)
                // An explicit false means that onMAMStartCommand leaves the service running.
                startIntent.putExtra(STOP_REQUEST, false)
                ContextCompat.startForegroundService(context, startIntent)
            }
        }

        /**
         * Stop keep alive service on UCM if needed.
         */
        fun stopUcmForegroundService(activity: Activity) {
            TeamsLogger.info("UCCalling", "stopping, service start is called:$SERVICE_START_CALLED")
            if (SERVICE_START_CALLED) {
                val stopIntent = Intent(activity, UcmForegroundService::class.java)
                stopIntent.putExtra(STOP_REQUEST, true)
                // If the service is not running, this creates it, onCreate puts it in the
                // foreground, and the stop extra then ends it straight away.
                ContextCompat.startForegroundService(activity, stopIntent)
                SERVICE_START_CALLED = false
            }
        }
    }

    /**
     * Nullable so that stopAlarmCheck unregisters only a receiver that was actually created.
     */
    private var alarmReceiver: AlarmReceiver? = null

    private val updateNotificationReceiver =
        UpdateNotificationReceiver()

    override fun onCreate() {
        super.onCreate()
        // A service started through startForegroundService must call startForeground soon after it
        // starts, so this runs before any other setup.
        startForeground(
            SERVICE_ONGOING_NOTIFICATION,
            getServiceOngoingNotification(this)
        )
        TeamsLogger.info("UCCalling", "UcmForegroundService start")

        // Register alarm BroadcastReceiver so we can wake up the CPU periodically
        setupWakeupCpuAlarmReceiver()
        // Set up an alarm every 10 minutes so we can be sure we wake up
        // at least once every 10 minutes. The alarm is re-scheduled when it is received.
        startAlarmCheck(ALARM_INTERVAL_MILLISECONDS)

        TeamsLogger.info("UCCalling", "starting foreground")
        registerLocaleReceiver()
    }


    override fun onMAMBind(intent: Intent): IBinder? {
        return null
    }

    override fun onMAMStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // With START_STICKY the system can recreate the service and pass a null intent; the
        // service then keeps running.
        if (intent != null) {
            //Ensure only start this service with STOP_REQUEST from relevant function
            // #stopUcmForegroundService()
            if (intent.getBooleanExtra(STOP_REQUEST, false)) {
                TeamsLogger.info("UCCalling",  "stop ucm foreground service")
                stopSelf()
            }
        }

        return MAMService.START_STICKY
    }

    override fun onDestroy() {
        TeamsLogger.info("UCCalling",  "UcmForegroundService stop")
        // Cancels the alarm and receivers before leaving the foreground, so no alarm broadcast
        // reaches a service that is being destroyed.
        stopAlarmCheck()
        unregisterLocaleReceiver()
        stopForeground(true)
        super.onDestroy()
    }

    private fun getServiceOngoingNotification(context: Context): Notification {
        val msg = context.getString(R.string.app_running_in_background_notification_title)
        return NotificationCompat.Builder(
            context,
            PushNotificationChannelManager.GeneralNotificationChannels.INCOMING_UC_CALLS.channelId
        )
            .setSmallIcon(R.drawable.app_notification_icon)
            .setWhen(0L) // we don't want a timestamp to appear
            .setContentTitle(msg)
            .setOngoing(true)
            .setContentIntent(PushNotificationUtils.pendingIntentToCallingSettingPreference(this))
            .build()
    }

    private fun registerLocaleReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_LOCALE_CHANGED)
        registerReceiver(updateNotificationReceiver, intentFilter)
    }

    private fun unregisterLocaleReceiver() {
        unregisterReceiver(updateNotificationReceiver)
    }

    private fun updateOngoingNotification() {
        // Rebuilding the notification with the same ID reloads the title string, so the text
        // follows the new locale.
        startForeground(
            SERVICE_ONGOING_NOTIFICATION,
            getServiceOngoingNotification(this)
        )
    }

    private fun doPhoneServiceRefreshOnBackground() {
        // Runs only when the process lifecycle is not RESUMED; a visible app needs no background
        // refresh.
        if (ProcessLifecycleOwner.get().lifecycle.currentState != Lifecycle.State.RESUMED) {

            TeamsLogger.info("UCCalling", "wakeupInBackground")
            TeamsApplication.get().startCoreFramework(
                "UcmForegroundService wakeupInBackground",
                ProcessLifecycleOwner.get().lifecycle.currentState.toString()
            )
            val deferredActions: DeferredActions by inject()

            // The wakeup is queued until SERVICES_INITIALIZED fires, because startCoreFramework
            // may not have finished yet. Any Throwable is caught and logged, so a failure never
            // reaches the broadcast callback.
            deferredActions.enqueue(Trigger.SERVICES_INITIALIZED) {
                try {
                    coreFramework.wakeupInBackground()
                } catch (e: Throwable) {
                    TeamsLogger.error("UCCalling", e, "wakeupInBackground error")
                    CrashlyticsLogUtils.logExceptionMessage("wakeup in background fail with error: ${e.message}")
                }
            }
        } else {
            TeamsLogger.info("UCCalling", "Not in background, will not notify")
        }
    }

    private fun startAlarmCheck(timeIntervalMilliSeconds: Long) {
        val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(WAKEUP_CPU_ACTION)
        // Request code 0 with the same action and the cancel-current flag replaces any earlier
        // pending intent, so only one alarm is ever pending.
        val pi = MAMPendingIntent.getBroadcast(this, 0 , i, IntentUtils.getCancelCurrentPendingIntentForOS12())

        // One-shot alarm that may fire in Doze. For example, one armed at T fires near T+600000,
        // and AlarmReceiver arms the next one.
        AlarmManagerCompat.setAndAllowWhileIdle(
                am, AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + timeIntervalMilliSeconds, pi)
    }

    private fun stopAlarmCheck() {
        val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val i = Intent(WAKEUP_CPU_ACTION)
        // Rebuilds a pending intent that matches the one used for scheduling, so that both
        // pi.cancel and am.cancel target the pending alarm.
        val pi = MAMPendingIntent.getBroadcast(this, 0, i, IntentUtils.getUpdateCurrentPendingIntentForOS12())
        pi.cancel()
        am.cancel(pi)
        alarmReceiver?.let { unregisterReceiver(it) }
    }

    private fun setupWakeupCpuAlarmReceiver() {
        // The receiver instance is reused if one already exists; registration happens on every
        // call.
        if (alarmReceiver == null) {
            alarmReceiver = AlarmReceiver()
        }
        val filter = IntentFilter(WAKEUP_CPU_ACTION)
        registerReceiver(alarmReceiver, filter)
    }

    /**
     *  Wake up device's CPU  from sleep mode
     *
     *  @param wakeUpTime wake up duration in milliseconds, if wakeUpTime < 1 or wakeUpTime >= 10min use locks with default duration
     */
    fun wakeupCpu(wakeUpTime: Long) {
        TeamsLogger.info("UCCalling", "inside wakeupCPU")
        val holdLocksMs =
            if (wakeUpTime in (MINIMUM_WAKEUP_CPU_TIME_MILLISECONDS + 1) until MAXIMUM_WAKEUP_CPU_TIME_MILLISECONDS) {
                wakeUpTime
            } else {
                DEFAULT_RELEASE_WAKEUP_LOCK_DELAY_MILLISECONDS
            }
        WakeUpUtils.acquireLocksInBackground(holdLocksMs)
    }
    inner class AlarmReceiver : MAMBroadcastReceiver() {
        override fun onMAMReceive(context: Context, intent: Intent) {
            if (WAKEUP_CPU_ACTION == intent.action) {
                wakeupCpu(ALARM_WAKEUP_CPU_MILLISECONDS)
                TeamsLogger.info("UCCalling",
                    "UcmForegroundService.CPU_WAKEUP_ALARM received wakeup CPU ${TimeUnit.MILLISECONDS.toSeconds(
                        ALARM_WAKEUP_CPU_MILLISECONDS)} seconds"
                )

                // Read only for the log line; it does not change the schedule.
                val alarmCount = intent.getIntExtra(Intent.EXTRA_ALARM_COUNT, 0)

                doPhoneServiceRefreshOnBackground()
                TeamsLogger.info("UCCalling",
                    "UcmForegroundService.CPU_WAKEUP_ALARM received total wakeup @count = $alarmCount"
                )
                // Re-arms the alarm after each wakeup, which chains the one-shot alarms into a
                // repeating ten-minute cycle.
                startAlarmCheck(ALARM_INTERVAL_MILLISECONDS)
            }
        }
    }


    inner class UpdateNotificationReceiver : MAMBroadcastReceiver() {
        override fun onMAMReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.equals(Intent.ACTION_LOCALE_CHANGED, action)) {
                updateOngoingNotification()
            }
        }
    }
}
