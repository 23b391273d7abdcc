/*
 * Passes the version string given at construction to the base option under a fixed label. The
 * switch starts unchecked, and neither a tap nor a switch change does anything.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.view.View
import android.widget.CompoundButton

class VersionDeveloperOption(wmeVersion: String) : DeveloperOption("WME Version", wmeVersion, false) {

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {}

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }
}
