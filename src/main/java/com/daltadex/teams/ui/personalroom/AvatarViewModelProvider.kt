/*
 * Looks up an AvatarViewModel in the Koin scope of the given Android component every time it is
 * invoked, forwarding the optional qualifier and parameter producer, so it can serve as a lazy `()
 * -> AvatarViewModel` producer.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.personalroom

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel {

    override fun invoke(): AvatarViewModel {
        return callbacks.getKoinScope().get(
            clazz = AvatarViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
