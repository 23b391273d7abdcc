/*
 * Lazily resolves an AvatarViewModel. Each invoke looks up the Koin scope of the given Android
 * component and fetches the instance with the stored qualifier and parameters, so building the
 * object does no lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class AvatarViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel {
        // Each call repeats the scope lookup, so Koin's scoping decides whether the instance is
        // shared.
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
