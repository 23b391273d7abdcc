/*
 * Runs a background refresh of the app while it is not in the foreground. The refresh starts the
 * core framework, queues a switch to foreground mode for the USER_AUTHENTICATED trigger, holds for
 * five minutes, and then puts the framework back into background mode. A shared volatile flag, set
 * through the companion methods, decides whether a run does any of this. Cancellation is caught
 * and logged, and the result is success whenever the try block finishes or is cancelled.
 */
package com.daltadex.teams.periodic

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.utils.Trigger
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import java.time.Duration
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class DailySync(appContext: Context, workerParams: WorkerParameters) : CoroutineWorker(appContext, workerParams) {
    override suspend fun doWork(): Result {
        try {
            if (!isApplicationForegrounded) {
                TeamsLogger.info("DailySync", "Running Periodic Sync to keep the app up to date")
                TeamsApplication.get().startCoreFramework("DailySync")
                // The block is not run here; it goes to the deferred-action queue under
                // USER_AUTHENTICATED.
                TeamsApplication.get().deferredActions.enqueue(Trigger.USER_AUTHENTICATED) {
                    CoreFramework.getInstance().setForegroundMode()
                }
                // Hold for a little
                delay(Duration.ofMinutes(5).toMillis())
            }
        } catch (ex: CancellationException) {
            TeamsLogger.info("DailySync", "Cancelled?")
        } finally {
            // The flag is checked again because the app may have come to the foreground during the
            // delay, and then background mode must not be forced.
            if (!isApplicationForegrounded) {
                CoreFramework.getInstance().setBackgroundMode()
            }
        }
        return Result.success()
    }

    companion object {
        /**
         * Volatile so that a flag written from another thread is seen by the worker's thread.
         */
        @Volatile
        private var isApplicationForegrounded: Boolean = false

        fun setApplicationForeground() {
            isApplicationForegrounded = true
        }

        fun setApplicationBackground() {
            isApplicationForegrounded = false
        }
    }
}
