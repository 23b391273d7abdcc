/*
 * Developer option row whose switch turns the client UCM push payload decrypt setting on or off in
 * MobileSettingsViewModel. The starting state is read from isClientDecryptUCMPushPayloadEnabled
 * when the option is built. Each toggle writes the new value first, then shows a toast and logs a
 * debug line tagged DevOptions, and finally copies the value into state. The click listener does
 * nothing.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger

class DecryptUCMPushPayloadToggleDeveloperOption(
    val context: Context,
    val activity: FragmentActivity?,
    val mobileSettingsViewModel: MobileSettingsViewModel
) : DeveloperOption(
    "Decrypt Ucm Push Payload",
    "",
    mobileSettingsViewModel.isClientDecryptUCMPushPayloadEnabled()
) {

    override fun createCheckedChangeListener(): CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            mobileSettingsViewModel.setClientDecryptUCMPushPayloadEnabled(isChecked)

            if (isChecked) {
                Toaster.showShort(context, "Enabled UCM Push Payload Decrypt Toggle")
                TeamsLogger.debug("DevOptions", "Enabled UCM Push Payload Decrypt Toggle")
            } else {
                Toaster.showShort(context, "Disabled UCM Push Payload Decrypt Toggle")
                TeamsLogger.debug("DevOptions", "Disabled UCM Push Payload Decrypt Toggle")
            }

            // Here state is taken straight from isChecked, not read back from the view model as
            // the battery and FCM options do.
            state = isChecked
        }

    override fun createClickListener(): View.OnClickListener = View.OnClickListener { }
}
