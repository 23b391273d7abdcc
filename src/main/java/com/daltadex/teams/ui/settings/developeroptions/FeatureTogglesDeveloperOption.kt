/*
 * Developer option row with no behaviour of its own: createClickListener returns the listener
 * given to the constructor, its state is false, and its checked-change listener ignores every
 * event.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

class FeatureTogglesDeveloperOption(
    val context: Context,
    val onClickListener: View.OnClickListener
) : DeveloperOption("Feature Toggles", "", false) {
    override fun createClickListener(): View.OnClickListener = onClickListener

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ -> }
}
