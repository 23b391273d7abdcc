/*
 * Developer option whose click throws an exception straight from the click listener on the main
 * thread. The switch listener is empty.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R

class ForceKotlinCrashDeveloperOption(val context: Context) :
    DeveloperOption(context.getString(R.string.force_kotlin_crash), context.getString(R.string.force_kotlin_crash_description), false) {

    override fun createCheckedChangeListener() =
        CompoundButton.OnCheckedChangeListener { _, _ ->
        }

    /**
     * Nothing catches this exception, so it escapes the click dispatch on the main thread.
     */
    override fun createClickListener() = View.OnClickListener {
        // Kotlin Crash is on purpose
        throw RuntimeException("crash time")
    }
}
