/*
 * Reports app and device details: app label, package ID, version name, OS language and OS version.
 * Package lookups go through the Intune MAMPackageManagement wrapper. Lookups that throw
 * NameNotFoundException are logged and replaced with fallback values.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.daltadex.teams.appshared.R
import com.daltadex.teams.logging.TeamsLogger
import java.util.Locale

private const val DEFAULT_VERSION = "1.0"

fun Context.getAppLabel(): String {
    // Use values defined in each app
    val defaultAppName = this.getString(R.string.app_name)
    var appLabel = Strings.empty()
    try {
        // On NameNotFoundException, appLabel stays empty, so the function falls back to the
        // app_name string.
        appLabel = getPackageManager(this).findApplicationInfo(this.applicationInfo.packageName, PackageManager.GET_META_DATA)
            .loadLabel(getPackageManager(this)).toString()
    } catch (ex: PackageManager.NameNotFoundException) {
        TeamsLogger.info("WebexTeams", "App name inaccessible")
    }

    return if (appLabel.isEmpty()) defaultAppName else appLabel
}

private fun getPackageManager(context: Context): PackageManager = context.packageManager

fun Context.getApplicationId(): String {
    return this.packageName
}

/**
 * Example: "en-US". A locale with no country gives a trailing dash, as in "en-".
 */
fun getOsLanguage() = Locale.getDefault().language + "-" + Locale.getDefault().country

fun Context.getVersionFromPackage(): String {
    return try {
        // A null packageManager leaves packageInfo null, so DEFAULT_VERSION "1.0" is returned. A
        // null versionName gives the same result.
        val packageInfo = packageManager?.let {
            packageManager.findPackageInfo(packageName, 0)
        }

        packageInfo?.versionName?.toString() ?: DEFAULT_VERSION
    } catch (ex: PackageManager.NameNotFoundException) {
        val reason = String.format("%s", ex.localizedMessage)
        TeamsLogger.error("WebexTeams", null, reason)
        DEFAULT_VERSION
    }
}

fun getOsVersion() = "Android ${Build.VERSION.RELEASE} (API level ${Build.VERSION.SDK_INT})"

fun PackageManager.findApplicationInfo(packageName: String, flags: Int): ApplicationInfo {
    // When hasAndroid13() is true, the flags are wrapped in ApplicationInfoFlags, the long-based
    // form that Android 13 added. Otherwise the int overload is called.
    return if (hasAndroid13()) {
        MAMPackageManagement.getApplicationInfo(this, packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
    } else {
        MAMPackageManagement.getApplicationInfo(this, packageName, flags)
    }
}
