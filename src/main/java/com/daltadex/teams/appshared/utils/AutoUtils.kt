/*
 * Reports the version name of a fixed installed package, or "not found"; the lazy property
 * resolves it once through Koin's global Context.
 */
package com.daltadex.teams.appshared.utils

import android.content.Context
import org.koin.core.context.GlobalContext

object AutoUtils {
    val androidAutoAppVersion: String by lazy {
        val context: Context = GlobalContext.get().get()
        getAndroidAutoVersion(context)
    }

    fun getAndroidAutoVersion(context: Context): String =
        context.packageManager.findPackageInfoOrNull("com.google.android.projection.gearhead")?.versionName
            ?: "not found"
}
