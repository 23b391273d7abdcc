/*
 * Hands out the Settings instance found in an Android component's Koin scope, resolving it anew on
 * each invocation.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.Settings

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<Settings> {
    /**
     * A null qualifier picks the default Settings definition; parameters, when given, are
     * forwarded to that definition.
     */
    override fun invoke(): Settings = callbacks.getKoinScope().get(qualifier, parameters)
}
