/*
 * Fetches a MobileBannerViewModel from the Koin scope of the given ComponentCallbacks on every
 * invoke, forwarding the qualifier and parameters. Nothing is cached here.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class MobileBannerViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> MobileBannerViewModel {

    override fun invoke(): MobileBannerViewModel =
        callbacks.getKoinScope().get(MobileBannerViewModel::class, qualifier, parameters)
}
