/*
 * Fetches PerUserSettings from the given component's Koin scope each time it is invoked, passing
 * the qualifier and parameters producer to Koin unchanged.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.hometab

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class KoinPerUserSettingsLookup(val thisInject: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> Any? {

    override fun invoke(): Any? {
        // Nothing is cached here, so repeated calls go back to the Koin scope each time.
        return thisInject.getKoinScope().get(
                PerUserSettings::class,
                qualifier = qualifier,
                parameters = parameters
        )
    }
}
