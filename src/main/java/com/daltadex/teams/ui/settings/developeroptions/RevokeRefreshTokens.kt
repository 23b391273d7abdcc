/*
 * Adds a tap-only row that asks the core framework to revoke refresh tokens and then shows a
 * toast. The switch starts unchecked and is ignored.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.utils.Toaster

class RevokeRefreshTokens(
    val context: Context,
    val coreFramework: CoreFramework
) : DeveloperOption("Revoke Refresh Tokens", "", false) {

    override fun createClickListener(): View.OnClickListener = View.OnClickListener {
        // No result of this call is checked; the toast is shown straight after it returns.
        coreFramework.attemptToRevokeTokens()
        Toaster.showShort(context, "Attempting to revoke refresh tokens.")
    }

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, _ -> }
}
