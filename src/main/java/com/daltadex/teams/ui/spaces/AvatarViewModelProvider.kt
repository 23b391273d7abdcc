/*
 * Looks up AvatarViewModel directly in the Koin scope of the given component on each call, passing
 * the optional qualifier and parameters; no ViewModelStore takes part in this lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.spaces

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/** AvatarViewModel provider from inject */
class AvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
