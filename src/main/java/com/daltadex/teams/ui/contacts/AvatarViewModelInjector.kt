/*
 * Fetches an AvatarViewModel from the Koin scope of the given ComponentCallbacks as a plain
 * dependency, not through any ViewModelStore.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contacts

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class AvatarViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel {
    /**
     * Each invoke does a fresh scope lookup; whether it yields a shared instance depends on the
     * Koin definition.
     */
    override fun invoke(): AvatarViewModel = callbacks.getKoinScope().get(qualifier, parameters)
}
