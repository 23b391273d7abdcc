/*
 * Lazily supplies PerUserSettings from the Koin scope bound to the given component callbacks,
 * passing through the optional qualifier and parameters; the opt-in covers the internal
 * getKoinScope call.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.PerUserSettings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PerUserSettingsInject(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PerUserSettings {
    /**
     * Each call asks the scope again, so whether the same instance returns depends on how the
     * definition is declared.
     */
    override fun invoke(): PerUserSettings = componentCallbacks.getKoinScope().get<PerUserSettings>(qualifier, parameters)
}
