/*
 * Two helpers that never throw. createBitmap loads an image as a 100x100 circle-cropped bitmap
 * through Glide and returns null on failure. setComponentState enables or disables a component of
 * this app by class name and logs any failure.
 */
package com.daltadex.teams.auto

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.microsoft.intune.mam.client.content.pm.MAMPackageManagement
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.teams.logging.TeamsLogger
import org.koin.core.context.GlobalContext

fun createBitmap(from: Image): Bitmap? {
    // get() blocks the calling thread until Glide finishes loading; any exception thrown is logged
    // and turned into null.
    return runCatching {
        Glide.with(GlobalContext.get().get<Context>())
            .asBitmap()
            .load(from)
            .circleCrop()
            .submit(100, 100)
            .get()
    }.onFailure {
        TeamsLogger.info("AndroidAuto", "Failed to createBitmap $it")
    }.getOrNull()
}

fun setComponentState(context: Context, component: String, isEnabled: Boolean) {
    runCatching {
        ComponentName(context, component).apply {
            val packageManager = context.packageManager
            val newState =
                if (isEnabled) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED
            val oldState = MAMPackageManagement.getComponentEnabledSetting(packageManager, this)
            // Writing only on a difference skips no-op updates; a component left in
            // COMPONENT_ENABLED_STATE_DEFAULT still differs from ENABLED, so enabling it writes an
            // explicit state.
            if (newState != oldState) {
                // DONT_KILL_APP keeps the app process alive while the component state changes.
                MAMPackageManagement.setComponentEnabledSetting(
                    packageManager,
                    this,
                    newState,
                    PackageManager.DONT_KILL_APP,
                )
            }
        }
        // Logged whenever no exception was thrown, including when no write was needed.
        TeamsLogger.info("AndroidAuto", "Toggle $component to $isEnabled")
    }.onFailure {
        TeamsLogger.error("AndroidAuto", it, "Failed to toggle $component to $isEnabled")
    }
}
