/*
 * Retrieves SettingsViewModel from the Koin scope tied to callbacks, and only when invoked.
 * Qualifier and parameters go straight to Koin's get; if no definition matches, an exception
 * propagates.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel {
        return callbacks.getKoinScope().get(clazz = SettingsViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}
