/*
 * Resolves an IWebExCrossLaunchViewModel from the Koin scope of the given component on every
 * invocation, so it can be handed out as a lazy supplier. With the default nulls, the unqualified
 * definition is used and no parameters are injected.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contactcard

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.commonhead.viewmodels.IWebExCrossLaunchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ContactCardCrossLaunchProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> IWebExCrossLaunchViewModel {
    override fun invoke(): IWebExCrossLaunchViewModel {
        return callbacks.getKoinScope().get(IWebExCrossLaunchViewModel::class, qualifier, parameters)
    }
}
