/*
 * Developer option that deliberately hangs the UI. A click queues a coroutine on the main
 * dispatcher, which shows a toast and then sleeps the main thread. The switch listener does
 * nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.Toaster
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class ForceKotlinANRDeveloperOption(val context: Context) :
    DeveloperOption(context.getString(R.string.force_kotlin_anr), context.getString(R.string.force_kotlin_anr_description), false) {

    var toggle = false
    override fun createCheckedChangeListener() =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        }

    override fun createClickListener() = View.OnClickListener {
        // Blocking the main thread is on purpose
        MainScope().launch {
            Toaster.showLong(context, "Click a couple times on screen to generate an ANR")
            // Sleeps for 60,000 ms on the main thread, so taps made in the meantime cannot be
            // handled and the system can raise an ANR.
            Thread.sleep(60_000)
        }
    }
}
