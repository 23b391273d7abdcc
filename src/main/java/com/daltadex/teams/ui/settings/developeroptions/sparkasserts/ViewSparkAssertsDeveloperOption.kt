/*
 * Developer-option entry whose click behaviour comes entirely from the listener passed in. It
 * starts with enabled false, and its checked-change listener ignores every toggle.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.R
import com.daltadex.teams.ui.settings.developeroptions.DeveloperOption

class ViewSparkAssertsDeveloperOption(
    context: Context,
    private val onClickListener: View.OnClickListener,
) : DeveloperOption(
    name = context.getString(R.string.view_spark_asserts_dev_option),
    enabled = false,
) {
    /**
     * Hands back the same injected listener instance on every call.
     */
    override fun createClickListener(): View.OnClickListener = onClickListener

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }
}
