/*
 * Adds a row whose tap behaviour comes entirely from the click listener passed in. The switch
 * starts unchecked and does nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

class UIToolKitDeveloperOption(
    val context: Context,
    val onClickListener: View.OnClickListener
) : DeveloperOption("Try UI ToolKit Components", "", false) {

    override fun createClickListener(): View.OnClickListener = onClickListener

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }
}
