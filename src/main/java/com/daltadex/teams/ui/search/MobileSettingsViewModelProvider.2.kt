package com.daltadex.teams.ui.search

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MobileSettingsViewModel> {
    /**
     * Looked up in the callbacks' Koin scope; throws if no matching definition exists.
     */
    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
