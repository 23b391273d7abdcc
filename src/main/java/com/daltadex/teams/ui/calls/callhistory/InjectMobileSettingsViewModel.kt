/*
 * Fetches a MobileSettingsViewModel from the Koin scope attached to the component callbacks on
 * each invoke. It passes the qualifier and the lazy parameter supplier straight through, and
 * either of them may be null.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectMobileSettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel = callbacks.getKoinScope()
        .get(MobileSettingsViewModel::class, qualifier, parameters)
}
