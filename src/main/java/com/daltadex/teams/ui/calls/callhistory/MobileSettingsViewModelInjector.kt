/*
 * Fetches the MobileSettingsViewModel from the Koin scope of the given component callbacks
 * whenever it is invoked. The qualifier and parameter factory, either of which may be null, are
 * handed to Koin as given, and the lookup is repeated on every call rather than cached here.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class MobileSettingsViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?) : Function0<MobileSettingsViewModel> {
    override fun invoke(): MobileSettingsViewModel {
        return callbacks.getKoinScope().get(MobileSettingsViewModel::class, qualifier, parameters)
    }

}
