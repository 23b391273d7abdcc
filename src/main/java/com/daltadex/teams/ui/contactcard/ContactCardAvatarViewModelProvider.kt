/*
 * Resolves an AvatarViewModel from the Koin scope of the given component each time it is invoked.
 * Null qualifier and parameters select the unqualified definition with no injected parameters.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contactcard

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.avatars.AvatarViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ContactCardAvatarViewModelProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> AvatarViewModel {
    override fun invoke(): AvatarViewModel {
        // Nothing is cached here, so whether repeated calls return one instance depends on the
        // Koin definition.
        return callbacks.getKoinScope().get(AvatarViewModel::class, qualifier, parameters)
    }
}
