/*
 * Retrieves the Settings instance from the given component's Koin scope each time it is invoked,
 * applying the optional qualifier and lazily supplied parameters; Koin throws if no matching
 * definition exists.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.recordings

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> Settings {
    override fun invoke(): Settings {
        return callbacks.getKoinScope().get(
            Settings::class,
            qualifier,
            parameters
        )
    }
}
