/*
 * Fetches MobileSettingsViewModel from the Koin scope bound to callbacks, but only when invoked,
 * so construction stays cheap. Qualifier picks among definitions of the type, and a missing
 * definition makes the call throw.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(clazz = MobileSettingsViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}
