/*
 * Resolves the CoreFramework from the Koin scope of the given component on every invocation. Null
 * qualifier and parameters pick the unqualified definition and inject no parameters. Nothing is
 * cached in this supplier.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.contactcard

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.scf.CoreFramework
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class ContactCardCoreFrameworkProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> CoreFramework {
    override fun invoke(): CoreFramework {
        return callbacks.getKoinScope().get(CoreFramework::class, qualifier, parameters)
    }
}
