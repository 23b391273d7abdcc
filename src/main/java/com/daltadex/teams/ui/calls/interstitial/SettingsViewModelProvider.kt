/*
 * Obtains a SettingsViewModel with a plain Koin scope lookup on every call, unlike the fragment
 * and activity providers that go through a ViewModelStore. The result is therefore not tied to any
 * store owner, and this class caches nothing.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.interstitial

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.settings.SettingsViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SettingsViewModelProvider(
     private val koinContext: ComponentCallbacks,
     val qualifier: Qualifier?,
     val parameters: (() -> ParametersHolder)?
 ) : () -> SettingsViewModel {
     override operator fun invoke(): SettingsViewModel =
         koinContext.getKoinScope().get(SettingsViewModel::class, qualifier, parameters)
 }
