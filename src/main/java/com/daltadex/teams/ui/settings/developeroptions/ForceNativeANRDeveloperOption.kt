/*
 * Developer option that calls into NativeUtilities to force a native-side ANR. A click queues a
 * coroutine on the main dispatcher, which shows a toast and then makes the native call on the main
 * thread.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.scf.NativeUtilities
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ForceNativeANRDeveloperOption(val context: Context) :
    DeveloperOption(context.getString(R.string.force_native_anr), context.getString(R.string.force_native_anr_description), false) {

    override fun createCheckedChangeListener() =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        }

    override fun createClickListener() = View.OnClickListener {
        // Native ANR is on purpose
        MainScope().launch {
            // The toast is requested first, while the main thread is still free, because the
            // native call that follows runs on that same thread.
            Toaster.showLong(context, "Click a couple times on screen to generate an ANR")
            NativeUtilities.nativeANR()
        }
    }
}
