/*
 * Resolves a MobileDebugViewModel through the component's Koin scope on every invocation, passing
 * along the optional qualifier and the optional parameters function.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.settings.MobileDebugViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectMobileDebugViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<MobileDebugViewModel> {

    /**
     * The lookup runs at each call, so a later scope change is picked up.
     */
    override fun invoke(): MobileDebugViewModel =
        callbacks.getKoinScope().get(MobileDebugViewModel::class, qualifier, parameters)

}
