/*
 * Each invocation looks up a CallManager in the given component's Koin scope, passing the optional
 * qualifier and parameters. The file-wide opt-in allows Koin APIs marked internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.voicemails

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.daltadex.teams.ui.calls.CallManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class NewVoicemailDetailFragmentCallManagerInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CallManager {
    override fun invoke() : CallManager {
        // Nothing is cached here, so instance reuse depends on the Koin definition.
        return callbacks.getKoinScope().get<CallManager>(CallManager::class, qualifier, parameters)
    }
}
