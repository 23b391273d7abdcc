/*
 * Supplies an AvatarViewModel when invoked, resolving it from the Koin scope of the given
 * component callbacks with the optional qualifier and parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.inviteandmeet

import org.koin.core.annotation.KoinInternalApi

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AvatarViewModelFactory(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel {
        // getKoinScope is marked internal in Koin, hence the file-level opt-in.
        return componentCallbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
