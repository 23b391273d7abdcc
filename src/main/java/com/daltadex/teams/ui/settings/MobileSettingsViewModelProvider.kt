/*
 * Resolves a MobileSettingsViewModel from the Koin scope of the given component each time the
 * object is called as a function. The optional qualifier and parameter factory are passed through
 * unchanged, and the file-wide opt-in permits Koin APIs marked KoinInternalApi.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.settings

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: (() -> ParametersHolder)? = null
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel = callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
}
