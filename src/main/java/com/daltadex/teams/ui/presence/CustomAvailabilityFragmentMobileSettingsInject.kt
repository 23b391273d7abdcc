/*
 * Looks up a MobileSettingsViewModel in the Koin scope tied to the given component callbacks each
 * time it is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.presence

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomAvailabilityFragmentMobileSettingsInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {

    override fun invoke(): MobileSettingsViewModel {
        // The scope is looked up again on every call rather than cached, and the qualifier and
        // parameters are forwarded unchanged.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
