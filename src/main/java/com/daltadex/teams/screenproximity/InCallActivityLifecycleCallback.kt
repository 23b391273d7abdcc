package com.daltadex.teams.screenproximity

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's started activities and tells the observer when the first one starts (the call
 * is in the foreground) and when the last one stops (the call is in the background). An activity
 * stopped only to be recreated for a configuration change is not counted as leaving.
 */
object InCallActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0
    private var changingConfigurations = false
    private var lifecycleObserver: LifecycleObserver? = null

    /**
     * Only one observer is kept; null removes it.
     */
    fun setLifecycleObserver(observer: LifecycleObserver?) {
        lifecycleObserver = observer
    }

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1 && !changingConfigurations) {
            lifecycleObserver?.onCallInForeground()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        changingConfigurations = activity.isChangingConfigurations
        if (startedActivities > 0) {
            startedActivities--
        }
        if (startedActivities == 0 && !changingConfigurations) {
            lifecycleObserver?.onCallInBackground()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
