/*
 * Resolves SettingsViewModel through exactly the same Koin lookup as InjectSettingsViewModel, so
 * the two differ only in the qualifier or parameters their callers supply.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectSettingsViewModelSecond(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<SettingsViewModel> {

    /**
     * With equal arguments, both providers ask Koin for the same definition.
     */
    override fun invoke(): SettingsViewModel =
        callbacks.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)

}
