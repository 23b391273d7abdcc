/*
 * Looks up MobileSettingsViewModel in the component's Koin scope on each invoke, passing the
 * qualifier and the lazy parameter producer to the scope's get; nothing is cached here, so a
 * caller wanting a single lookup wraps it in a lazy.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings.meeting

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectMobileSettingsViewModel(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MobileSettingsViewModel> {
    override fun invoke(): MobileSettingsViewModel = componentCallbacks.getKoinScope()
        .get(MobileSettingsViewModel::class, qualifier, parameters)
}
