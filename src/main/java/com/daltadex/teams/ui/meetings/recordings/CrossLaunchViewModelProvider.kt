/*
 * Fetches an IWebExCrossLaunchViewModel from the given component's Koin scope on every invocation,
 * using the optional qualifier and lazily supplied parameters; this is a plain scope lookup rather
 * than a ViewModelStore-backed one, so the instance's lifetime follows its Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.meetings.recordings

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CrossLaunchViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IWebExCrossLaunchViewModel {
    override fun invoke(): IWebExCrossLaunchViewModel {
        return callbacks.getKoinScope().get(
            IWebExCrossLaunchViewModel::class,
            qualifier,
            parameters
        )
    }
}
