/*
 * The tap copies exactly the string passed to the constructor, which is the same value handed to
 * the base option, and then confirms with a toast. The switch starts unchecked and is ignored.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.util.UIUtils

/**
 * Displays the WDM registration URL and copies it to the clipboard when tapped.
 */
class WDMRegistrationURLDeveloperOption(val context: Context, val wdmUrl: String) : DeveloperOption("WDM Registration URL ", wdmUrl, false) {

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        // No check is made for an empty URL; whatever string was given is copied as is.
        UIUtils.copyToClipboard(context, wdmUrl)
        Toaster.showShort(context, "Copied to Clipboard")
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }
}
