/*
 * Fetches the MobileSettingsViewModel from the Koin scope of an Android component on demand, as a
 * no-argument function.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.dialpad

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class MobileSettingsViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<MobileSettingsViewModel> {
    /**
     * Each call resolves again; with null parameters, no injection parameters are passed to the
     * definition.
     */
    override fun invoke(): MobileSettingsViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
