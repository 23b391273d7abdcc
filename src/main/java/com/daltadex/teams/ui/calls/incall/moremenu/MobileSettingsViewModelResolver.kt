/*
 * Resolves MobileSettingsViewModel from the Koin scope of the given component, forwarding the
 * optional qualifier and parameters producer, and the file opts into Koin's internal API for that
 * scope lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall.moremenu

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MobileSettingsViewModelResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileSettingsViewModel {
    override fun invoke(): MobileSettingsViewModel {
        // Nothing is cached here: every call does a fresh scope lookup, and Koin throws if no
        // definition matches.
        return callbacks.getKoinScope().get(
            clazz = MobileSettingsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
