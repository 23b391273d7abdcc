/*
 * Fetches a MobileSettingsViewModel from the given component's Koin scope on each call. The
 * optional qualifier and parameter producer are forwarded as given. The result is typed as Any, so
 * the caller must cast it.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.sharing

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : (() -> Any) {
    override fun invoke(): Any =
        callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, function)
}
