/*
 * Fetches an AvatarViewModel from the Koin scope of the given component on each call, passing the
 * optional qualifier and parameter producer straight through.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.sharing

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class AvatarInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : (() -> Any) {
    /**
     * Typed as Any, so callers must cast. Whether repeated calls return one instance depends on
     * how Koin declares the definition.
     */
    override fun invoke(): Any =
        callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, function)
}
