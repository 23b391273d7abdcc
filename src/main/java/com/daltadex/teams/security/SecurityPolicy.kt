package com.daltadex.teams.security

import android.content.Context
import com.daltadex.scf.CoreFramework
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.ui.settings.SettingsViewModel

/**
 * Decides whether the user must be asked to protect the device with a screen lock: the org sends
 * a client security policy, and the device has no lock screen. The disable-pin-enforcement toggle
 * turns the check off.
 */
class SecurityPolicy(
    private val secureDevice: SecureDevice,
    settingsViewModel: SettingsViewModel,
    private val mobileSettingsViewModel: MobileSettingsViewModel,
    private val coreFramework: CoreFramework,
    settings: Settings,
    context: Context
) {
    fun shouldEnforceSecurityPolicy(): Boolean {
        if (mobileSettingsViewModel.hasDisabledPinEnforcement) {
            return false
        }
        return coreFramework.getClientSecurityPolicy().isNotBlank() && !secureDevice.hasLockScreen()
    }
}
