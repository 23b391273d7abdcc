/*
 * Passes the level string given at construction to the base option under a fixed label, with the
 * switch starting unchecked; neither a tap nor a switch change has any effect.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.view.View
import android.widget.CompoundButton

class PerformanceOverrideStaticLevelOption(level: String) : DeveloperOption(
    "Override Performance Level", level, false) {

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {}

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }
}
