/*
 * Defers fetching an AvatarViewModel from Koin until invoked, so the lookup runs lazily rather
 * than at construction.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel {
        // The scope is read from callbacks on each call; qualifier and parameters pass through
        // unchanged, and a type with no matching definition throws.
        return callbacks.getKoinScope().get(clazz = AvatarViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}
