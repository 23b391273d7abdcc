/*
 * Hands out MobileSettingsViewModel from Koin whenever invoked. The scope is looked up from the
 * component callbacks at call time, then queried with the stored qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.search

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        val scope = callbacks.getKoinScope()
        // Whether this returns a new or a shared instance depends on the Koin definition.
        return scope.get(qualifier, parameters)
    }
}
