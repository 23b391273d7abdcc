@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.ecm

import org.koin.core.annotation.KoinInternalApi
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope

/**
 * Resolves MobileSettingsViewModel from the Koin scope for inject()
 */
class ECMMobileSettingsInjector(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: org.koin.core.qualifier.Qualifier?,
    private val parameters: org.koin.core.parameter.ParametersDefinition?
) : () -> MobileSettingsViewModel {
    /**
     * A plain scope lookup, not a ViewModelStore one: the instance follows the Koin definition's
     * lifetime, not a fragment's or activity's.
     */
    override fun invoke(): MobileSettingsViewModel =
        // Resolve from the component's Koin scope
        callbacks.getKoinScope().get(qualifier, parameters)
}
