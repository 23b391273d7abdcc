/*
 * Observes every activity lifecycle event app-wide and logs each one with the activity's class
 * name. It remembers the most recently resumed activity for getCurrentActivity and records created
 * activities so that closeAllActivities can finish them together. Both are held only through weak
 * references.
 */
package com.daltadex.teams.appshared

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.daltadex.teams.logging.TeamsLogger
import java.lang.ref.WeakReference

object ApplicationActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  private val logTag = "Lifecycle"

  /**
   * Set on resume and cleared on stop only if it still holds the stopped activity. When A opens B,
   * B resumes before A stops, so B stays current.
   */
  private var currentActivityRef: WeakReference<Activity>? = null

  private val createdActivities =
      mutableListOf<WeakReference<Activity>>()

  private fun getActivityName(activity: Activity): String {
    return activity.javaClass.simpleName
  }

  fun getCurrentActivity(): Activity? = currentActivityRef?.get()

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    TeamsLogger.debug(logTag, getActivityName(activity))
    createdActivities.add(WeakReference(activity))
  }

  override fun onActivityStarted(activity: Activity) {
    TeamsLogger.debug(logTag, getActivityName(activity))
  }

  override fun onActivityResumed(activity: Activity) {
    TeamsLogger.debug(logTag, getActivityName(activity))
    currentActivityRef = WeakReference(activity)
  }

  override fun onActivityPaused(activity: Activity) {
    TeamsLogger.debug(logTag, getActivityName(activity))
  }

  override fun onActivityStopped(activity: Activity) {
    TeamsLogger.debug(logTag, getActivityName(activity))
    if (currentActivityRef?.get() === activity) {
      currentActivityRef = null
    }
  }

  override fun onActivityDestroyed(activity: Activity) {
    TeamsLogger.debug(logTag, getActivityName(activity))
    // Entries whose activity was already collected return null from get, so this removal never
    // matches them.
    createdActivities.removeAll { it.get() == activity }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    TeamsLogger.debug(logTag, getActivityName(activity))
  }

  /**
   * The safe call skips collected entries. The list is not cleared here; entries leave it only
   * through onActivityDestroyed.
   */
  fun closeAllActivities() {
    createdActivities.forEach {
      TeamsLogger.debug(logTag, "Finishing activity: ${it.get()?.javaClass?.simpleName}")
      it.get()?.finishAndRemoveTask()
    }
  }
}
