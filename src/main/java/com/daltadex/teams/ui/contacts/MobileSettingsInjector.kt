/*
 * Looks up MobileSettingsViewModel as an ordinary Koin dependency in the scope of the given
 * ComponentCallbacks, bypassing any ViewModelStore.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class MobileSettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {
    /**
     * Resolution happens on each invoke, so the callbacks' scope must still be usable at that
     * moment.
     */
    override fun invoke(): MobileSettingsViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
