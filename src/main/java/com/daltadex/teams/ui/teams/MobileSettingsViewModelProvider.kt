/*
 * Returns a Lazy that pulls a MobileSettingsViewModel from the Koin scope of the passed
 * ComponentCallbacks on its first read, without locking.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun mobileSettingsViewModelProvider(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<MobileSettingsViewModel> = lazy(LazyThreadSafetyMode.NONE) {
    // The instance is taken directly from the Koin scope and not from a ViewModelStore, so the
    // type's Koin definition decides whether it is shared.
    callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
