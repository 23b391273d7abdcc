/*
 * Resolves an ISettingsViewModel from the given component's Koin scope on each call, passing the
 * optional qualifier and parameters through unchanged. Being a function type, it fits as the
 * initializer of a lazy delegate.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.ISettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class InjectISettingsViewModel(private val callbacks: ComponentCallbacks,
                                       private val qualifier: Qualifier?,
                                       private val parameters: (() -> ParametersHolder)?) : () -> ISettingsViewModel {
    override operator fun invoke(): ISettingsViewModel = callbacks.getKoinScope().get(ISettingsViewModel::class, qualifier, parameters)
}
