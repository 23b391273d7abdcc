/*
 * Finishes setting up the 3D share module when invoked: it loads the module's native libraries,
 * then runs the fragment's reflective class setup, then tells the user the download is done.
 */
package com.daltadex.teams.ui.calls.incall

import com.google.android.play.core.splitinstall.SplitInstallHelper
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.Toaster

class Share3DObjectLoader(private val fragment: ScreenShareOptionFragment) : Function0<Unit> {
    override fun invoke() {
        val context = TeamsApplication.applicationContext()
        // The libraries load in this fixed order before initShare3dReflectClass; if any
        // loadLibrary call throws, the class setup and the completion toast are skipped.
        SplitInstallHelper.loadLibrary(context, "arcore_sdk_c")
        SplitInstallHelper.loadLibrary(context, "arcore_sdk_jni")
        SplitInstallHelper.loadLibrary(context, "filament-jni")
        SplitInstallHelper.loadLibrary(context, "gltfio-jni")
        SplitInstallHelper.loadLibrary(context, "filament-utils-jni")
        fragment.initShare3dReflectClass()
        Toaster.showLong(TeamsApplication.applicationContext(), R.string.finish_downloading_3d_share_module)
    }
}
