/*
 * Developer option whose click calls NativeUtilities.nativeCrash directly from the click listener
 * on the main thread. The switch does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.scf.NativeUtilities
import com.daltadex.teams.R

class ForceNativeCrashDeveloperOption(val context: Context) :
    DeveloperOption(context.getString(R.string.force_native_crash), context.getString(R.string.force_native_crash_description), false) {

    override fun createCheckedChangeListener() =
        CompoundButton.OnCheckedChangeListener { _, _ ->
        }

    /**
     * There is no coroutine or thread switch here, so the native call runs synchronously inside
     * the click handler.
     */
    override fun createClickListener() = View.OnClickListener {
        // Native Crash is on purpose
        NativeUtilities.nativeCrash()
    }
}
