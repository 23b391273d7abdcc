/*
 * Lazily fetches an ISettingsViewModel from the Koin scope of the given Android component, using
 * the optional qualifier and parameters; no lookup happens until invoke runs.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ISettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ISettingsViewModel> {
    override fun invoke(): ISettingsViewModel {
        // Each call asks the scope again, so the Koin definition decides whether callers share one
        // instance.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
