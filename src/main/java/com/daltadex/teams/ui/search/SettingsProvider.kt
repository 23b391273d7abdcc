/*
 * Gets the Settings object from Koin each time it is invoked, resolving against the scope for the
 * component callbacks with the held qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.Settings
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class SettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> Settings {
    override fun invoke(): Settings {
        val scope = callbacks.getKoinScope()
        // The scope lookup happens on each call, not at construction.
        return scope.get(qualifier, parameters)
    }
}
