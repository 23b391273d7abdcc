/*
 * Switch-driven developer option that passes its on/off value to
 * CoreFramework.setRestrictedNetwork. Clicks do nothing, and the description is empty.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.view.View
import android.widget.CompoundButton
import com.daltadex.scf.CoreFramework

class ForceRestrictedNetwork(val coreFramework: CoreFramework) :
    DeveloperOption("Force Restricted Network", "", false) {
    override fun createCheckedChangeListener() =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            coreFramework.setRestrictedNetwork(isChecked)
            // The state is recorded only after the framework call returns, so a call that throws
            // leaves it unchanged.
            state = isChecked
        }

    override fun createClickListener() = View.OnClickListener { }
}
