/*
 * Lazily fetches an AvatarViewModel from the Koin scope of the given ComponentCallbacks; nothing
 * is looked up until the first read.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.teams

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import com.daltadex.teams.ui.avatars.AvatarViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

fun avatarViewModelProvider(
    callbacks: ComponentCallbacks,
    qualifier: Qualifier? = null,
    parameters: (() -> ParametersHolder)? = null
): Lazy<AvatarViewModel> = lazy(LazyThreadSafetyMode.NONE) {
    // No ViewModelStore takes part here, so how long the instance lives depends on how Koin
    // defines the type.
    callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
