/*
 * Resolves an AvatarViewModel from the component's Koin scope on every call, and forwards the
 * stored qualifier and parameters function unchanged to the lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectAvatarViewModel(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<AvatarViewModel> {

    /**
     * Koin throws if the scope has no matching AvatarViewModel definition.
     */
    override fun invoke(): AvatarViewModel =
        callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)

}
