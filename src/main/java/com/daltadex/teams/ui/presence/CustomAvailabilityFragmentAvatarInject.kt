/*
 * Looks up an AvatarViewModel in the Koin scope of the given component callbacks on every
 * invocation, forwarding the optional qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.presence

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomAvailabilityFragmentAvatarInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel {

    override fun invoke(): AvatarViewModel {
        // The type argument for get is inferred from the declared return type; a null qualifier
        // selects the unqualified definition.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
