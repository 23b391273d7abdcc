/*
 * Produces a MobileSettingsViewModel on demand by asking the Koin scope that belongs to the given
 * component, and forwards the qualifier and parameters it was built with.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectMobileSettingsViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MobileSettingsViewModel> {

    /**
     * If no definition matches the type and qualifier, Koin raises an error to the caller.
     */
    override fun invoke(): MobileSettingsViewModel =
        callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)

}
