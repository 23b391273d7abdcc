/*
 * Resolves TransferCallViewModel on demand. Every invoke fetches it from the Koin scope of the
 * given component with the stored qualifier and parameters, and nothing is looked up when the
 * object is built.
 */
@file:OptIn(KoinInternalApi::class)

package com.daltadex.teams.ui.calls.incall

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

class TransferCallViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> TransferCallViewModel {
    override fun invoke(): TransferCallViewModel {
        return callbacks.getKoinScope().get(TransferCallViewModel::class, qualifier, parameters)
    }
}
