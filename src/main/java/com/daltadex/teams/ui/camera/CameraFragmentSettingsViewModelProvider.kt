/*
 * Gets SettingsViewModel directly from the component's Koin scope rather than a view-model store,
 * typed as Any for the caller to cast.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.camera

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.SettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

// Injects the SettingsViewModel from the Koin scope.
class CameraFragmentSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {

    override fun invoke(): Any {
        // The qualifier picks which definition is used; an unmatched class or qualifier makes Koin
        // throw.
        return callbacks.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)
    }
}
