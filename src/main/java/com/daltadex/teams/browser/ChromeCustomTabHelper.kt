/*
 * Picks the package of an installed browser that supports Custom Tabs and caches it in a
 * process-wide field. The lookup finds the default handler for viewing the URL, lists every app
 * that can view it, and keeps those that also expose a service for the Custom Tabs service action.
 * It then chooses by a fixed priority. A found package is returned on later calls without
 * rescanning, but a null result is recomputed every time.
 */
package com.daltadex.teams.browser

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.findActivity
import com.daltadex.teams.appshared.utils.findIntentActivities
import com.daltadex.teams.appshared.utils.findService
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils

object ChromeCustomTabHelper {

    private const val STABLE_PACKAGE = "com.android.chrome"
    private const val BETA_PACKAGE = "com.chrome.beta"
    private const val DEV_PACKAGE = "com.chrome.dev"
    private const val LOCAL_PACKAGE = "com.google.android.apps.chrome"

    private var sPackageNameToUse: String? = null

    fun getPackageNameToUse(context: Context, url: String): String? {
        // Once this is set, the url argument and any later app installs or removals have no
        // effect.
        if (sPackageNameToUse != null) return sPackageNameToUse
        val pm = context.packageManager
        val activityIntent = IntentUtils.browserIntent(url)
        // Get default VIEW intent handler that can view a web url.
        val defaultViewHandlerInfo = pm.findActivity(activityIntent, 0)
        val defaultViewHandlerPackageName: String? = if (null != defaultViewHandlerInfo) {
            defaultViewHandlerInfo.activityInfo.packageName
        } else {
            null
        }

        // Get all apps that can handle VIEW intents.
        val abs = pm.findIntentActivities(activityIntent, 0x20000)

        // Now packages that supports Custom Tabs.
        val packagesSupportingCustomTabs = ArrayList<String>()
        // Each package may appear once per matching activity, so the list can hold duplicates. The
        // size check below counts entries, not distinct packages.
        abs.forEach { info ->

            val serviceIntent = Intent()
            serviceIntent.action = "android.support.customtabs.action.CustomTabsService"
            serviceIntent.setPackage(info.activityInfo.packageName)
            val resolveInfo = pm.findService(serviceIntent, 0)

            if (resolveInfo != null) {
                packagesSupportingCustomTabs.add(info.activityInfo.packageName)
            }
        }

        when {
            // The order of these cases is the priority. With no supporter the result is null, and
            // with exactly one it is that package. Next comes the default handler, when it
            // supports Custom Tabs and no site-specific handler exists. Last come the four
            // constants, in declared order. For example, if the default handler lacks support and
            // the supporters are STABLE and BETA, the result is STABLE. If none of the cases
            // match, the field stays null.
            packagesSupportingCustomTabs.isEmpty() -> {
                sPackageNameToUse = null
            }
            packagesSupportingCustomTabs.size == 1 -> {
                sPackageNameToUse = packagesSupportingCustomTabs[0]
            }
            !TextUtils.isEmpty(defaultViewHandlerPackageName)
                && !hasSpecializedHandlerIntents(context, activityIntent)
                && packagesSupportingCustomTabs.contains(defaultViewHandlerPackageName) -> {
                sPackageNameToUse = defaultViewHandlerPackageName
            }
            packagesSupportingCustomTabs.contains(STABLE_PACKAGE) -> {
                sPackageNameToUse = STABLE_PACKAGE
            }
            packagesSupportingCustomTabs.contains(BETA_PACKAGE) -> {
                sPackageNameToUse = BETA_PACKAGE
            }
            packagesSupportingCustomTabs.contains(DEV_PACKAGE) -> {
                sPackageNameToUse = DEV_PACKAGE
            }
            packagesSupportingCustomTabs.contains(LOCAL_PACKAGE) -> {
                sPackageNameToUse = LOCAL_PACKAGE
            }
        }
        return sPackageNameToUse
    }

    /**
     * Returns true if any handler's filter declares both a data authority and a data path, which
     * means an app is registered for specific links rather than for the web in general. An empty
     * handler list or a RuntimeException, which is logged, gives false.
     */
    private fun hasSpecializedHandlerIntents(context: Context, intent: Intent): Boolean {
        try {
            val pm = context.packageManager
            val handlers = pm.findIntentActivities(intent, PackageManager.GET_RESOLVED_FILTER)
            if (handlers.size == 0) {
                return false
            }
            handlers.forEach { resolveInfo ->
                val filter = resolveInfo.filter
                if (filter != null && filter.countDataAuthorities() != 0 && filter.countDataPaths() != 0) {
                    if (resolveInfo.activityInfo != null) {
                        return true
                    }
                }
            }
        } catch (e: RuntimeException) {
            TeamsLogger.debug(
                "WebexTeams", "Encountered Runtime Exception while retrieving "
                    + "package name for chrome"
            )
            CrashlyticsLogUtils.logExceptionMessage(
                "Encountered Runtime Exception while retrieving "
                    + "package name for chrome"
            )
        }

        return false
    }

}
