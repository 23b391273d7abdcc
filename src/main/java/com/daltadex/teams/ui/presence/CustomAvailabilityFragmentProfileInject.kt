/*
 * Resolves a ProfileViewModel from the Koin scope of the given component callbacks on each
 * invocation.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.presence

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.profile.ProfileViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CustomAvailabilityFragmentProfileInject(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ProfileViewModel {

    override fun invoke(): ProfileViewModel {
        // The requested type is taken from the return type; the parameters lambda, if any, is
        // handed to Koin to call.
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
