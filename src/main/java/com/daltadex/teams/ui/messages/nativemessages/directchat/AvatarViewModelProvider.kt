/*
 * Resolves an AvatarViewModel from the Koin scope of the given component, passing through the
 * optional qualifier and parameter factory. Because it implements the function type, it can be
 * passed wherever a producer lambda is expected.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages.nativemessages.directchat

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
        // The scope is looked up again on every call rather than cached in a field.
        val scope = callbacks.getKoinScope()
        return scope.get(AvatarViewModel::class, qualifier, parameters)
    }
}
