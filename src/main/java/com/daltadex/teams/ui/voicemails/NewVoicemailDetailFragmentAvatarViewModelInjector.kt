/*
 * Each invocation looks up an AvatarViewModel in the given component's Koin scope, passing the
 * optional qualifier and parameters. The file-wide opt-in allows Koin APIs marked internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.voicemails

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentAvatarViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AvatarViewModel {
    override fun invoke() : AvatarViewModel {
        // This is a plain scope lookup, not a ViewModelStore lookup, so no store keeps the
        // instance.
        return callbacks.getKoinScope().get<AvatarViewModel>(AvatarViewModel::class, qualifier, parameters)
    }
}
