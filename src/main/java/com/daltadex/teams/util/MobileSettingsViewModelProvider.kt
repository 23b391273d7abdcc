/*
 * Resolves a MobileSettingsViewModel from the Koin scope of the given component only when invoked,
 * so it can serve as the initializer of a lazy property.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.util

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) :
    () -> MobileSettingsViewModel {
    /**
     * Each call does its own scope lookup with the stored qualifier and parameters, so any caching
     * is up to the caller.
     */
    override fun invoke(): MobileSettingsViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
