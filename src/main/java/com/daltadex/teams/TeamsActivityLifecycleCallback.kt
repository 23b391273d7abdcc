/*
 * Turns every activity lifecycle event into a crash breadcrumb that pairs the current event with
 * the one before it, and may mark the window secure when an activity is created. Each callback
 * builds an "ActivityName onX()" message and passes it to addBreadcrumb. addBreadcrumb reads and
 * then replaces the single previousActivityState shared by all activities. crashUtils must be
 * assigned from outside, otherwise no breadcrumbs are recorded.
 */
package com.daltadex.teams

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.WindowManager
import com.daltadex.teams.util.AppInfoUtils
import com.daltadex.teams.util.CrashUtils

/**
 * Callback class to receive Activity state change callbacks
 */
object TeamsActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    /**
     * Holds the last message passed to addBreadcrumb. It is null before the first event, so the
     * first breadcrumb ends with "Previous: null".
     */
    private var previousActivityState: String? = null
    /**
     * When this is null, breadcrumbs are dropped, yet previousActivityState still advances.
     */
    var crashUtils: CrashUtils? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        addBreadcrumb("${getActivityName(activity)} onActivityCreated()")
        setupAppBranding(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        addBreadcrumb("${getActivityName(activity)} onActivityStarted()")
    }

    override fun onActivityResumed(activity: Activity) {
        addBreadcrumb("${getActivityName(activity)} onActivityResumed()")
    }

    override fun onActivityPaused(activity: Activity) {
        addBreadcrumb("${getActivityName(activity)} onActivityPaused()")
    }

    override fun onActivityStopped(activity: Activity) {
        addBreadcrumb("${getActivityName(activity)} onActivityStopped()")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        addBreadcrumb("${getActivityName(activity)} onActivitySaveInstanceState()")
    }

    override fun onActivityDestroyed(activity: Activity) {
        addBreadcrumb("${getActivityName(activity)} onActivityDestroyed()")
    }

    private fun addBreadcrumb(message: String) {
        // The old state is read before it is overwritten. For example, after "MainActivity
        // onActivityPaused()", the next stop event logs that text as Previous.
        crashUtils?.addBreadcrumb("Current: $message Previous: $previousActivityState")
        previousActivityState = message
    }

    private fun getActivityName(activity: Activity) = activity::class.java.simpleName

    /**
     * Also public, so it can be called directly, not only from onActivityCreated.
     */
    fun setupAppBranding(activity: Activity) {
        val app = activity.applicationContext
        // The branding config is read only when the app check returns false.
        if (!AppInfoUtils.isCiscoApp(app)) {
            val branding = AppInfoUtils.getBrandingConfig(activity)
            if (AppInfoUtils.isSecureFlagEnabled(branding)) {
                // FLAG_SECURE is given as both the value and the mask, so only that window flag
                // bit changes.
                activity.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE)
            }

        }
    }

}
