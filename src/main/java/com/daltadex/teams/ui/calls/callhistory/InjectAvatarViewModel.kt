/*
 * Resolves an AvatarViewModel from the Koin scope of the given component, passing the optional
 * qualifier and parameter supplier on each call. The opt-in is required because getKoinScope
 * belongs to Koin's internal API.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.callhistory

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InjectAvatarViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel = callbacks.getKoinScope()
        .get(AvatarViewModel::class, qualifier, parameters)
}
