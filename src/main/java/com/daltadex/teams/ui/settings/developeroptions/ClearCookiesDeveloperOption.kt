/*
 * Developer option row that acts only on click, calling CookieUtils.clearCookies and then showing
 * a short toast; it passes false as its state and an empty description, and its checked-change
 * listener ignores every event.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.util.CookieUtils

class ClearCookiesDeveloperOption (
    val context: Context
) : DeveloperOption("Clear Cookies", "", false) {
    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        CookieUtils.clearCookies()
        Toaster.showShort(context, "Cookies Cleared")
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, _ -> }
}
