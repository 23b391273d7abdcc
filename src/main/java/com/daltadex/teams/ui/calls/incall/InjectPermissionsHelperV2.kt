/*
 * Looks up a PermissionsHelperV2 in the Koin scope of the given component each time it is invoked,
 * using the stored optional qualifier and parameters function.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

internal class InjectPermissionsHelperV2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<PermissionsHelperV2> {

    /**
     * The resolved helper is not stored, so every call goes back to Koin.
     */
    override fun invoke(): PermissionsHelperV2 =
        callbacks.getKoinScope().get(PermissionsHelperV2::class, qualifier, parameters)

}
