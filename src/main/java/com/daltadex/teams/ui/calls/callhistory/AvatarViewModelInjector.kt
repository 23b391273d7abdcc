/*
 * Resolves an AvatarViewModel from the Koin scope of the given component callbacks, passing the
 * stored qualifier and parameter factory through unchanged. Each invocation does a fresh lookup,
 * so whether it yields a shared or a new instance depends on the Koin definition.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?,
                              private val parameters: (() -> ParametersHolder)?) : Function0<AvatarViewModel> {
    override fun invoke(): AvatarViewModel {
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }

}
