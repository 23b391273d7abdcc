/*
 * Looks up ProfileViewModel in the Koin scope of callbacks each time it is invoked, forwarding
 * qualifier and parameters. Deferring the lookup lets it serve as a lazy initializer; a missing
 * definition throws.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.messages

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.profile.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ProfileViewModelProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel {
        return callbacks.getKoinScope().get(clazz = ProfileViewModel::class, qualifier = qualifier, parameters = parameters)
    }
}
