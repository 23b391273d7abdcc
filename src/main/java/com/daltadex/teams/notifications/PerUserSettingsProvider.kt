/*
 * Supplies PerUserSettings on demand by asking the Koin scope of the held ComponentCallbacks,
 * using the stored qualifier and, when present, the parameter factory; nothing is resolved until
 * the function is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.notifications

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PerUserSettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PerUserSettings {
    override fun invoke(): PerUserSettings {
        return callbacks.getKoinScope().get(clazz = PerUserSettings::class, qualifier = qualifier, parameters = parameters)
    }
}
