/*
 * Each call looks up MobileSettingsViewModel from the given component's Koin scope, passing the
 * optional qualifier and parameters through. The file-level opt-in covers the internal-API scope
 * lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.scheduling

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves [MobileSettingsViewModel] from the Koin scope of the given component.
 */
internal class MobileSettingsProvider(
    private val fragment: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> MobileSettingsViewModel {

    /**
     * This is a plain scope get with no ViewModelStore involved, unlike the activity view model
     * provider.
     */
    override fun invoke(): MobileSettingsViewModel =
        fragment.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
}
