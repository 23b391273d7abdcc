/*
 * Developer option entry that starts disabled and runs the caller's click listener when tapped.
 * Its checked-change listener ignores every change, so toggling the option's switch has no effect.
 */
package com.daltadex.teams.ui.settings.developeroptions.telemetry

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.developeroptions.DeveloperOption

class ViewTTITelemetryDeveloperOption(
    context: Context,
    private val onClickListener: View.OnClickListener
) : DeveloperOption(
        name = context.getString(R.string.view_tti_telemetry_dev_option),
        enabled = false
) {
    /**
     * Returns the listener passed to the constructor, so the caller decides what a tap opens.
     */
    override fun createClickListener(): View.OnClickListener {
        return onClickListener
    }

    /**
     * Sets a custom [CompoundButton.OnCheckedChangeListener] here that does nothing
     * */
    public override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { compoundButton, b -> }
}
