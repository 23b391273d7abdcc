/*
 * Defers lookup of a PermissionsHelperV2 from the component's Koin scope until invoke is called.
 * The optional qualifier and parameters producer are handed to Koin unchanged on every call, so
 * the same arguments resolve the same binding each time.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class PermissionsHelperProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<PermissionsHelperV2> {
    override fun invoke(): PermissionsHelperV2 {
        return callbacks.getKoinScope().get(PermissionsHelperV2::class, qualifier, parameters)
    }
}
