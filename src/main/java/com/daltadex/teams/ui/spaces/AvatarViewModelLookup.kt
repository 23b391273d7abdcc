/*
 * Resolves an AvatarViewModel from the Koin scope of the given component on each invocation, using
 * the stored qualifier and parameters; no instance is cached here.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaces

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelLookup(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AvatarViewModel {

    override fun invoke(): AvatarViewModel {
        return componentCallbacks.getKoinScope().get(qualifier, parameters)
    }
}
