/*
 * Resolves the MobileSettingsViewModel from the Koin scope of the given component on every
 * invocation. The qualifier and parameters are passed through as given, and both default to null.
 * The instance is not cached here, so identity across calls follows the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contactcard

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ContactCardMobileSettingsProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(
            MobileSettingsViewModel::class,
            qualifier,
            parameters
        )
    }
}
